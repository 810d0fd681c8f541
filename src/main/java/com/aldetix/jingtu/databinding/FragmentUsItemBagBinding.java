/*
 * Declares the data-binding holder for the fragment_us_item_bag layout. It has final fields for
 * that layout's views and for four nested include bindings, plus two @Bindable variables: a View
 * and a UsItemBagViewModel. The class is abstract: setView and setVm are left to a concrete
 * subclass, while getView and getVm return the stored fields. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Included layouts appear as their own binding types, such as IncludeItemBurdenBinding, so their
 * views are reached through those fields.
 */
public abstract class FragmentUsItemBagBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemBurdenBinding includeBurden;

  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemMoneyBinding includeMoney;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMultSelect;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout layoutSelectRoleNotice;

  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvItemToOtherServer;

  @NonNull
  public final RecyclerView rvItemToSubmit;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvInviteInfo;

  /**
   * Null until a subclass assigns it through setView; getView returns it unchanged.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected UsItemBagViewModel mVm;

  /**
   * Protected so only subclasses construct it; the first three arguments go straight to
   * ViewDataBinding, and the rest are stored as given.
   */
  protected FragmentUsItemBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemBurdenBinding includeBurden, IncludeItemRvBinding includeItemRv,
      IncludeItemMoneyBinding includeMoney, IncludeItemSearchBinding includeSearch,
      ImageView ivAdd, ImageView ivFilter, ImageView ivMultSelect, ImageView ivShowPopup,
      ImageView ivStartSearch, SmartRefreshLayout layoutRefresh,
      RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh,
      RecyclerView rvItemToOtherServer, RecyclerView rvItemToSubmit, TextView tvExp,
      TextView tvInviteInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemRv = includeItemRv;
    this.includeMoney = includeMoney;
    this.includeSearch = includeSearch;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivShowPopup = ivShowPopup;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.rvItemToSubmit = rvItemToSubmit;
    this.tvExp = tvExp;
    this.tvInviteInfo = tvInviteInfo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract, so storing the model and refreshing any bound views are up to the subclass; getVm
   * reads mVm, which stays null until a subclass assigns it.
   */
  public abstract void setVm(@Nullable UsItemBagViewModel vm);

  @Nullable
  public UsItemBagViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsItemBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; an explicit component can be given only
    // through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_us_item_bag under root with the given attach flag
    // and returns the binding, typed through the explicit type argument.
    return ViewDataBinding.<FragmentUsItemBagBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentUsItemBagBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag, null, false, component);
  }

  @NonNull
  public static FragmentUsItemBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsItemBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the base type, so the cast narrows it
    // to this class.
    return (FragmentUsItemBagBinding)bind(component, view, R.layout.fragment_us_item_bag);
  }
}
