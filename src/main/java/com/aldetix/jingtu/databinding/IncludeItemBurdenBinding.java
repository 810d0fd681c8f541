/*
 * Exposes the four TextViews of include_item_burden and two nullable Integer variables,
 * capacityMax and capacityUsed, on a ViewDataBinding. The inflate overloads differ only in whether
 * a parent and a binding component are given. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with this layout. bind works the same way through ViewDataBinding.bind, so every entry point
 * resolves to the same layout id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

/**
 * Binding base for the burden row (include_item_burden): its title and the used and maximum
 * capacity, the latter two bound from the capacityUsed and capacityMax variables.
 */
public abstract class IncludeItemBurdenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBurden;

  @NonNull
  public final TextView tvBurdenTitle;

  @NonNull
  public final TextView tvCapacityMax;

  @NonNull
  public final TextView tvCapacityUsed;

  @Bindable
  protected Integer mCapacityMax;

  @Bindable
  protected Integer mCapacityUsed;

  protected IncludeItemBurdenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBurden, TextView tvBurdenTitle, TextView tvCapacityMax, TextView tvCapacityUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBurden = tvBurden;
    this.tvBurdenTitle = tvBurdenTitle;
    this.tvCapacityMax = tvCapacityMax;
    this.tvCapacityUsed = tvCapacityUsed;
  }

  /**
   * Abstract here: the concrete binding decides how the value reaches the views, and the getter
   * below only returns mCapacityMax.
   */
  public abstract void setCapacityMax(@Nullable Integer capacityMax);

  @Nullable
  public Integer getCapacityMax() {
    return mCapacityMax;
  }

  public abstract void setCapacityUsed(@Nullable Integer capacityUsed);

  @Nullable
  public Integer getCapacityUsed() {
    return mCapacityUsed;
  }

  @NonNull
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemBurdenBinding>inflateInternal(inflater, R.layout.include_item_burden, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemBurdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without parent layout params.
    return ViewDataBinding.<IncludeItemBurdenBinding>inflateInternal(inflater, R.layout.include_item_burden, null, false, component);
  }

  @NonNull
  public static IncludeItemBurdenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemBurdenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view, and the result is
    // cast to this type.
    return (IncludeItemBurdenBinding)bind(component, view, R.layout.include_item_burden);
  }
}
