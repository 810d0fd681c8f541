/*
 * Wraps the root LinearLayout of the layout_empty_view layout and exposes no child views. inflate
 * builds the view tree and passes it to bind, which checks the root for null and casts it. Callers
 * get the view back through getRoot.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View Binding 类, {@link LayoutEmptyViewBinding#inflate},
 * {@link LayoutEmptyViewBinding#bind} 用于创建或绑定该类实例.<br>
 * 该类对应  {@link com.aldetix.jingtu.R.layout#layout_empty_view} 这个布局文件.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so the parent only supplies layout parameters and
    // attaching is done by addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No IDs are looked up, so the only check is the cast: a root that is not a LinearLayout
    // throws ClassCastException.
    return new LayoutEmptyViewBinding((LinearLayout) rootView);
  }
}
