/*
 * Binds the item_gm_dice_pfc_blank layout, a FrameLayout root that holds a single RecyclerView.
 * The inflate overloads create the tree and call bind. bind finds rv_pfc_detail by id and wraps it
 * with the root in a binding, or throws a NullPointerException naming rv_pfc_detail when it is
 * absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmDicePfcBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPfcDetail;

  private ItemGmDicePfcBlankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPfcDetail) {
    this.rootView = rootView;
    this.rvPfcDetail = rvPfcDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmDicePfcBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmDicePfcBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and addView below does the attaching, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_gm_dice_pfc_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmDicePfcBlankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error always names rv_pfc_detail.
      id = R.id.rv_pfc_detail;
      RecyclerView rvPfcDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPfcDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after the RecyclerView
      // was found.
      return new ItemGmDicePfcBlankBinding((FrameLayout) rootView, rvPfcDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
