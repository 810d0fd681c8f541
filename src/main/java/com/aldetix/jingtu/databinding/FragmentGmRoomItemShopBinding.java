/*
 * Holds the views of the item-shop page, including a shop-open CheckBox with its label, and the
 * two layout variables its binding expressions read: a GmItemShopViewModel and a View. Instances
 * come from the inflate overloads or from bind on an inflated root. After that, setVm and setView
 * supply the variables; both setters are abstract and left to a concrete subclass. All creation
 * paths hand the layout id fragment_gm_room_item_shop to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.aldetix.jingtu.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for fragment_gm_room_item_shop: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomItemShopBindingImpl.
 */
public abstract class FragmentGmRoomItemShopBinding extends ViewDataBinding {
  /**
   * The CheckBox and tvIsShopOpened are separate fields, so changing the check state does not by
   * itself change the label's text here.
   */
  @NonNull
  public final CheckBox cbIsShopOpened;

  /**
   * Nested binding of the included list layout, the same type the pick and custom pages use.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMultSelect;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final TextView tvIsShopOpened;

  /**
   * Layout variable vm; getVm returns null until setVm has been called.
   */
  @Bindable
  protected GmItemShopViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Parameters follow the alphabetical order of the field names. Four of them are ImageViews, so
   * passing two of those in swapped positions still compiles and silently crosses the fields.
   */
  protected FragmentGmRoomItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbIsShopOpened, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivAdd, ImageView ivFilter, ImageView ivMultSelect, ImageView ivStartSearch, SmartRefreshLayout layoutRefresh, TextView tvIsShopOpened) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsShopOpened = cbIsShopOpened;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
    this.tvIsShopOpened = tvIsShopOpened;
  }

  /**
   * Abstract setter, so assigning mVm and refreshing dependent expressions happen in the subclass.
   */
  public abstract void setVm(@Nullable GmItemShopViewModel vm);

  @Nullable
  public GmItemShopViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * mView is never assigned in this class; the value comes only from a subclass's setView.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemShopBinding>inflateInternal(inflater, R.layout.fragment_gm_room_item_shop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemShopBinding>inflateInternal(inflater, R.layout.fragment_gm_room_item_shop, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_gm_room_item_shop.
   */
  @NonNull
  public static FragmentGmRoomItemShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit component, which may be null.
   */
  @Deprecated
  public static FragmentGmRoomItemShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmRoomItemShopBinding)bind(component, view, R.layout.fragment_gm_room_item_shop);
  }
}
