/*
 * Gives typed access to the views of the fragment_us_items_storage_out_card layout, plus two
 * bindable variables: a View and a UsItemStorageViewModel. Callers obtain an instance through
 * inflate or bind. These resolve the layout id and return the concrete binding subclass, which
 * fills the public view fields through the protected constructor. The view fields are final and
 * set once. The variables live in the protected fields and are changed only through the abstract
 * setters, so reads through getView and getVm always reflect what the subclass stored.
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
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views inside included layouts are reached through includeItemRv and includeSearch rather than
 * through fields of their own.
 */
public abstract class FragmentUsItemsStorageOutCardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMultSelect;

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
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvMoney;

  /**
   * Written by the subclass's setView; getView returns it unchanged.
   */
  @Bindable
  protected View mView;

  /**
   * Written by the subclass's setVm, which also schedules a rebind; getVm returns whatever was
   * last set, including null.
   */
  @Bindable
  protected UsItemStorageViewModel mVm;

  /**
   * The subclass passes every view already cast from its binding array; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentUsItemsStorageOutCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemRvBinding includeItemRv,
      IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivMultSelect,
      ImageView ivStartSearch, SmartRefreshLayout layoutRefresh,
      RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh,
      RecyclerView rvItemToOtherServer, TextView tvInviteInfo, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvInviteInfo = tvInviteInfo;
    this.tvMoney = tvMoney;
  }

  /**
   * Left to the subclass so that it decides whether a new value triggers a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UsItemStorageViewModel vm);

  @Nullable
  public UsItemStorageViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the application's default binding component; the inflated root is attached to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentUsItemsStorageOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to the support library in the public api.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUsItemsStorageOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and creates the matching binding class; a
    // view from another layout cannot come back from here.
    return ViewDataBinding.<FragmentUsItemsStorageOutCardBinding>inflateInternal(inflater, R.layout.fragment_us_items_storage_out_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemsStorageOutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to the support library in the public api.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUsItemsStorageOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentUsItemsStorageOutCardBinding>inflateInternal(inflater, R.layout.fragment_us_items_storage_out_card, null, false, component);
  }

  /**
   * Expects the root view of this layout; the default component is filled in before delegating.
   */
  @NonNull
  public static FragmentUsItemsStorageOutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   * dependency to the support library in the public api.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUsItemsStorageOutCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_us_items_storage_out_card,
    // since bind looks up the binding class by that layout id.
    return (FragmentUsItemsStorageOutCardBinding)bind(component, view, R.layout.fragment_us_items_storage_out_card);
  }
}
