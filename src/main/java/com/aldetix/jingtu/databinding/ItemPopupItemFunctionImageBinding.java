/*
 * Gives typed access to the children of the item_popup_item_function_image layout, whose root must
 * be a FrameLayout. inflate builds the view tree and passes it to bind, which finds the image, the
 * function text and two plain views by id and wraps them with the root. bind checks the four
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemPopupItemFunctionImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFunction;

  /**
   * Held as a plain View, as is viewUp below, so a view of any type carrying that id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewUp;

  private ItemPopupItemFunctionImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvFunction, @NonNull View viewDown,
      @NonNull View viewUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFunction = tvFunction;
    this.viewDown = viewDown;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemFunctionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemFunctionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the parent only shapes the layout parameters;
    // attaching happens through addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_item_function_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemFunctionImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A missing child breaks out of this block, and the code after it reports the id it left
    // behind.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.view_up;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // All four lookups have passed by this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemPopupItemFunctionImageBinding((FrameLayout) rootView, ivImage, tvFunction,
          viewDown, viewUp);
    }
    // Only the first missing id is named: if view_down is absent, view_up is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
