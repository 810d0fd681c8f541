/*
 * Abstract data-binding base for fragment_gm_test_homepage. It holds five typed view references
 * and a bindable GmTestHomePageViewModel slot. Its static inflate and bind methods do not
 * construct this class directly. They call ViewDataBinding.inflateInternal or bind with the layout
 * ID and a component, and the library returns the concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent. setVm is abstract, so the subclass decides what
 * assigning a model triggers, while getVm simply returns the stored model.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel;

public abstract class FragmentGmTestHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutStartTest;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvSupportValue;

  @NonNull
  public final TextView tvToJingtuRule;

  /**
   * The model is protected so the subclass's setVm can store it, and it may be null. getVm returns
   * whatever was last stored, or null before any assignment.
   */
  @Bindable
  protected GmTestHomePageViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already resolved from the layout.
   */
  protected FragmentGmTestHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutStartTest, RelativeLayout layoutTop,
      TextView tvSupportValue, TextView tvToJingtuRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutStartTest = layoutStartTest;
    this.layoutTop = layoutTop;
    this.tvSupportValue = tvSupportValue;
    this.tvToJingtuRule = tvToJingtuRule;
  }

  public abstract void setVm(@Nullable GmTestHomePageViewModel vm);

  @Nullable
  public GmTestHomePageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGmTestHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach and parent handling is left to inflateInternal, and the default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmTestHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The result is cast to this type by the generic call, so the
    // layout must map to a subclass of this binding.
    return ViewDataBinding.<FragmentGmTestHomepageBinding>inflateInternal(inflater, R.layout.fragment_gm_test_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmTestHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmTestHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the new view tree is returned unattached.
    return ViewDataBinding.<FragmentGmTestHomepageBinding>inflateInternal(inflater, R.layout.fragment_gm_test_homepage, null, false, component);
  }

  @NonNull
  public static FragmentGmTestHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmTestHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for the given layout ID and the existing view.
    // The cast requires that layout to map to this binding type.
    return (FragmentGmTestHomepageBinding)bind(component, view, R.layout.fragment_gm_test_homepage);
  }
}
