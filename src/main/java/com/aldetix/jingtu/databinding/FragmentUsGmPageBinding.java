/*
 * Declares the data-binding class for the fragment_us_gm_page layout. Unlike the plain view
 * bindings, it extends ViewDataBinding and is abstract, holding the layout's views plus two
 * bindable variables, a View and a UsGmPageViewModel. The object returned by inflate or bind is
 * therefore a concrete subclass that implements setView and setVm, while the getters here just
 * return the stored fields. Every inflate and bind overload routes through ViewDataBinding, using
 * either the default component from DataBindingUtil or an explicit, deprecated component argument.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUsGmPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Four fields share the IncludeItemFilterGmpageBinding type, one per included copy of that
   * layout, so each copy is reached through its own nested binding.
   */
  @NonNull
  public final IncludeItemFilterGmpageBinding includeAi;

  @NonNull
  public final IncludeItemFilterGmpageBinding includeLabel;

  @NonNull
  public final IncludeItemFilterGmpageBinding includeLocation;

  @NonNull
  public final IncludeItemFilterGmpageBinding includeShop;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvGms;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final LinearLayout topButtonContainer;

  /**
   * Backing field for the layout variable named view, which is distinct from the binding's root
   * view returned by getRoot.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected UsGmPageViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track for this
   * layout.
   */
  protected FragmentUsGmPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, IncludeItemFilterGmpageBinding includeAi,
      IncludeItemFilterGmpageBinding includeLabel, IncludeItemFilterGmpageBinding includeLocation,
      IncludeItemFilterGmpageBinding includeShop, SmartRefreshLayout layoutRefresh,
      RecyclerView rvGms, TextView textViewInfoName, LinearLayout topButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includeAi = includeAi;
    this.includeLabel = includeLabel;
    this.includeLocation = includeLocation;
    this.includeShop = includeShop;
    this.layoutRefresh = layoutRefresh;
    this.rvGms = rvGms;
    this.textViewInfoName = textViewInfoName;
    this.topButtonContainer = topButtonContainer;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the last value given to setView, or null before any call.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UsGmPageViewModel vm);

  @Nullable
  public UsGmPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsGmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsGmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours root and attachToRoot, and returns the binding
    // object created for it.
    return ViewDataBinding.<FragmentUsGmPageBinding>inflateInternal(inflater, R.layout.fragment_us_gm_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsGmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsGmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsGmPageBinding>inflateInternal(inflater, R.layout.fragment_us_gm_page, null, false, component);
  }

  public static FragmentUsGmPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsGmPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to a binding for the given layout; the cast assumes the view was
    // inflated from fragment_us_gm_page.
    return (FragmentUsGmPageBinding)bind(component, view, R.layout.fragment_us_gm_page);
  }
}
