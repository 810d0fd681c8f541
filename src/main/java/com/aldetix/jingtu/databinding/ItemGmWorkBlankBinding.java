/*
 * Binds a layout with a FrameLayout root that holds a single RecyclerView. inflate creates the
 * view and forwards it to bind. bind finds the list by id or throws naming the missing id.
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

public final class ItemGmWorkBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGmWorkDetail;

  private ItemGmWorkBlankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGmWorkDetail) {
    this.rootView = rootView;
    this.rvGmWorkDetail = rvGmWorkDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmWorkBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmWorkBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is attached separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gm_work_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmWorkBlankBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the break path can only report rv_gm_work_detail.
    missingId: {
      id = R.id.rv_gm_work_detail;
      RecyclerView rvGmWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGmWorkDetail == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws a
      // ClassCastException here.
      return new ItemGmWorkBlankBinding((FrameLayout) rootView, rvGmWorkDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
