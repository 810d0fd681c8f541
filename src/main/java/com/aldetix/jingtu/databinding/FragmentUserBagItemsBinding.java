/*
 * Holds typed references to the views of the fragment_user_bag_items layout, plus two bindable
 * variables: a View and a UserBagItemsViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_user_bag_items. The data
 * binding runtime therefore picks and returns the concrete subclass, so callers never construct
 * one directly. View fields are final and set once by the constructor. The two variables can
 * change only through the abstract setters and are read back through the getters.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel;

public abstract class FragmentUserBagItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutChangeJingchen;

  @NonNull
  public final LinearLayout layoutJingchen;

  @NonNull
  public final LinearLayout layoutSuipian;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * This is a nested binding for an included layout, not a view, so its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final ItemListEmptyviewBinding rvEmptyview;

  @NonNull
  public final RecyclerView rvUserItem;

  @NonNull
  public final TextView tvJingchen;

  @NonNull
  public final TextView tvSuipian;

  /**
   * Written by the subclass setter. It stays null until setView or setVariable stores a value, and
   * getView simply returns whatever is held.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected UserBagItemsViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the runtime should watch for this binding. The
   * view arguments arrive already looked up and cast by the subclass.
   */
  protected FragmentUserBagItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChangeJingchen, LinearLayout layoutJingchen, LinearLayout layoutSuipian,
      SimpleTitleLayout layoutTitle, ItemListEmptyviewBinding rvEmptyview, RecyclerView rvUserItem,
      TextView tvJingchen, TextView tvSuipian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangeJingchen = layoutChangeJingchen;
    this.layoutJingchen = layoutJingchen;
    this.layoutSuipian = layoutSuipian;
    this.layoutTitle = layoutTitle;
    this.rvEmptyview = rvEmptyview;
    this.rvUserItem = rvUserItem;
    this.tvJingchen = tvJingchen;
    this.tvSuipian = tvSuipian;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UserBagItemsViewModel vm);

  @Nullable
  public UserBagItemsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserBagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build the root's layout parameters from that parent.
    // attachToRoot then decides whether the new tree is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_bag_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBagItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentUserBagItemsBinding>inflateInternal(inflater, R.layout.fragment_user_bag_items, null, false, component);
  }

  public static FragmentUserBagItemsBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one; the view must come from this
    // same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBagItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view. The cast is
    // needed because the base bind is declared with a wider return type.
    return (FragmentUserBagItemsBinding)bind(component, view, R.layout.fragment_user_bag_items);
  }
}
