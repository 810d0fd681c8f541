/*
 * Wraps the create-role screen's layout, a LinearLayout root holding seventeen required child
 * views, in one object whose public final fields give typed access to those views. Both inflate
 * overloads inflate the layout resource and pass its root to bind. Callers that already hold a
 * root can call bind directly. bind looks up each child by id in field order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;
import com.aldetix.jingtu.common.customview.PlusView;

public final class FragmentCreateRoleBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAvatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText edtRoleName;

  /**
   * The element with id iv_add_head_view must be a PlusView or a subclass, since bind casts the
   * lookup result to this type on assignment.
   */
  @NonNull
  public final PlusView ivAddHeadView;

  @NonNull
  public final ImageView ivRoleHead;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final FrameLayout layoutSelectStory;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView textViewRoleClass;

  @NonNull
  public final TextView textViewSelectRule;

  @NonNull
  public final TextView textViewSetVersion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMod;

  @NonNull
  public final LinearLayout layoutHeadFrame;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivMod;

  /**
   * Held as a plain View, so any view class at iv_mod_divider satisfies the lookup.
   */
  @NonNull
  public final View ivModDivider;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two
   * arguments here or in bind's call still compiles but puts views in the wrong fields.
   */
  private FragmentCreateRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAvatar, @NonNull LinearLayout content,
      @NonNull EditText edtRoleName, @NonNull PlusView ivAddHeadView,
      @NonNull ImageView ivRoleHead, @NonNull LinearLayout layoutCustomRole,
      @NonNull FrameLayout layoutSelectStory, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView textViewRoleClass, @NonNull TextView textViewSelectRule,
      @NonNull TextView textViewSetVersion, @NonNull TextView tvConfirm, @NonNull TextView tvMod, @NonNull LinearLayout layoutHeadFrame, @NonNull ImageView ivRoleFrame, @NonNull ImageView ivMod, @NonNull View ivModDivider) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.content = content;
    this.edtRoleName = edtRoleName;
    this.ivAddHeadView = ivAddHeadView;
    this.ivRoleHead = ivRoleHead;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutSelectStory = layoutSelectStory;
    this.layoutTitle = layoutTitle;
    this.textViewRoleClass = textViewRoleClass;
    this.textViewSelectRule = textViewSelectRule;
    this.textViewSetVersion = textViewSetVersion;
    this.tvConfirm = tvConfirm;
    this.tvMod = tvMod;
    this.layoutHeadFrame = layoutHeadFrame;
    this.ivRoleFrame = ivRoleFrame;
    this.ivMod = ivMod;
    this.ivModDivider = ivModDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The inflater then returns the inflated root, which bind
    // needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_create_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below. Lookups run in
    // field order, so if both edt_role_name and iv_mod are absent, id still holds edt_role_name on
    // exit and only that name reaches the message.
    missingId: {
      id = R.id.container_avatar;
      // findViewById searches rootView and its descendants, so ids shared with other screens, such
      // as content or tv_confirm, resolve only inside this hierarchy.
      LinearLayout containerAvatar = rootView.findViewById(R.id.container_avatar);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_role_name;
      EditText edtRoleName = rootView.findViewById(R.id.edt_role_name);
      if (edtRoleName == null) {
        break missingId;
      }

      id = R.id.iv_add_head_view;
      PlusView ivAddHeadView = rootView.findViewById(R.id.iv_add_head_view);
      if (ivAddHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_head;
      ImageView ivRoleHead = rootView.findViewById(R.id.iv_role_head);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = rootView.findViewById(R.id.layout_custom_role);
      if (layoutCustomRole == null) {
        break missingId;
      }

      id = R.id.layout_select_story;
      FrameLayout layoutSelectStory = rootView.findViewById(R.id.layout_select_story);
      if (layoutSelectStory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_view_role_class;
      TextView textViewRoleClass = rootView.findViewById(R.id.text_view_role_class);
      if (textViewRoleClass == null) {
        break missingId;
      }

      id = R.id.text_view_select_rule;
      TextView textViewSelectRule = rootView.findViewById(R.id.text_view_select_rule);
      if (textViewSelectRule == null) {
        break missingId;
      }

      id = R.id.text_view_set_version;
      TextView textViewSetVersion = rootView.findViewById(R.id.text_view_set_version);
      if (textViewSetVersion == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mod;
      TextView tvMod = rootView.findViewById(R.id.tv_mod);
      if (tvMod == null) {
        break missingId;
      }

      id = R.id.layout_head_frame;
      // Passing id looks up the same value as the constant just assigned to it.
      LinearLayout layoutHeadFrame = rootView.findViewById(id);
      if (layoutHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_mod_divider;
      View ivModDivider = rootView.findViewById(id);
      if (ivModDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root itself is cast here, so a root
      // of another class fails with ClassCastException even though every child was found.
      return new FragmentCreateRoleBinding((LinearLayout) rootView, containerAvatar, content,
          edtRoleName, ivAddHeadView, ivRoleHead, layoutCustomRole, layoutSelectStory, layoutTitle,
          textViewRoleClass, textViewSelectRule, textViewSetVersion, tvConfirm, tvMod, layoutHeadFrame, ivRoleFrame, ivMod, ivModDivider);
    }
    // getResourceName gives a name of the form package:type/entry, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
