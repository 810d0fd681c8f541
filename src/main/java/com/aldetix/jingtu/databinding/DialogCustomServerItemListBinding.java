/*
 * Declares the data-binding contract for the dialog_custom_server_item_list layout: four typed
 * views plus two bindable variables, view and vm. The setters are abstract and implemented by the
 * generated subclass, while getView and getVm return the stored fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal for this layout, and both bind overloads end in
 * ViewDataBinding's bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CstomServerItemListViewModel;

public abstract class DialogCustomServerItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOtherServerItem;

  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvItemToOtherServer;

  @NonNull
  public final Button tvConfirm;

  /**
   * Backing field for the view variable. The subclass's setView writes it, and getView returns it
   * unchanged.
   */
  @Bindable
  protected View mView;

  /**
   * Backing field for the vm variable. Its list adapter, item decoration and item LiveData feed
   * the RecyclerView during binding.
   */
  @Bindable
  protected CstomServerItemListViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and is forwarded so
   * the base class can size its observer slots.
   */
  protected DialogCustomServerItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutOtherServerItem,
      NestedScrollView layoutSwipeRefresh, RecyclerView rvItemToOtherServer,
      Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOtherServerItem = layoutOtherServerItem;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvItemToOtherServer = rvItemToOtherServer;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by the generated subclass, which decides whether a new value triggers a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implemented by the generated subclass, which marks vm as changed and schedules a rebind.
   */
  public abstract void setVm(@Nullable CstomServerItemListViewModel vm);

  @Nullable
  public CstomServerItemListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCustomServerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomServerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells data binding which concrete binding to create, and the result
    // is returned typed as this abstract class.
    return ViewDataBinding.<DialogCustomServerItemListBinding>inflateInternal(inflater, R.layout.dialog_custom_server_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomServerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomServerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and attachToRoot false.
    return ViewDataBinding.<DialogCustomServerItemListBinding>inflateInternal(inflater, R.layout.dialog_custom_server_item_list, null, false, component);
  }

  public static DialogCustomServerItemListBinding bind(@NonNull View view) {
    // Binds an existing view tree, inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomServerItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's protected bind(Object, View, int) creates the binding for this layout ID,
    // and the cast assumes the view came from this layout.
    return (DialogCustomServerItemListBinding)bind(component, view, R.layout.dialog_custom_server_item_list);
  }
}
