/*
 * Abstract data-binding base for include_item_rv that holds the RecyclerView and the bound item
 * view model, with static factories to inflate the layout or bind an existing view. The short
 * factories fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The subclass implements setVm and writes mVm, which
 * getVm reads back.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel;

/**
 * Binding base for the shared item list (include_item_rv): one RecyclerView bound to the vm's
 * adapter, decoration and filtered items.
 */
public abstract class IncludeItemRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  @Bindable
  protected BaseItemViewModel mVm;

  protected IncludeItemRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  /**
   * In IncludeItemRvBindingImpl this stores vm, marks it dirty, notifies and requests a rebind, so
   * the adapter, decoration and items are read again.
   */
  public abstract void setVm(@Nullable BaseItemViewModel vm);

  @Nullable
  public BaseItemViewModel getVm() {
    // Null until setVm has run.
    return mVm;
  }

  @NonNull
  public static IncludeItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemRvBinding>inflateInternal(inflater, R.layout.include_item_rv, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the root to a container.
    return ViewDataBinding.<IncludeItemRvBinding>inflateInternal(inflater, R.layout.include_item_rv, null, false, component);
  }

  @NonNull
  public static IncludeItemRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemRvBinding)bind(component, view, R.layout.include_item_rv);
  }
}
