/*
 * Declares the data-binding contract for the fragment_custom_server_item layout: two included
 * layouts, two icons and the title bar, plus two bindable variables, a View and a
 * CustomServerItemViewModel. A subclass does the concrete work by implementing the setters. The
 * static inflate and bind methods route through ViewDataBinding and DataBindingUtil, keyed on the
 * layout resource ID.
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
import com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel;

public abstract class FragmentCustomServerItemBinding extends ViewDataBinding {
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

  /**
   * Backing value for getView; only the subclass's setView writes it.
   */
  @Bindable
  protected View mView;

  /**
   * Backing value for getVm; marked bindable so a change to it can be announced to observers.
   */
  @Bindable
  protected CustomServerItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * included bindings and views arrive already resolved.
   */
  protected FragmentCustomServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable CustomServerItemViewModel vm);

  @Nullable
  public CustomServerItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCustomServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is deprecated, so
    // this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID is what ties the result to this binding type; attachToRoot behaves as
    // in LayoutInflater.
    return ViewDataBinding.<FragmentCustomServerItemBinding>inflateInternal(inflater, R.layout.fragment_custom_server_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCustomServerItemBinding>inflateInternal(inflater, R.layout.fragment_custom_server_item, null, false, component);
  }

  @NonNull
  public static FragmentCustomServerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomServerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout resource is of this type; otherwise it
    // throws ClassCastException.
    return (FragmentCustomServerItemBinding)bind(component, view, R.layout.fragment_custom_server_item);
  }
}
