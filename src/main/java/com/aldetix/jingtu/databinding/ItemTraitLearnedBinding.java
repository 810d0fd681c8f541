/*
 * Gives typed access to an item_trait_learned row: a LinearLayout root containing a FrameLayout
 * operation container and TextViews for name and description. The inflate overloads build the tree
 * and call bind, which requires each of those three children and raises an error naming the first
 * missing id. layoutTrait is the root itself, not a child.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemTraitLearnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutOperationContainer;

  @NonNull
  public final LinearLayout layoutTrait;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemTraitLearnedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutOperationContainer, @NonNull LinearLayout layoutTrait,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutOperationContainer = layoutOperationContainer;
    this.layoutTrait = layoutTrait;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraitLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraitLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given with attachToParent false, the row gets the parent's layout params but
    // is not added, so the caller must add it.
    View root = inflater.inflate(R.layout.item_trait_learned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraitLearnedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.layout_operation_container;
      // layoutOperationContainer is checked first, so a row missing both it and tv_desc reports
      // only layout_operation_container.
      FrameLayout layoutOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationContainer == null) {
        break missingId;
      }

      // Cast from the root with no search, so layoutTrait and getRoot() return the same
      // LinearLayout.
      LinearLayout layoutTrait = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTraitLearnedBinding((LinearLayout) rootView, layoutOperationContainer,
          layoutTrait, tvDesc, tvName);
    }
    // The id left by the failed lookup becomes a resource name for the message. For example, the
    // message ends in id/tv_name when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
