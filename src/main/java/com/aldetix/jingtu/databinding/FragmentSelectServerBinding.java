/*
 * Abstract data-binding base for the server selection layout, holding fifteen view references and
 * two bindable view models, one for the page and one for server selection. Every static inflate
 * and bind method ends in the data-binding library with this layout's ID, which returns the
 * binding registered for that layout. The setters are abstract, so the concrete binding decides
 * how a model change is recorded and rebound. The getters only return the last stored model, which
 * is null until a setter runs.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerViewModel;
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSelectServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final CircleImageView ivHeadview;

  @NonNull
  public final ImageView ivIsOfficialGm;

  @NonNull
  public final ImageView ivNetworkSecurity;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSupportRecord;

  @NonNull
  public final ImageView ivToolbox;

  @NonNull
  public final FrameLayout layoutEnter;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSelectServer;

  @NonNull
  public final LinearLayout layoutUpdateUserInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSelectedServer;

  @Bindable
  protected SelectServerViewModel mVm;

  @Bindable
  protected ServerSelectionViewModel mSelectionVM;

  protected FragmentSelectServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAi, ImageView ivFeedback, CircleImageView ivHeadview, ImageView ivIsOfficialGm,
      ImageView ivNetworkSecurity, ImageView ivRule, ImageView ivSetting, ImageView ivSupportRecord,
      ImageView ivToolbox, FrameLayout layoutEnter, FrameLayout layoutRoot,
      FrameLayout layoutSelectServer, LinearLayout layoutUpdateUserInfo, TextView tvNickname,
      TextView tvSelectedServer) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches; the view references are stored as they are.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAi = ivAi;
    this.ivFeedback = ivFeedback;
    this.ivHeadview = ivHeadview;
    this.ivIsOfficialGm = ivIsOfficialGm;
    this.ivNetworkSecurity = ivNetworkSecurity;
    this.ivRule = ivRule;
    this.ivSetting = ivSetting;
    this.ivSupportRecord = ivSupportRecord;
    this.ivToolbox = ivToolbox;
    this.layoutEnter = layoutEnter;
    this.layoutRoot = layoutRoot;
    this.layoutSelectServer = layoutSelectServer;
    this.layoutUpdateUserInfo = layoutUpdateUserInfo;
    this.tvNickname = tvNickname;
    this.tvSelectedServer = tvSelectedServer;
  }

  public abstract void setVm(@Nullable SelectServerViewModel vm);

  @Nullable
  public SelectServerViewModel getVm() {
    return mVm;
  }

  public abstract void setSelectionVM(@Nullable ServerSelectionViewModel selectionVM);

  @Nullable
  public ServerSelectionViewModel getSelectionVM() {
    return mSelectionVM;
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow the usual LayoutInflater rules, and the library's
    // generic method returns the result as this type.
    return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout parameters from one and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, null, false, component);
  }

  @NonNull
  public static FragmentSelectServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the library can pick the matching binding, then casts the result
    // to this type.
    return (FragmentSelectServerBinding)bind(component, view, R.layout.fragment_select_server);
  }
}
