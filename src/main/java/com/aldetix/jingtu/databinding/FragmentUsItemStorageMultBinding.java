/*
 * Binding for the fragment_us_item_storage_mult layout, using the same UsItemStorageViewModel type
 * as the fragment_us_item_storage binding. It exposes its own views (a checkbox, several layouts
 * and two text views) and one included binding, includeItemRv. Each field is assigned once in the
 * constructor from the inflated tree. vm and view are @Bindable variables whose setters are left
 * to the concrete subclass. Every static inflate and bind overload resolves through
 * ViewDataBinding with the fragment_us_item_storage_mult layout id, and the shorter overloads
 * supply the default binding component.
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
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel;

/**
 * The class is abstract, so instances come only from the factories below. Fields are final and set
 * once by the constructor.
 */
public abstract class FragmentUsItemStorageMultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * A nested binding with its own variables and pending state, not a plain view.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutGetCode;

  @NonNull
  public final LinearLayout layoutOtherServerItem;

  @NonNull
  public final RelativeLayout layoutSelectRoleNotice;

  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final LinearLayout layoutToBag;

  @NonNull
  public final RecyclerView rvItemToOtherServer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviteInfo;

  /**
   * Written only by the subclass's setters. The getters return the last value set, or null before
   * any set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected UsItemStorageViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the base class reserves for this binding's
   * change tracking.
   */
  protected FragmentUsItemStorageMultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, IncludeItemRvBinding includeItemRv,
      ImageView ivTopLine, LinearLayout layoutDelete, LinearLayout layoutGetCode,
      LinearLayout layoutOtherServerItem, RelativeLayout layoutSelectRoleNotice,
      NestedScrollView layoutSwipeRefresh, LinearLayout layoutToBag,
      RecyclerView rvItemToOtherServer, TextView tvConfirm, TextView tvInviteInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.includeItemRv = includeItemRv;
    this.ivTopLine = ivTopLine;
    this.layoutDelete = layoutDelete;
    this.layoutGetCode = layoutGetCode;
    this.layoutOtherServerItem = layoutOtherServerItem;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToBag = layoutToBag;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvConfirm = tvConfirm;
    this.tvInviteInfo = tvInviteInfo;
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
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static FragmentUsItemStorageMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemStorageMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsItemStorageMultBinding>inflateInternal(inflater, R.layout.fragment_us_item_storage_mult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentUsItemStorageMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemStorageMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsItemStorageMultBinding>inflateInternal(inflater, R.layout.fragment_us_item_storage_mult, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view came
   * from fragment_us_item_storage_mult.
   */
  public static FragmentUsItemStorageMultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsItemStorageMultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsItemStorageMultBinding)bind(component, view, R.layout.fragment_us_item_storage_mult);
  }
}
