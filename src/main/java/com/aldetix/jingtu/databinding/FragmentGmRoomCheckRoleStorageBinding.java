/*
 * Declares the typed views and the vm and view variables for the
 * fragment_gm_room_check_role_storage data-binding layout, with the two setters left abstract.
 * Each static factory leads into ViewDataBinding: the inflate overloads through inflateInternal,
 * the bind overloads through its static bind. Each passes this layout's ID, so the data-binding
 * runtime returns the binding for that layout cast to this type. Unlike the bag binding, it holds
 * a CheckBox and the TextView tvIsStorageOpen and only one item RecyclerView, and it includes the
 * item list and search layouts but no burden layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel;

/**
 * Data binding for fragment_gm_room_check_role_storage: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomCheckRoleStorageBindingImpl.
 */
public abstract class FragmentGmRoomCheckRoleStorageBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; reading or changing its checked state is left to the code
   * holding the binding.
   */
  @NonNull
  public final CheckBox cbIsStorageOpened;

  /**
   * includeItemRv and includeSearch have the same binding types as in the bag binding, so code
   * written against those types works with either screen's includes.
   */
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
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvIsStorageOpen;

  @NonNull
  public final TextView tvMoney;

  /**
   * Null until a subclass assigns it, since the constructor leaves it unset and only getVm reads
   * it here.
   */
  @Bindable
  protected GmCheckRoleStorageViewModel mVm;

  /**
   * Separate from getRoot: this is the bound variable named view, returned by getView, not the
   * layout's root.
   */
  @Bindable
  protected View mView;

  /**
   * The component and field count go straight to ViewDataBinding; the eleven views and includes
   * are stored in declaration order.
   */
  protected FragmentGmRoomCheckRoleStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbIsStorageOpened, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivStartSearch, RelativeLayout layoutSelectRoleNotice, NestedScrollView layoutSwipeRefresh, RecyclerView rvItemToOtherServer, TextView tvInviteInfo, TextView tvIsStorageOpen, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsStorageOpened = cbIsStorageOpened;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvInviteInfo = tvInviteInfo;
    this.tvIsStorageOpen = tvIsStorageOpen;
    this.tvMoney = tvMoney;
  }

  public abstract void setVm(@Nullable GmCheckRoleStorageViewModel vm);

  @Nullable
  public GmCheckRoleStorageViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload taking a component is there for callers
    // that pass their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to the runtime unchanged, and it attaches the inflated root itself
    // when asked.
    return ViewDataBinding.<FragmentGmRoomCheckRoleStorageBinding>inflateInternal(inflater, R.layout.fragment_gm_room_check_role_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentGmRoomCheckRoleStorageBinding>inflateInternal(inflater, R.layout.fragment_gm_room_check_role_storage, null, false, component);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomCheckRoleStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_gm_room_check_role_storage, the
    // layout ID passed to the runtime's lookup.
    return (FragmentGmRoomCheckRoleStorageBinding)bind(component, view, R.layout.fragment_gm_room_check_role_storage);
  }
}
