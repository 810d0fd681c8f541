/*
 * Declares the data-binding type for the dialog_gm_test_timeout layout: it exposes the confirm
 * FrameLayout and a bindable view model field, while a concrete subclass supplies setVm and the
 * binding logic. Every inflate and bind overload ends in ViewDataBinding with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, and the ones
 * that take a component are deprecated.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel;

public abstract class DialogGmTestTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutConfirm;

  /**
   * Written by the subclass setVm and read by getVm; it stays null until a model is set.
   */
  @Bindable
  protected GmTestHomePageViewModel mVm;

  protected DialogGmTestTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirm = layoutConfirm;
  }

  public abstract void setVm(@Nullable GmTestHomePageViewModel vm);

  @Nullable
  public GmTestHomePageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogGmTestTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGmTestTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding object created for it.
    return ViewDataBinding.<DialogGmTestTimeoutBinding>inflateInternal(inflater, R.layout.dialog_gm_test_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGmTestTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGmTestTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGmTestTimeoutBinding>inflateInternal(inflater, R.layout.dialog_gm_test_timeout, null, false, component);
  }

  public static DialogGmTestTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGmTestTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for an already inflated view of this
    // layout; the cast relies on that binding being of this type.
    return (DialogGmTestTimeoutBinding)bind(component, view, R.layout.dialog_gm_test_timeout);
  }
}
