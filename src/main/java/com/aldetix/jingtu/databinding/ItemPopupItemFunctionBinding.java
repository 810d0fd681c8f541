/*
 * Binds the item_popup_item_function layout, a FrameLayout root holding one TextView with id
 * btn_function. The inflate overloads create the tree and bind wraps it, throwing with the
 * resource name when btn_function is absent.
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

import com.aldetix.jingtu.R;

public final class ItemPopupItemFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout fits; bind's generic findViewById
   * throws ClassCastException for a view of another type.
   */
  @NonNull
  public final TextView btnFunction;

  private ItemPopupItemFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFunction) {
    this.rootView = rootView;
    this.btnFunction = btnFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_item_function, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with parent null and attachToParent true, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupItemFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_function;
      TextView btnFunction = rootView.findViewById(id);
      if (btnFunction == null) {
        break missingId;
      }

      return new ItemPopupItemFunctionBinding((FrameLayout) rootView, btnFunction);
    }
    // id can only be R.id.btn_function here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
