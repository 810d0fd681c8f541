/*
 * Declares the typed fields, bindable variables and factory methods for the fragment_us_items_pick
 * layout. A concrete subclass receives the included bindings and views through the constructor and
 * supplies the setters for the two variables. Every inflate and bind overload funnels into the
 * library's inflateInternal or bind with this layout id and casts the result, so callers get the
 * subclass instance without naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUsItemsPickBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemBurdenBinding includeBurden;

  @NonNull
  public final ItemItemMoneyBinding includeItemMoney;

  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  /**
   * Holds the value last passed to setView; the subclass setter writes it and getView only reads
   * it.
   */
  @Bindable
  protected View mView;

  /**
   * The model that the subclass reads when it rebinds; it stays null until setVm is called.
   */
  @Bindable
  protected UsPickItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The remaining arguments are stored once in final fields.
   */
  protected FragmentUsItemsPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemBurdenBinding includeBurden, ItemItemMoneyBinding includeItemMoney,
      IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch,
      ImageView ivStartSearch, LinearLayout layoutMoney, SmartRefreshLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBurden = includeBurden;
    this.includeItemMoney = includeItemMoney;
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivStartSearch = ivStartSearch;
    this.layoutMoney = layoutMoney;
    this.layoutRefresh = layoutRefresh;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UsPickItemViewModel vm);

  @Nullable
  public UsPickItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsItemsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the non-deprecated ones pass the default component
    // here.
    return ViewDataBinding.<FragmentUsItemsPickBinding>inflateInternal(inflater, R.layout.fragment_us_items_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsItemsPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentUsItemsPickBinding>inflateInternal(inflater, R.layout.fragment_us_items_pick, null, false, component);
  }

  @NonNull
  public static FragmentUsItemsPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsItemsPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_us_items_pick layout; the returned binding is cast
    // to this type.
    return (FragmentUsItemsPickBinding)bind(component, view, R.layout.fragment_us_items_pick);
  }
}
