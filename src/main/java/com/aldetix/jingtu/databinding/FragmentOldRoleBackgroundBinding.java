/*
 * Gives callers typed references to thirteen parts of the fragment_old_role_background layout and
 * to its LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * views by id in a fixed order and throws on the first one missing. One exception is
 * layoutRoleAttrInfo, which is taken from the root itself instead of being looked up.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class FragmentOldRoleBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelmetAvatarView helmetAvatarViewRole;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutReadyChange;

  /**
   * Points to the same LinearLayout object as rootView and getRoot, so changing it changes the
   * whole layout root.
   */
  @NonNull
  public final LinearLayout layoutRoleAttrInfo;

  @NonNull
  public final LinearLayout layoutRoleInfo;

  @NonNull
  public final LinearLayout layoutRoleName;

  @NonNull
  public final LinearLayout layoutRoleSex;

  @NonNull
  public final RecyclerView recyclerBasic;

  @NonNull
  public final TextView textViewChangeHead;

  @NonNull
  public final TextView textViewChangeHeadCancel;

  @NonNull
  public final TextView textViewChangeHeadConfirm;

  @NonNull
  public final TextView textViewRoleName;

  @NonNull
  public final TextView textViewRoleSex;

  private FragmentOldRoleBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull HelmetAvatarView helmetAvatarViewRole, @NonNull LinearLayout layoutBackground,
      @NonNull LinearLayout layoutReadyChange, @NonNull LinearLayout layoutRoleAttrInfo,
      @NonNull LinearLayout layoutRoleInfo, @NonNull LinearLayout layoutRoleName,
      @NonNull LinearLayout layoutRoleSex, @NonNull RecyclerView recyclerBasic,
      @NonNull TextView textViewChangeHead, @NonNull TextView textViewChangeHeadCancel,
      @NonNull TextView textViewChangeHeadConfirm, @NonNull TextView textViewRoleName,
      @NonNull TextView textViewRoleSex) {
    this.rootView = rootView;
    this.helmetAvatarViewRole = helmetAvatarViewRole;
    this.layoutBackground = layoutBackground;
    this.layoutReadyChange = layoutReadyChange;
    this.layoutRoleAttrInfo = layoutRoleAttrInfo;
    this.layoutRoleInfo = layoutRoleInfo;
    this.layoutRoleName = layoutRoleName;
    this.layoutRoleSex = layoutRoleSex;
    this.recyclerBasic = recyclerBasic;
    this.textViewChangeHead = textViewChangeHead;
    this.textViewChangeHeadCancel = textViewChangeHeadCancel;
    this.textViewChangeHeadConfirm = textViewChangeHeadConfirm;
    this.textViewRoleName = textViewRoleName;
    this.textViewRoleSex = textViewRoleSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens below when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_old_role_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldRoleBackgroundBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view about to be found, so a break reports exactly that
    // view.
    int id;
    missingId: {
      // HelmetAvatarView is assigned from findViewById, so the view with this id must be that type
      // or ClassCastException is thrown.
      id = R.id.helmet_avatar_view_role;
      HelmetAvatarView helmetAvatarViewRole = rootView.findViewById(R.id.helmet_avatar_view_role);
      if (helmetAvatarViewRole == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = rootView.findViewById(R.id.layout_background);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_ready_change;
      LinearLayout layoutReadyChange = rootView.findViewById(R.id.layout_ready_change);
      if (layoutReadyChange == null) {
        break missingId;
      }

      // The root view itself carries the role attribute info id.
      LinearLayout layoutRoleAttrInfo = (LinearLayout) rootView;

      // The step before this one performs no lookup and cannot fail, so id still held
      // R.id.layout_ready_change until this assignment. It never names the root.
      id = R.id.layout_role_info;
      LinearLayout layoutRoleInfo = rootView.findViewById(R.id.layout_role_info);
      if (layoutRoleInfo == null) {
        break missingId;
      }

      id = R.id.layout_role_name;
      LinearLayout layoutRoleName = rootView.findViewById(R.id.layout_role_name);
      if (layoutRoleName == null) {
        break missingId;
      }

      id = R.id.layout_role_sex;
      LinearLayout layoutRoleSex = rootView.findViewById(R.id.layout_role_sex);
      if (layoutRoleSex == null) {
        break missingId;
      }

      // For example, if recycler_basic is absent, the seven earlier lookups succeed, id becomes
      // R.id.recycler_basic, and that name appears in the exception.
      id = R.id.recycler_basic;
      RecyclerView recyclerBasic = rootView.findViewById(R.id.recycler_basic);
      if (recyclerBasic == null) {
        break missingId;
      }

      id = R.id.text_view_change_head;
      TextView textViewChangeHead = rootView.findViewById(R.id.text_view_change_head);
      if (textViewChangeHead == null) {
        break missingId;
      }

      id = R.id.text_view_change_head_cancel;
      TextView textViewChangeHeadCancel = rootView.findViewById(R.id.text_view_change_head_cancel);
      if (textViewChangeHeadCancel == null) {
        break missingId;
      }

      id = R.id.text_view_change_head_confirm;
      TextView textViewChangeHeadConfirm = rootView.findViewById(R.id.text_view_change_head_confirm);
      if (textViewChangeHeadConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_role_name;
      TextView textViewRoleName = rootView.findViewById(R.id.text_view_role_name);
      if (textViewRoleName == null) {
        break missingId;
      }

      id = R.id.text_view_role_sex;
      TextView textViewRoleSex = rootView.findViewById(R.id.text_view_role_sex);
      if (textViewRoleSex == null) {
        break missingId;
      }

      // rootView is passed twice here: once as the root and once, already cast, as
      // layoutRoleAttrInfo. Both casts need a LinearLayout root.
      return new FragmentOldRoleBackgroundBinding((LinearLayout) rootView, helmetAvatarViewRole,
          layoutBackground, layoutReadyChange, layoutRoleAttrInfo, layoutRoleInfo, layoutRoleName,
          layoutRoleSex, recyclerBasic, textViewChangeHead, textViewChangeHeadCancel,
          textViewChangeHeadConfirm, textViewRoleName, textViewRoleSex);
    }
    // Reached only through a break, so id is one of the twelve ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
