/*
 * Wraps the popup_item_info_function layout, whose root is a FrameLayout, and exposes that root
 * and one RecyclerView. The inflate overloads create the tree from the layout resource and hand it
 * to bind. bind looks up rv_item_function and builds the instance only if that view exists.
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

public final class PopupItemInfoFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemFunction;

  private PopupItemInfoFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItemFunction) {
    this.rootView = rootView;
    this.rvItemFunction = rvItemFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemInfoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemInfoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the result is always the layout's
    // own root. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_item_info_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemInfoFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_item_function;
      RecyclerView rvItemFunction = rootView.findViewById(id);
      if (rvItemFunction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a FrameLayout.
      return new PopupItemInfoFunctionBinding((FrameLayout) rootView, rvItemFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
