/*
 * Declares an abstract data-binding type for a start-search layout with an ImageView (iv_filter),
 * a TextView (tv_start_search) and a bindable BaseItemViewModel. The static inflate and bind
 * methods delegate to ViewDataBinding and DataBindingUtil for layout include_item_start_search.
 * Those calls return the concrete subclass, which supplies setVm and the actual binding logic. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel;

public abstract class IncludeItemStartSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvStartSearch;

  @Bindable
  protected BaseItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * two views are already resolved by the subclass before this constructor runs.
   */
  protected IncludeItemStartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, TextView tvStartSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tvStartSearch = tvStartSearch;
  }

  public abstract void setVm(@Nullable BaseItemViewModel vm);

  @Nullable
  public BaseItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeItemStartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemStartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching generated binding. attachToRoot
    // controls whether the view is added to root.
    return ViewDataBinding.<IncludeItemStartSearchBinding>inflateInternal(inflater, R.layout.include_item_start_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemStartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemStartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the returned binding's root is detached until
    // the caller adds it.
    return ViewDataBinding.<IncludeItemStartSearchBinding>inflateInternal(inflater, R.layout.include_item_start_search, null, false, component);
  }

  @NonNull
  public static IncludeItemStartSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemStartSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_item_start_search; the lookup is keyed
    // by that layout id.
    return (IncludeItemStartSearchBinding)bind(component, view, R.layout.include_item_start_search);
  }
}
