/*
 * Binds the dialog_craft_make_material_desc_ss layout to typed fields for a LinearLayout root and
 * three children. It looks up the same three ids, image_title_color, iv_close and tv_title, as the
 * plain material_desc binding but inflates a different layout resource. The flow runs from inflate
 * to bind to the private constructor, and bind throws on the first absent id. A returned binding
 * therefore always has every field set.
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

public final class DialogCraftMakeMaterialDescSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogCraftMakeMaterialDescSsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCraftMakeMaterialDescSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's size attributes are not resolved
    // against any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCraftMakeMaterialDescSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_craft_make_material_desc_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCraftMakeMaterialDescSsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCraftMakeMaterialDescSsBinding((LinearLayout) rootView, imageTitleColor,
          ivClose, tvTitle);
    }
    // id still holds the last value assigned before the break; if only tv_title is missing, the
    // message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
