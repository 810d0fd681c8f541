/*
 * Wraps the popup_item_money_function layout: a LinearLayout root holding one RecyclerView. Either
 * inflate overload builds the tree and passes it to bind. bind returns an instance only when
 * rv_money_function is found; otherwise it throws NullPointerException.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupItemMoneyFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoneyFunction;

  private PopupItemMoneyFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoneyFunction) {
    this.rootView = rootView;
    this.rvMoneyFunction = rvMoneyFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemMoneyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams here; the code that adds it to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemMoneyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view stays the layout root. Attaching,
    // if requested, is the separate addView below.
    View root = inflater.inflate(R.layout.popup_item_money_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemMoneyFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a failure here always reports rv_money_function in the exception
    // message.
    missingId: {
      id = R.id.rv_money_function;
      RecyclerView rvMoneyFunction = rootView.findViewById(id);
      if (rvMoneyFunction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupItemMoneyFunctionBinding((LinearLayout) rootView, rvMoneyFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
