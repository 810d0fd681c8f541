/*
 * Wraps the popup_function layout, whose root is the app's ShadowLayout containing one required
 * RecyclerView. inflate builds the layout and calls bind, which finds the RecyclerView by id and
 * returns a binding with both views, or throws if it is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

public final class PopupFunctionBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvFunction;

  private PopupFunctionBinding(@NonNull ShadowLayout rootView, @NonNull RecyclerView rvFunction) {
    this.rootView = rootView;
    this.rvFunction = rvFunction;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView so bind always gets the ShadowLayout root, never the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFunctionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException even though
      // rv_function was found.
      return new PopupFunctionBinding((ShadowLayout) rootView, rvFunction);
    }
    // Only rv_function is looked up, so this message can name no other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
