/*
 * Declares the data binding class for the invite log layout: three views found by id, plus two
 * bindable variables, a View and an InviteLogViewModel. The setters are abstract and implemented
 * in FragmentInviteLogBindingImpl, and the getters return the protected fields that the
 * implementation writes. Every static inflate and bind method goes to ViewDataBinding's
 * inflateInternal or bind with the layout id fragment_invite_log. The non-deprecated overloads
 * supply DataBindingUtil's default component.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogViewModel;

public abstract class FragmentInviteLogBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpRoleItem;

  /**
   * Written only by setView in the implementation; it is null until set.
   */
  @Bindable
  protected View mView;

  /**
   * Written only by setVm in the implementation; getVm returns null before the first call.
   */
  @Bindable
  protected InviteLogViewModel mVm;

  protected FragmentInviteLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTitleLayout layoutTitle, RecyclerView rvTopTitle, ViewPager2 vpRoleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvTopTitle = rvTopTitle;
    this.vpRoleItem = vpRoleItem;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable InviteLogViewModel vm);

  @Nullable
  public InviteLogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInviteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and creating the binding are handed to ViewDataBinding with this layout id, and
    // the result is typed as this class.
    return ViewDataBinding.<FragmentInviteLogBinding>inflateInternal(inflater, R.layout.fragment_invite_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteLogBinding>inflateInternal(inflater, R.layout.fragment_invite_log, null, false, component);
  }

  public static FragmentInviteLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the cast holds only if the view was inflated from
    // fragment_invite_log.
    return (FragmentInviteLogBinding)bind(component, view, R.layout.fragment_invite_log);
  }
}
