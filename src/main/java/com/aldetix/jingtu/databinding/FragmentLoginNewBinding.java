/*
 * Declares the view references and the view-model slot for the fragment_login_new layout, to be
 * filled by a data-binding subclass. The constructor stores each child view, while setVm is left
 * abstract for that subclass. The inflate and bind overloads give the layout id to
 * ViewDataBinding, which creates the concrete binding. The subclass reads mVm when it writes
 * view-model values into the views and copies edits back.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel;

public abstract class FragmentLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVercode;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final FrameLayout layoutLoginLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGetVercode;

  @Bindable
  protected LoginUIViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText edtPhone, EditText edtVercode, ImageView ivAgreement,
      ImageView ivLoginQq, ImageView ivLoginWechat, LinearLayout layoutAgreement,
      LinearLayout layoutArea, FrameLayout layoutLoginLogin, TextView tvAgreement,
      TextView tvArea, TextView tvGetVercode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtVercode = edtVercode;
    this.ivAgreement = ivAgreement;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.layoutAgreement = layoutAgreement;
    this.layoutArea = layoutArea;
    this.layoutLoginLogin = layoutLoginLogin;
    this.tvAgreement = tvAgreement;
    this.tvArea = tvArea;
    this.tvGetVercode = tvGetVercode;
  }

  public abstract void setVm(@Nullable LoginUIViewModel Vm);

  @Nullable
  public LoginUIViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login_new and returns the matching binding. It
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginNewBinding>inflateInternal(inflater, R.layout.fragment_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentLoginNewBinding>inflateInternal(inflater, R.layout.fragment_login_new, null, false, component);
  }

  public static FragmentLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast assumes the view was inflated
    // from fragment_login_new.
    return (FragmentLoginNewBinding)bind(component, view, R.layout.fragment_login_new);
  }
}
