/*
 * Declares the data-binding holder for the server selection dialog: two LinearLayout sections for
 * official and private servers plus a bindable ServerSelectionViewModel. The static inflate and
 * bind methods delegate to ViewDataBinding for R.layout.dialog_server_selection, and setVm is left
 * abstract for the concrete binding. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogServerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOfficialServer;

  @NonNull
  public final LinearLayout layoutPrivateServer;

  /**
   * Holds the last view model passed to setVm; getVm returns it, and it may be null before one is
   * set.
   */
  @Bindable
  protected ServerSelectionViewModel mVm;

  /**
   * Stores the two section views and passes the binding component, root and local field count on
   * to ViewDataBinding.
   */
  protected DialogServerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOfficialServer, LinearLayout layoutPrivateServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOfficialServer = layoutOfficialServer;
    this.layoutPrivateServer = layoutPrivateServer;
  }

  public abstract void setVm(@Nullable ServerSelectionViewModel vm);

  @Nullable
  public ServerSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<DialogServerSelectionBinding>inflateInternal(inflater, R.layout.dialog_server_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServerSelectionBinding>inflateInternal(inflater, R.layout.dialog_server_selection, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DialogServerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (DialogServerSelectionBinding)bind(component, view, R.layout.dialog_server_selection);
  }
}
