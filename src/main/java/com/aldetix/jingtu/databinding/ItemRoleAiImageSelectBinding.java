/*
 * Holds the item_role_ai_image_select cell. inflate builds the layout, optionally attaches it and
 * passes it to bind. bind resolves seven descendants by ID and treats the FrameLayout root as
 * layoutHole. The held references cover the image views, the loading container and the
 * tv_raffle_baodi text, so callers can update them without new searches. Lookups are checked in a
 * fixed order, and the first absent ID ends bind with a NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Every field is final and assigned once in the private constructor, so the references never point
 * into a different tree after bind.
 */
public final class ItemRoleAiImageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRoleImage;

  @NonNull
  public final ImageView ivRoleImageSelectStoke;

  @NonNull
  public final ImageView ivSecretBtn;

  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView tvRaffleBaodi;

  private ItemRoleAiImageSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivRoleImage, @NonNull ImageView ivRoleImageSelectStoke,
      @NonNull ImageView ivSecretBtn, @NonNull FrameLayout layoutHole,
      @NonNull FrameLayout layoutImage, @NonNull LinearLayout layoutLoading,
      @NonNull TextView tvRaffleBaodi) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivRoleImage = ivRoleImage;
    this.ivRoleImageSelectStoke = ivRoleImageSelectStoke;
    this.ivSecretBtn = ivSecretBtn;
    this.layoutHole = layoutHole;
    this.layoutImage = layoutImage;
    this.layoutLoading = layoutLoading;
    this.tvRaffleBaodi = tvRaffleBaodi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleAiImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleAiImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only provides layout params; the addView call
    // below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_ai_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleAiImageSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the throw after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // findChildViewById returns null when no descendant carries the ID, which triggers the
      // break; a view of the wrong class with that ID throws ClassCastException instead.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_role_image;
      ImageView ivRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImage == null) {
        break missingId;
      }

      id = R.id.iv_role_image_select_stoke;
      ImageView ivRoleImageSelectStoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImageSelectStoke == null) {
        break missingId;
      }

      id = R.id.iv_secret_btn;
      ImageView ivSecretBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretBtn == null) {
        break missingId;
      }

      // layoutHole is the root itself, so it is cast rather than searched and is the same object
      // getRoot returns.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // layoutLoading is a separate LinearLayout found by ID; it is looked up after layout_image,
      // so if both are missing, layout_image is the one reported.
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_raffle_baodi;
      TextView tvRaffleBaodi = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleBaodi == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every argument passed to the constructor
      // is non-null.
      return new ItemRoleAiImageSelectBinding((FrameLayout) rootView, ivLoading, ivRoleImage,
          ivRoleImageSelectStoke, ivSecretBtn, layoutHole, layoutImage, layoutLoading,
          tvRaffleBaodi);
    }
    // Turns the last assigned id into its resource name so the exception states which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
