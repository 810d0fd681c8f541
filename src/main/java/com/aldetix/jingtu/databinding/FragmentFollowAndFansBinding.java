/*
 * Declares the data-binding holder for the fragment_follow_and_fans layout. It has four views
 * found by id and two bindable variables, a View and a FollowAndFansViewModel, whose setters a
 * concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The library's
 * result for that layout is then returned as this type.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.mine.FollowAndFansViewModel;

public abstract class FragmentFollowAndFansBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpRoleItem;

  /**
   * Backing fields for the layout variables; the getters read them directly, so they report
   * whatever the subclass setters last stored, and null until set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected FollowAndFansViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the view
   * fields are final and set once here.
   */
  protected FragmentFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, SimpleTitleLayout layoutTitle, RecyclerView rvTopTitle,
      ViewPager2 vpRoleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.layoutTitle = layoutTitle;
    this.rvTopTitle = rvTopTitle;
    this.vpRoleItem = vpRoleItem;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable FollowAndFansViewModel vm);

  @Nullable
  public FollowAndFansViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way the binding
    // refers to the layout's own views.
    return ViewDataBinding.<FragmentFollowAndFansBinding>inflateInternal(inflater, R.layout.fragment_follow_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout parameters are not applied until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentFollowAndFansBinding>inflateInternal(inflater, R.layout.fragment_follow_and_fans, null, false, component);
  }

  @NonNull
  public static FragmentFollowAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes the library returns this binding type
    // for its layout id.
    return (FragmentFollowAndFansBinding)bind(component, view, R.layout.fragment_follow_and_fans);
  }
}
