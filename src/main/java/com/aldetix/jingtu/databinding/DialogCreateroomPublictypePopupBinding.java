/*
 * Holds typed references to the views of the dialog_createroom_publictype_popup layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, and
 * callers with an already inflated tree can call bind directly. bind looks up five child views by
 * ID in a fixed order and builds the binding only when every one is found. The first missing view
 * stops the lookup and raises an exception that names its resource, and the built object holds
 * nothing beyond the view references.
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

public final class DialogCreateroomPublictypePopupBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoPublic;

  @NonNull
  public final LinearLayout layoutPublic;

  @NonNull
  public final ImageView layoutTitleImage;

  @NonNull
  public final TextView tvNoPublic;

  @NonNull
  public final TextView tvPublic;

  private DialogCreateroomPublictypePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoPublic, @NonNull LinearLayout layoutPublic,
      @NonNull ImageView layoutTitleImage, @NonNull TextView tvNoPublic,
      @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.layoutNoPublic = layoutNoPublic;
    this.layoutPublic = layoutPublic;
    this.layoutTitleImage = layoutTitleImage;
    this.tvNoPublic = tvNoPublic;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateroomPublictypePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateroomPublictypePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_createroom_publictype_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateroomPublictypePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block can report it.
    missingId: {
      id = R.id.layout_no_public;
      LinearLayout layoutNoPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPublic == null) {
        break missingId;
      }

      id = R.id.layout_public;
      LinearLayout layoutPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublic == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      ImageView layoutTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_no_public;
      TextView tvNoPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPublic == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other view type fails this cast with
      // ClassCastException.
      return new DialogCreateroomPublictypePopupBinding((LinearLayout) rootView, layoutNoPublic,
          layoutPublic, layoutTitleImage, tvNoPublic, tvPublic);
    }
    // This line is reached only through a break. For example, if tv_public is absent, id is
    // R.id.tv_public and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
