/*
 * Declares the data-binding type for fragment_data_items_mod. It holds typed references to two
 * included bindings, two image views and the title layout, plus two bindable variables: a View and
 * a DataModItemViewModel. The setters are abstract and the getters return the protected fields, so
 * a subclass decides what setting a value triggers. Every inflate and bind overload funnels into
 * the ViewDataBinding inflateInternal or bind helper with this layout id, and supplies the default
 * binding component when none is given.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel;

public abstract class FragmentDataItemsModBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @Bindable
  protected View mView;

  @Bindable
  protected DataModItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * other arguments are the child views and include bindings already resolved by the subclass.
   */
  protected FragmentDataItemsModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch,
      ImageView ivFilter, ImageView ivStartSearch, SimpleTitleLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable DataModItemViewModel vm);

  @Nullable
  public DataModItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDataItemsModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataItemsModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, like the one-argument overload that delegates
    // here.
    return ViewDataBinding.<FragmentDataItemsModBinding>inflateInternal(inflater, R.layout.fragment_data_items_mod, null, false, component);
  }

  @NonNull
  public static FragmentDataItemsModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataItemsModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataItemsModBinding>inflateInternal(inflater, R.layout.fragment_data_items_mod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataItemsModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataItemsModBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_data_items_mod layout id through the base helper and
    // casts the result to this abstract type.
    return (FragmentDataItemsModBinding)bind(component, view, R.layout.fragment_data_items_mod);
  }
}
