/*
 * Gives typed access to the views of the item_popup_item_filter_new layout, whose root must be a
 * FrameLayout. inflate builds the tree and hands it to bind, which finds the minus control, the
 * plus control and the content text by id and keeps them with the root in one holder.
 * layoutItemFilter is the root itself. The first child that is absent ends bind with a
 * NullPointerException naming its resource.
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

import com.example.common_base.views.MinusView;
import com.example.common_base.views.PlusView;
import com.aldetix.jingtu.R;

public final class ItemPopupItemFilterNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MinusView, and ivPlus as PlusView below, so callers reach those custom types without
   * casting.
   */
  @NonNull
  public final MinusView ivMinus;

  @NonNull
  public final PlusView ivPlus;

  /**
   * The root view itself, assigned in bind, so it is the object getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvContent;

  private ItemPopupItemFilterNewBinding(@NonNull FrameLayout rootView, @NonNull MinusView ivMinus,
      @NonNull PlusView ivPlus, @NonNull FrameLayout layoutItemFilter, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutItemFilter = layoutItemFilter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; it is added to the parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_item_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemFilterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labeled block with id holding that view's id.
    missingId: {
      id = R.id.iv_minus;
      MinusView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      PlusView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a FrameLayout throws ClassCastException,
      // though only after both the minus and plus lookups have succeeded.
      FrameLayout layoutItemFilter = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPopupItemFilterNewBinding((FrameLayout) rootView, ivMinus, ivPlus,
          layoutItemFilter, tvContent);
    }
    // With iv_plus missing, for example, tv_content is never checked and the message names
    // iv_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
