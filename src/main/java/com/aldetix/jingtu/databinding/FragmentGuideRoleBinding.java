/*
 * Declares the data-binding side of the fragment_guide_role layout: eight view fields plus two
 * bindable variables, a GuideRoleViewModel and a View. The class is abstract, and
 * FragmentGuideRoleBindingImpl supplies the setters and the code that writes values into the
 * views. The static inflate and bind helpers hand the layout id to ViewDataBinding's
 * inflateInternal and bind, and return the binding the data-binding library builds for it.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel;

public abstract class FragmentGuideRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutStartTest;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final TextView tvCurrentQuestionIndex;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestionAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToGmTestRule;

  /**
   * Changed through setVm in the subclass, which also marks the binding dirty. getVm just reads it
   * back.
   */
  @Bindable
  protected GuideRoleViewModel mVm;

  /**
   * Read back by getView. In the subclass, setView stores it without scheduling a rebind.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observed LiveData slots it tracks, and the
   * subclass passes 3.
   */
  protected FragmentGuideRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutStartTest, RecyclerView rvSelection,
      TextView tvCurrentQuestionIndex, TextView tvNextQuestion, TextView tvQuestionAmount,
      TextView tvTitle, TextView tvToGmTestRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutStartTest = layoutStartTest;
    this.rvSelection = rvSelection;
    this.tvCurrentQuestionIndex = tvCurrentQuestionIndex;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionAmount = tvQuestionAmount;
    this.tvTitle = tvTitle;
    this.tvToGmTestRule = tvToGmTestRule;
  }

  /**
   * Implemented in FragmentGuideRoleBindingImpl, where it also sets the view-model dirty bit and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable GuideRoleViewModel vm);

  @Nullable
  public GuideRoleViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentGuideRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed through unchanged to the library's inflation of
    // fragment_guide_role.
    return ViewDataBinding.<FragmentGuideRoleBinding>inflateInternal(inflater, R.layout.fragment_guide_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideRoleBinding>inflateInternal(inflater, R.layout.fragment_guide_role, null, false, component);
  }

  @NonNull
  public static FragmentGuideRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The layout id
    // tells the library which binding to build for the view.
    return (FragmentGuideRoleBinding)bind(component, view, R.layout.fragment_guide_role);
  }
}
