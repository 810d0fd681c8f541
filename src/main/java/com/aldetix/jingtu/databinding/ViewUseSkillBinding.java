/*
 * Wraps the view_use_skill layout, whose root view is itself a TextView, so getRoot and tvUse
 * return one object. Both inflate overloads create the view and pass it to bind, which casts the
 * root and wraps it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewUseSkillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUse;

  private ViewUseSkillBinding(@NonNull TextView rootView, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUseSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUseSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; attaching is done by hand
    // below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_use_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUseSkillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, with no id lookup, so a root of any other type throws
    // ClassCastException here.
    TextView tvUse = (TextView) rootView;

    return new ViewUseSkillBinding((TextView) rootView, tvUse);
  }
}
