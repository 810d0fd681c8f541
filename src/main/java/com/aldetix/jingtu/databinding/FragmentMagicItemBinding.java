/*
 * Declares the views and the BaseItemInfoViewModel slot for the fragment_magic_item layout. A
 * concrete data-binding subclass supplies setVm and the logic that reads mVm. The constructor only
 * stores the view references it receives. Each inflate or bind overload ends in a ViewDataBinding
 * call keyed by R.layout.fragment_magic_item, which returns the concrete binding, and the result
 * is typed as this class.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel;

public abstract class FragmentMagicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final LinearLayout layoutSecret;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected BaseItemInfoViewModel mVm;

  protected FragmentMagicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText edtDesc, EditText edtName, LinearLayout layoutExplain,
      LinearLayout layoutSecret, SimpleTitleLayout layoutTitle, TextView tvExplain,
      TextView tvPrice, TextView tvRarity, TextView tvSecret, TextView tvType,
      TextView tvWeight) {
    // The count of observed values goes to ViewDataBinding unchanged; this class itself never
    // reads it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.layoutExplain = layoutExplain;
    this.layoutSecret = layoutSecret;
    this.layoutTitle = layoutTitle;
    this.tvExplain = tvExplain;
    this.tvPrice = tvPrice;
    this.tvRarity = tvRarity;
    this.tvSecret = tvSecret;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract here, so callers assign the view model only through the concrete binding.
   */
  public abstract void setVm(@Nullable BaseItemInfoViewModel Vm);

  @Nullable
  public BaseItemInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMagicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, forwarding to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_magic_item and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMagicItemBinding>inflateInternal(inflater, R.layout.fragment_magic_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches and passes no parent, so the root gets no container layout
    // params.
    return ViewDataBinding.<FragmentMagicItemBinding>inflateInternal(inflater, R.layout.fragment_magic_item, null, false, component);
  }

  public static FragmentMagicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by layout id. The cast assumes the view was inflated from
    // fragment_magic_item.
    return (FragmentMagicItemBinding)bind(component, view, R.layout.fragment_magic_item);
  }
}
