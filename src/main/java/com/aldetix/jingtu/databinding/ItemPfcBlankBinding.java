/*
 * Binds the item_pfc_blank layout, a FrameLayout root whose only required child is a RecyclerView
 * with id rv_pfc_detail. Both inflate overloads end in bind, which either wraps the two views or
 * throws when that child is absent.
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

import com.aldetix.jingtu.R;

public final class ItemPfcBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPfcDetail;

  private ItemPfcBlankBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPfcDetail) {
    this.rootView = rootView;
    this.rvPfcDetail = rvPfcDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPfcBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPfcBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, if requested, happens in the next step
    // through addView.
    View root = inflater.inflate(R.layout.item_pfc_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPfcBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure message can only ever name rv_pfc_detail.
      id = R.id.rv_pfc_detail;
      RecyclerView rvPfcDetail = rootView.findViewById(id);
      if (rvPfcDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemPfcBlankBinding((FrameLayout) rootView, rvPfcDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
