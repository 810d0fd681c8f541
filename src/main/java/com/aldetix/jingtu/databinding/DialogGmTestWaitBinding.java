/*
 * Declares the data-binding type for dialog_gm_test_wait: it exposes the confirm FrameLayout and
 * two TextViews plus a bindable GmTestWaitViewModel field. A concrete subclass supplies setVm and
 * the bindings that fill tvNeedTime. Each inflate and bind overload ends in ViewDataBinding with
 * this layout id, using either the component given or DataBindingUtil's default component, and the
 * overloads that take a component are deprecated.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel;

public abstract class DialogGmTestWaitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutConfirm;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvToRule;

  /**
   * Set by the subclass setVm and read by getVm. It is null until a model is supplied, and the
   * bound text is then null as well.
   */
  @Bindable
  protected GmTestWaitViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1 for the LiveData it watches.
   */
  protected DialogGmTestWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutConfirm, TextView tvNeedTime, TextView tvToRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirm = layoutConfirm;
    this.tvNeedTime = tvNeedTime;
    this.tvToRule = tvToRule;
  }

  public abstract void setVm(@Nullable GmTestWaitViewModel vm);

  @Nullable
  public GmTestWaitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogGmTestWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGmTestWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is still inflated against root for its layout params, but
    // it is not added to root.
    return ViewDataBinding.<DialogGmTestWaitBinding>inflateInternal(inflater, R.layout.dialog_gm_test_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGmTestWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGmTestWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGmTestWaitBinding>inflateInternal(inflater, R.layout.dialog_gm_test_wait, null, false, component);
  }

  public static DialogGmTestWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGmTestWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (DialogGmTestWaitBinding)bind(component, view, R.layout.dialog_gm_test_wait);
  }
}
