/*
 * Binds the user settings screen: back icon and title, rows for agreement, update check and custom
 * role, the layoutQq and layoutWechat rows with their texts, and logout, mobile-number and version
 * texts. inflate loads R.layout.fragment_user_setting and calls bind. bind resolves twelve child
 * IDs in the same order as the constructor parameters, stopping at the first one that returns null
 * and throwing with its name. Because every field is final and is set only after all twelve are
 * found, callers can use any field without a null check.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAgreement;

  @NonNull
  public final FrameLayout layoutCheckUpdate;

  /**
   * Unlike the FrameLayout rows around it, this is a LinearLayout. The declared type must match
   * the XML element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final FrameLayout layoutQq;

  @NonNull
  public final FrameLayout layoutWechat;

  @NonNull
  public final TextView textViewLogout;

  @NonNull
  public final TextView textViewMobileno;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances come only from bind, which passes views only after every lookup has
   * succeeded.
   */
  private FragmentUserSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutAgreement, @NonNull FrameLayout layoutCheckUpdate,
      @NonNull LinearLayout layoutCustomRole, @NonNull FrameLayout layoutQq,
      @NonNull FrameLayout layoutWechat, @NonNull TextView textViewLogout,
      @NonNull TextView textViewMobileno, @NonNull TextView textViewVersion, @NonNull TextView tvQq,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAgreement = layoutAgreement;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutQq = layoutQq;
    this.layoutWechat = layoutWechat;
    this.textViewLogout = textViewLogout;
    this.textViewMobileno = textViewMobileno;
    this.textViewVersion = textViewVersion;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in XML are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; with true, the inflater would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if textView_mobileno is absent, the first seven lookups succeed and id holds
    // R.id.textView_mobileno when the break runs. tv_qq, tv_title and tv_wechat are then never
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      FrameLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      FrameLayout layoutCheckUpdate = rootView.findViewById(id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = rootView.findViewById(id);
      if (layoutCustomRole == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      FrameLayout layoutQq = rootView.findViewById(id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      FrameLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      // The resource names here mix cases, as in textView_logout, while the field is
      // textViewLogout; the R.id constant follows the XML spelling.
      id = R.id.textView_logout;
      TextView textViewLogout = rootView.findViewById(id);
      if (textViewLogout == null) {
        break missingId;
      }

      id = R.id.textView_mobileno;
      TextView textViewMobileno = rootView.findViewById(id);
      if (textViewMobileno == null) {
        break missingId;
      }

      id = R.id.textView_version;
      TextView textViewVersion = rootView.findViewById(id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentUserSettingBinding((LinearLayout) rootView, ivBack, layoutAgreement,
          layoutCheckUpdate, layoutCustomRole, layoutQq, layoutWechat, textViewLogout,
          textViewMobileno, textViewVersion, tvQq, tvTitle, tvWechat);
    }
    // Only the first missing ID is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
