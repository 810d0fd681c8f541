/*
 * Declares the data-binding base for the fragment_game_guide_role_homepage layout, with public
 * fields for six views and a GmTestHomePageViewModel variable. A concrete subclass fills the
 * fields and implements setVm. The static inflate and bind methods route through ViewDataBinding
 * and DataBindingUtil, so the data binding machinery creates the implementation registered for the
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGameGuideRoleHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout layoutStartTest;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSupportValue;

  /**
   * Kept in the base class so getVm works for any subclass; the subclass's setVm writes it.
   */
  @Bindable
  protected GmTestHomePageViewModel mVm;

  /**
   * The view arguments come from the layout's mapped views, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentGameGuideRoleHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTitle, FrameLayout layoutStartTest,
      RelativeLayout layoutTop, TextView tvDesc, TextView tvSupportValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.layoutStartTest = layoutStartTest;
    this.layoutTop = layoutTop;
    this.tvDesc = tvDesc;
    this.tvSupportValue = tvSupportValue;
  }

  /**
   * Left to the subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable GmTestHomePageViewModel vm);

  @Nullable
  public GmTestHomePageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameGuideRoleHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGuideRoleHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery, which returns the
    // binding registered for that layout id rather than constructing this abstract type.
    return ViewDataBinding.<FragmentGameGuideRoleHomepageBinding>inflateInternal(inflater, R.layout.fragment_game_guide_role_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameGuideRoleHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGuideRoleHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGuideRoleHomepageBinding>inflateInternal(inflater, R.layout.fragment_game_guide_role_homepage, null, false, component);
  }

  @NonNull
  public static FragmentGameGuideRoleHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGuideRoleHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the view must come from fragment_game_guide_role_homepage,
    // because the layout id tells the machinery which implementation to create.
    return (FragmentGameGuideRoleHomepageBinding)bind(component, view, R.layout.fragment_game_guide_role_homepage);
  }
}
