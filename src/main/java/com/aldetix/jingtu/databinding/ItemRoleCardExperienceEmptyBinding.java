/*
 * Gives typed access to the three required children of the item_role_card_experience_empty layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id and builds the binding only if all are found, so every field is
 * non-null; otherwise it throws.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemRoleCardExperienceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemRoleCardExperienceEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAddTitle, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddTitle = tvAddTitle;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCardExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCardExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_card_experience_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleCardExperienceEmptyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemRoleCardExperienceEmptyBinding((LinearLayout) rootView, ivClose, tvAddTitle,
          tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a root lacking tv_btn, the first two lookups pass and the message ends in id/tv_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
