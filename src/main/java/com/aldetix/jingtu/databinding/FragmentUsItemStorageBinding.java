/*
 * Binding for the fragment_us_item_storage layout: it exposes that layout's views and three
 * included bindings as final fields and holds two variables, vm and view. Every instance comes
 * from the static inflate and bind factories. These hand the layout id to ViewDataBinding, which
 * builds the concrete binding and fills the fields through the constructor. Callers set vm after
 * inflating, and the subclass turns that value into view updates.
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
 * The class is abstract, so callers never construct it directly. Each final field is looked up
 * once in the inflated tree, assigned in the constructor and never reassigned.
 */
public abstract class FragmentUsItemStorageBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain view, so it has its own variables
   * and pending-binding state.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemMoneyBinding includeMoney;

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
  public final TextView tvExp;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvStorageClosed;

  /**
   * These fields are written only by the subclass's setters. The getters return the last value
   * set, or null before any set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected UsItemStorageViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the base class reserves for this binding's
   * change tracking.
   */
  protected FragmentUsItemStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemRvBinding includeItemRv, IncludeItemMoneyBinding includeMoney,
      IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivMultSelect,
      ImageView ivStartSearch, SmartRefreshLayout layoutRefresh,
      RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh,
      RecyclerView rvItemToOtherServer, TextView tvExp, TextView tvInviteInfo,
      TextView tvStorageClosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeMoney = includeMoney;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvExp = tvExp;
    this.tvInviteInfo = tvInviteInfo;
    this.tvStorageClosed = tvStorageClosed;
  }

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
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentUsItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the returned type always matches
    // this layout.
    return ViewDataBinding.<FragmentUsItemStorageBinding>inflateInternal(inflater, R.layout.fragment_us_item_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsItemStorageBinding>inflateInternal(inflater, R.layout.fragment_us_item_storage, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view came
   * from fragment_us_item_storage.
   */
  public static FragmentUsItemStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsItemStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsItemStorageBinding)bind(component, view, R.layout.fragment_us_item_storage);
  }
}
