/*
 * Declares the money row's view fields and its vm variable, a BaseItemViewModel, on a
 * ViewDataBinding. All inflate and bind entry points resolve to include_item_money, and those
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The bag and shop
 * function bindings build this class through bind on their layout_money child. Callers reach that
 * embedded row through their layoutMoney field.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel;

/**
 * Binding base for the money row (include_item_money): title, amount, unit and the popup arrow,
 * with the page's item view model as its vm variable.
 */
public abstract class IncludeItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoneyPopup;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitleMoney;

  @Bindable
  protected BaseItemViewModel mVm;

  protected IncludeItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoneyPopup, TextView tvMoney, TextView tvMoneyUnit, TextView tvTitleMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoneyPopup = ivMoneyPopup;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitleMoney = tvTitleMoney;
  }

  /**
   * Abstract: what happens to the model is left to the concrete binding, and getVm only returns
   * mVm.
   */
  public abstract void setVm(@Nullable BaseItemViewModel vm);

  @Nullable
  public BaseItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<IncludeItemMoneyBinding>inflateInternal(inflater, R.layout.include_item_money, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemMoneyBinding>inflateInternal(inflater, R.layout.include_item_money, null, false, component);
  }

  @NonNull
  public static IncludeItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind produces the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (IncludeItemMoneyBinding)bind(component, view, R.layout.include_item_money);
  }
}
