/*
 * Declares the typed view fields and bindable variables for the fragment_gm_room_check_role_bag
 * data-binding layout, with the two setters left abstract for a concrete subclass. Instances come
 * from inflate or bind, which delegate to ViewDataBinding.inflateInternal or to ViewDataBinding's
 * static bind with this layout's ID. The data-binding runtime then picks the binding for that
 * layout and returns it cast to this type. The vm and view variables are read here through getVm
 * and getView, while setVm and setView stay abstract.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel;

/**
 * Data binding for fragment_gm_room_check_role_bag: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomCheckRoleBagBindingImpl.
 */
public abstract class FragmentGmRoomCheckRoleBagBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding objects, so their child views are reached through
   * these fields, for example includeSearch's fields, and not directly on this class.
   */
  @NonNull
  public final IncludeItemBurdenBinding includeBurden;

  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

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

  @NonNull
  public final TextView tvMoney;

  /**
   * Backs getVm; it is protected and has no setter body in this class, so only a subclass assigns
   * it, and it stays null until then.
   */
  @Bindable
  protected UsItemBagViewModel mVm;

  /**
   * A bound variable named view, returned by getView; it is separate from the layout's root, which
   * getRoot returns.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the views and includes arrive already resolved and are stored in field order.
   */
  protected FragmentGmRoomCheckRoleBagBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeItemBurdenBinding includeBurden, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivStartSearch, RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh, RecyclerView rvItemToOtherServer, RecyclerView rvItemToSubmit, TextView tvExp, TextView tvInviteInfo, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.rvItemToSubmit = rvItemToSubmit;
    this.tvExp = tvExp;
    this.tvInviteInfo = tvInviteInfo;
    this.tvMoney = tvMoney;
  }

  public abstract void setVm(@Nullable UsItemBagViewModel vm);

  @Nullable
  public UsItemBagViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching to root are left to the data-binding runtime, which maps
    // R.layout.fragment_gm_room_check_role_bag to its binding; the type argument only fixes the
    // return type.
    return ViewDataBinding.<FragmentGmRoomCheckRoleBagBinding>inflateInternal(inflater, R.layout.fragment_gm_room_check_role_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentGmRoomCheckRoleBagBinding>inflateInternal(inflater, R.layout.fragment_gm_room_check_role_bag, null, false, component);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomCheckRoleBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which finds the binding for this layout ID; the view
    // must have been inflated from that layout for the cast to hold.
    return (FragmentGmRoomCheckRoleBagBinding)bind(component, view, R.layout.fragment_gm_room_check_role_bag);
  }
}
