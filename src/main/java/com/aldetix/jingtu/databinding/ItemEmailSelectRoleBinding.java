/*
 * Binds the item_email_select_role layout, which has a FrameLayout root. The layout holds an
 * included sub-layout, four image views (two of them CircleImageView), an inner FrameLayout and a
 * text view. The include is looked up as a plain View and wrapped in its own
 * ItemBaseItemTitleLabelBinding, which is exposed as includeModflag instead of a raw view. Every
 * other id maps to a typed field, and bind stops at the first id not found and reports its
 * resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEmailSelectRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout; reach the included views through this object rather
   * than through the root.
   */
  @NonNull
  public final ItemBaseItemTitleLabelBinding includeModflag;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivSecretBtn;

  @NonNull
  public final CircleImageView ivUnselect;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvItemRolename;

  private ItemEmailSelectRoleBinding(@NonNull FrameLayout rootView,
      @NonNull ItemBaseItemTitleLabelBinding includeModflag,
      @NonNull CircleImageView ivHeadView, @NonNull ImageView ivRoleFrame,
      @NonNull ImageView ivSecretBtn, @NonNull CircleImageView ivUnselect,
      @NonNull FrameLayout layoutItem, @NonNull TextView tvItemRolename) {
    this.rootView = rootView;
    this.includeModflag = includeModflag;
    this.ivHeadView = ivHeadView;
    this.ivRoleFrame = ivRoleFrame;
    this.ivSecretBtn = ivSecretBtn;
    this.ivUnselect = ivUnselect;
    this.layoutItem = layoutItem;
    this.tvItemRolename = tvItemRolename;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_modflag;
      // Fetched as a plain View because the nested binding, not this class, handles the include's
      // inner structure.
      View includeModflag = ViewBindings.findChildViewById(rootView, id);
      if (includeModflag == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. It therefore acts on the
      // include even when a later id turns out to be missing and this method then throws.
      ItemBaseItemTitleLabelBinding binding_includeModflag = ItemBaseItemTitleLabelBinding.bind(includeModflag);

      id = R.id.iv_head_view;
      // The view under iv_head_view must be a CircleImageView, or the assignment fails with a
      // ClassCastException.
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_secret_btn;
      ImageView ivSecretBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretBtn == null) {
        break missingId;
      }

      id = R.id.iv_unselect;
      CircleImageView ivUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = R.id.layout_item;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_item_rolename;
      TextView tvItemRolename = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRolename == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root itself is never searched for, only
      // cast.
      return new ItemEmailSelectRoleBinding((FrameLayout) rootView, binding_includeModflag,
          ivHeadView, ivRoleFrame, ivSecretBtn, ivUnselect, layoutItem, tvItemRolename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
