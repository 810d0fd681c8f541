/*
 * Declares the data-binding contract for the fragment_my_invite layout. Nine views found by id are
 * held as public final fields, and two bindable variables, a View and an InviteLogViewModel, sit
 * in protected fields behind abstract setters and plain getters. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * inflate goes through inflateInternal with R.layout.fragment_my_invite, and bind attaches to an
 * existing view tree of that same layout. A concrete subclass supplies the setters and the actual
 * view lookup.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogViewModel;

public abstract class FragmentMyInviteBinding extends ViewDataBinding {
  @NonNull
  public final View ivInviteDrive;

  @NonNull
  public final View ivTitleSelected;

  @NonNull
  public final LinearLayout layoutLog;

  @NonNull
  public final LinearLayout layoutLogTitle;

  @NonNull
  public final SwipeRefreshLayout refreshMyOrderlist;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * Holds the last value given to setView, which getView returns; it is null until a value is set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected InviteLogViewModel mVm;

  /**
   * The views arrive already located by the subclass and are stored unchanged. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivInviteDrive, View ivTitleSelected, LinearLayout layoutLog,
      LinearLayout layoutLogTitle, SwipeRefreshLayout refreshMyOrderlist, RecyclerView rvList,
      RecyclerView rvLogList, RecyclerView rvTopTitle, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteDrive = ivInviteDrive;
    this.ivTitleSelected = ivTitleSelected;
    this.layoutLog = layoutLog;
    this.layoutLogTitle = layoutLogTitle;
    this.refreshMyOrderlist = refreshMyOrderlist;
    this.rvList = rvList;
    this.rvLogList = rvLogList;
    this.rvTopTitle = rvTopTitle;
    this.tvProgress = tvProgress;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable InviteLogViewModel Vm);

  @Nullable
  public InviteLogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentMyInviteBinding>inflateInternal(inflater, R.layout.fragment_my_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentMyInviteBinding>inflateInternal(inflater, R.layout.fragment_my_invite, null, false, component);
  }

  public static FragmentMyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_my_invite. The cast is needed because the
    // base-class bind returns a general ViewDataBinding.
    return (FragmentMyInviteBinding)bind(component, view, R.layout.fragment_my_invite);
  }
}
