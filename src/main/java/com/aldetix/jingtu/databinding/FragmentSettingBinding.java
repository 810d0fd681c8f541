/*
 * Gives typed, non-null access to the twenty views of fragment_setting: the root, a
 * SimpleTitleLayout, nine TextViews, eight further LinearLayouts and one plain View. Both inflate
 * overloads end in bind. bind resolves the nineteen children one after another, stops at the first
 * absent id, and passes them with the root to the private constructor in one fixed order. Every
 * field is final and assigned once.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Holds typed references to the views of fragment_setting.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final LinearLayout layoutXingmen;

  @NonNull
  public final TextView tvXingmen;

  /**
   * Declared only as View, so callers need a cast to use anything beyond View methods, and bind
   * accepts any view type for this id.
   */
  @NonNull
  public final View driveXingmen;

  @NonNull
  public final LinearLayout layoutNums;

  @NonNull
  public final TextView tvXianxia;

  @NonNull
  public final TextView tvXianshang;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutGameUiMode;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCheckUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvLogout;

  /**
   * Twenty positional parameters, nine of them TextViews and nine LinearLayouts. Swapping two
   * same-typed arguments at the call in bind still compiles but binds the wrong views, so both
   * lists follow the field order.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhone, @NonNull LinearLayout layoutWechat, @NonNull TextView tvWechat, @NonNull LinearLayout layoutQq, @NonNull TextView tvQq, @NonNull LinearLayout layoutXingmen, @NonNull TextView tvXingmen, @NonNull View driveXingmen, @NonNull LinearLayout layoutNums, @NonNull TextView tvXianxia, @NonNull TextView tvXianshang, @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutGameUiMode, @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutCheckUpdate, @NonNull TextView tvVersion, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhone = tvPhone;
    this.layoutWechat = layoutWechat;
    this.tvWechat = tvWechat;
    this.layoutQq = layoutQq;
    this.tvQq = tvQq;
    this.layoutXingmen = layoutXingmen;
    this.tvXingmen = tvXingmen;
    this.driveXingmen = driveXingmen;
    this.layoutNums = layoutNums;
    this.tvXianxia = tvXianxia;
    this.tvXianshang = tvXianshang;
    this.layoutInvite = layoutInvite;
    this.layoutGameUiMode = layoutGameUiMode;
    this.layoutAgreement = layoutAgreement;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.tvVersion = tvVersion;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to turn the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when asked; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id naming the missing view; the return
    // inside the block is reached only when all nineteen are found.
    missingId: {
      id = R.id.layout_title;
      // findChildViewById searches below rootView; the generic result is cast on assignment, so a
      // view with this id but another class throws ClassCastException rather than breaking out.
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      // The lookup order matches the field declarations, not the alphabet, so when several ids are
      // absent the one declared first is the one reported.
      id = R.id.layout_xingmen;
      LinearLayout layoutXingmen = ViewBindings.findChildViewById(rootView, id);
      if (layoutXingmen == null) {
        break missingId;
      }

      id = R.id.tv_xingmen;
      TextView tvXingmen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingmen == null) {
        break missingId;
      }

      id = R.id.drive_xingmen;
      // Any View subclass satisfies this lookup, so only absence can fail it.
      View driveXingmen = ViewBindings.findChildViewById(rootView, id);
      if (driveXingmen == null) {
        break missingId;
      }

      id = R.id.layout_nums;
      LinearLayout layoutNums = ViewBindings.findChildViewById(rootView, id);
      if (layoutNums == null) {
        break missingId;
      }

      id = R.id.tv_xianxia;
      TextView tvXianxia = ViewBindings.findChildViewById(rootView, id);
      if (tvXianxia == null) {
        break missingId;
      }

      id = R.id.tv_xianshang;
      TextView tvXianshang = ViewBindings.findChildViewById(rootView, id);
      if (tvXianshang == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_game_ui_mode;
      LinearLayout layoutGameUiMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameUiMode == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      LinearLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; the argument order must match the constructor's
      // parameter list exactly.
      return new FragmentSettingBinding((LinearLayout) rootView, layoutTitle, tvPhoneTitle, tvPhone, layoutWechat, tvWechat, layoutQq, tvQq, layoutXingmen, tvXingmen, driveXingmen, layoutNums, tvXianxia, tvXianshang, layoutInvite, layoutGameUiMode, layoutAgreement, layoutCheckUpdate, tvVersion, tvLogout);
    }
    // getResourceName turns the int id into a readable name, for example package:id/tv_logout, for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
