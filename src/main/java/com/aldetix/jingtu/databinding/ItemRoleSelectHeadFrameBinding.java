/*
 * Gives typed access to the views of the item_role_select_head_frame layout, whose root is a
 * FrameLayout holding two CircleImageView children, a FrameLayout and a TextView. inflate builds
 * the tree and passes its root to bind. bind checks the four children in a fixed order and
 * constructs the binding only when each is present, so no public field is ever null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoleSelectHeadFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView helmetAvatarView;

  @NonNull
  public final CircleImageView ivUnselect;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvFrameName;

  /**
   * Reached only through bind, once all four views are known.
   */
  private ItemRoleSelectHeadFrameBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView helmetAvatarView, @NonNull CircleImageView ivUnselect,
      @NonNull FrameLayout layoutItem, @NonNull TextView tvFrameName) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.ivUnselect = ivUnselect;
    this.layoutItem = layoutItem;
    this.tvFrameName = tvFrameName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSelectHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSelectHeadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; attaching happens below so that
    // inflate returns this layout's root.
    View root = inflater.inflate(R.layout.item_role_select_head_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSelectHeadFrameBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.helmet_avatar_view;
      // A view under helmet_avatar_view that is not a CircleImageView fails the implicit cast at
      // this assignment.
      CircleImageView helmetAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (helmetAvatarView == null) {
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

      id = R.id.tv_frame_name;
      TextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      // Casting rootView assumes the bound view is a FrameLayout; any other root throws
      // ClassCastException.
      return new ItemRoleSelectHeadFrameBinding((FrameLayout) rootView, helmetAvatarView,
          ivUnselect, layoutItem, tvFrameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing iv_unselect stops after one passed lookup, so the message ends in id/iv_unselect
    // and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
