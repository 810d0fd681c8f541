/*
 * Declares the binding type for the multi-select bag layout: a public final field for each view or
 * include it exposes, the bindable vm and view variables, and static factories. The inflate
 * overloads without a component pass DataBindingUtil's default one and end in inflateInternal with
 * the fragment_us_item_bag_mult layout, while bind wraps a view that is already inflated. setVm
 * and setView are abstract, and the getters only return mVm and mView.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every view field is assigned once in the constructor and never changes afterwards.
 */
public abstract class FragmentUsItemBagMultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Holds the binding of the included layout, not a view, so its own variables are set through it.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final ImageView ivToStorage;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFixBatch;

  @NonNull
  public final LinearLayout layoutGetCode;

  @NonNull
  public final LinearLayout layoutOtherServerItem;

  @NonNull
  public final RelativeLayout layoutSelectRoleNotice;

  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final LinearLayout layoutToStorage;

  @NonNull
  public final RecyclerView rvItemToOtherServer;

  @NonNull
  public final TextView tvBurdenTitle;

  @NonNull
  public final TextView tvCapacityMax;

  @NonNull
  public final TextView tvCapacityUsed;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvToStorage;

  @Bindable
  protected UsItemBagViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the remaining
   * arguments are stored into the same-named fields.
   */
  protected FragmentUsItemBagMultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, IncludeItemRvBinding includeItemRv, ImageView ivToStorage,
      ImageView ivTopLine, LinearLayout layoutDelete, LinearLayout layoutFixBatch,
      LinearLayout layoutGetCode, LinearLayout layoutOtherServerItem,
      RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh,
      LinearLayout layoutToStorage, RecyclerView rvItemToOtherServer, TextView tvBurdenTitle,
      TextView tvCapacityMax, TextView tvCapacityUsed, TextView tvConfirm, TextView tvInviteInfo,
      TextView tvToStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.includeItemRv = includeItemRv;
    this.ivToStorage = ivToStorage;
    this.ivTopLine = ivTopLine;
    this.layoutDelete = layoutDelete;
    this.layoutFixBatch = layoutFixBatch;
    this.layoutGetCode = layoutGetCode;
    this.layoutOtherServerItem = layoutOtherServerItem;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToStorage = layoutToStorage;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvBurdenTitle = tvBurdenTitle;
    this.tvCapacityMax = tvCapacityMax;
    this.tvCapacityUsed = tvCapacityUsed;
    this.tvConfirm = tvConfirm;
    this.tvInviteInfo = tvInviteInfo;
    this.tvToStorage = tvToStorage;
  }

  /**
   * Implemented by a subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setVm(@Nullable UsItemBagViewModel vm);

  @Nullable
  public UsItemBagViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by a subclass; getView returns whatever that implementation stored.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentUsItemBagMultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned on its own without
    // parent layout params.
    return ViewDataBinding.<FragmentUsItemBagMultBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag_mult, null, false, component);
  }

  @NonNull
  public static FragmentUsItemBagMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root.
    return ViewDataBinding.<FragmentUsItemBagMultBinding>inflateInternal(inflater, R.layout.fragment_us_item_bag_mult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemBagMultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemBagMultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding created for the view matches
    // fragment_us_item_bag_mult.
    return (FragmentUsItemBagMultBinding)bind(component, view, R.layout.fragment_us_item_bag_mult);
  }
}
