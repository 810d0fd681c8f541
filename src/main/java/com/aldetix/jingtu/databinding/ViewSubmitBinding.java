/*
 * Wraps the view_submit layout, whose root view is itself a Button, so getRoot and btnSubmit
 * return the same object. Both inflate overloads build the view and then hand it to bind, which
 * casts the root and wraps it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewSubmitBinding implements ViewBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  private final Button rootView;

  private ViewSubmitBinding(@NonNull Button rootView, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the layout
    // root, not the parent; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button makes this cast throw ClassCastException, because the layout has
    // no child to look up.
    Button btnSubmit = (Button) rootView;

    return new ViewSubmitBinding((Button) rootView, btnSubmit);
  }
}
