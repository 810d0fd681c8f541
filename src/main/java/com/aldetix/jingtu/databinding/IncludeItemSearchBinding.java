/*
 * Abstract data-binding base for include_item_search that exposes the search EditText and cancel
 * TextView and keeps the item view model for the subclass to bind. The factories without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the include_item_search layout id to ViewDataBinding's inflateInternal or bind, and
 * the bind path casts the result to this type.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel;

/**
 * Binding base for the item search row (include_item_search): the search text and its cancel.
 */
public abstract class IncludeItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected so the subclass setter can write it; getVm reads it back.
   */
  @Bindable
  protected BaseItemViewModel mVm;

  /**
   * The count tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected IncludeItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.tvCancel = tvCancel;
  }

  /**
   * Takes the same BaseItemViewModel type as the list and money bindings, so one model can be set
   * on each of these rows.
   */
  public abstract void setVm(@Nullable BaseItemViewModel vm);

  @Nullable
  public BaseItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemSearchBinding>inflateInternal(inflater, R.layout.include_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater builds no layout params for the root, so the container it is
    // later added to supplies them.
    return ViewDataBinding.<IncludeItemSearchBinding>inflateInternal(inflater, R.layout.include_item_search, null, false, component);
  }

  @NonNull
  public static IncludeItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemSearchBinding)bind(component, view, R.layout.include_item_search);
  }
}
