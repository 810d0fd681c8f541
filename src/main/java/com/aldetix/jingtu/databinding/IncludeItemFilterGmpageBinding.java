/*
 * Abstract data-binding base for the include_item_filter_gmpage layout. It exposes the layout's
 * image and text views and builds bindings through static factories. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload. That overload passes the layout id to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

/**
 * One filter button of the GM page (location, shop, sort, label): a text and an arrow. It has no
 * variables; the page sets the text itself.
 */
public abstract class IncludeItemFilterGmpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding;
   * IncludeItemFilterGmpageBindingImpl passes 0 because it observes nothing.
   */
  protected IncludeItemFilterGmpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static IncludeItemFilterGmpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemFilterGmpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemFilterGmpageBinding>inflateInternal(inflater, R.layout.include_item_filter_gmpage, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemFilterGmpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemFilterGmpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<IncludeItemFilterGmpageBinding>inflateInternal(inflater, R.layout.include_item_filter_gmpage, null, false, component);
  }

  public static IncludeItemFilterGmpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemFilterGmpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // its generic result to this type.
    return (IncludeItemFilterGmpageBinding)bind(component, view, R.layout.include_item_filter_gmpage);
  }
}
