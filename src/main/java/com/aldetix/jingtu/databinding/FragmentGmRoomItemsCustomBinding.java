/*
 * Holds the views of the custom-items page, with its add, filter, multi-select and search icons,
 * and the two layout variables its binding expressions read: a GmItemCustomViewModel and a View. A
 * caller gets an instance through an inflate overload, or through bind on a root inflated from
 * fragment_gm_room_items_custom. It then assigns the variables with setVm and setView, which are
 * abstract and left to a concrete subclass. Each creation path reaches ViewDataBinding with that
 * layout id, and overloads without a component use DataBindingUtil's default component.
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
import android.widget.ImageView;
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for fragment_gm_room_items_custom: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomItemsCustomBindingImpl.
 */
public abstract class FragmentGmRoomItemsCustomBinding extends ViewDataBinding {
  /**
   * Nested binding for the included list layout; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  /**
   * Nested binding for the included search layout.
   */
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

  /**
   * Layout variable vm; getVm returns null until setVm is first called.
   */
  @Bindable
  protected GmItemCustomViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * The count and views go straight into the fields and into ViewDataBinding. Parameters are in
   * alphabetical field order, and four of them are ImageViews, so a swap between those still
   * compiles.
   */
  protected FragmentGmRoomItemsCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivAdd, ImageView ivFilter, ImageView ivMultSelect, ImageView ivStartSearch, SmartRefreshLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * Abstract, so the subclass decides how the assignment updates the layout.
   */
  public abstract void setVm(@Nullable GmItemCustomViewModel vm);

  @Nullable
  public GmItemCustomViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns mView, which stays null until a subclass's setView assigns it.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * attachToRoot false lets root supply only layout parameters; true also adds the inflated view
   * to root.
   */
  @NonNull
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsCustomBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsCustomBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_custom, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_gm_room_items_custom.
   */
  @NonNull
  public static FragmentGmRoomItemsCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomItemsCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmRoomItemsCustomBinding)bind(component, view, R.layout.fragment_gm_room_items_custom);
  }
}
