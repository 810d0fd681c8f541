/*
 * Defines the typed handle for the data-bound question layout R.layout.fragment_gm_test_question.
 * Each public field holds a view found in that layout, and the two bindable variables are kept in
 * mVm and mView. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout, which returns a concrete subclass such as
 * FragmentGmTestQuestionBindingImpl. Callers then pass a GmTestQuestionViewModel to setVm so that
 * the subclass can observe it and fill the views.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel;

public abstract class FragmentGmTestQuestionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbQuestion;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final TextView tvCurrentQuestionIndex;

  @NonNull
  public final TextView tvLeavedTime;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestionAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToGmTestRule;

  @NonNull
  public final TextView tvToJingtuRule;

  @Bindable
  protected GmTestQuestionViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass watches; FragmentGmTestQuestionBindingImpl passes 7.
   */
  protected FragmentGmTestQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar pbQuestion, RecyclerView rvSelection,
      TextView tvCurrentQuestionIndex, TextView tvLeavedTime, TextView tvNextQuestion,
      TextView tvQuestionAmount, TextView tvTitle, TextView tvToGmTestRule,
      TextView tvToJingtuRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pbQuestion = pbQuestion;
    this.rvSelection = rvSelection;
    this.tvCurrentQuestionIndex = tvCurrentQuestionIndex;
    this.tvLeavedTime = tvLeavedTime;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionAmount = tvQuestionAmount;
    this.tvTitle = tvTitle;
    this.tvToGmTestRule = tvToGmTestRule;
    this.tvToJingtuRule = tvToJingtuRule;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind when the model
   * is replaced. getVm only returns the last value stored.
   */
  public abstract void setVm(@Nullable GmTestQuestionViewModel vm);

  @Nullable
  public GmTestQuestionViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Same as the four-argument form, but with the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentGmTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmTestQuestionBinding>inflateInternal(inflater, R.layout.fragment_gm_test_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller adds it to a container itself.
   */
  @NonNull
  public static FragmentGmTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGmTestQuestionBinding>inflateInternal(inflater, R.layout.fragment_gm_test_question, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_gm_test_question. The
   * two-argument form casts the result to this type.
   */
  public static FragmentGmTestQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmTestQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmTestQuestionBinding)bind(component, view, R.layout.fragment_gm_test_question);
  }
}
