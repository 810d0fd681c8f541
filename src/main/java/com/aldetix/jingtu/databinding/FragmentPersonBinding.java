/*
 * Binds the ten children of the fragment_person layout, whose root is a LinearLayout, to typed
 * fields. Both inflate overloads inflate the layout and then call bind. bind checks each child id
 * in turn and returns the holder only when every lookup succeeds; otherwise it throws with the
 * name of the first absent field. Callers use getRoot as the content view and reach the individual
 * children through the public fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helmetAvatarView;

  @NonNull
  public final ImageView imageChangeGm;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout layoutAppraise;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textViewLogout;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private FragmentPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helmetAvatarView, @NonNull ImageView imageChangeGm,
      @NonNull ImageView imageSetting, @NonNull LinearLayout layoutAppraise,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutPersonInfo,
      @NonNull LinearLayout layoutRule, @NonNull LinearLayout layoutShare,
      @NonNull TextView textNickname, @NonNull TextView textViewLogout) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.imageChangeGm = imageChangeGm;
    this.imageSetting = imageSetting;
    this.layoutAppraise = layoutAppraise;
    this.layoutFeedback = layoutFeedback;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutRule = layoutRule;
    this.layoutShare = layoutShare;
    this.textNickname = textNickname;
    this.textViewLogout = textViewLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. That keeps the attach branch from touching the null
    // parent, but the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; adding is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      // Lookups follow field-name order from helmetAvatarView to textViewLogout. With
      // text_nickname and layout_share both absent, layoutShare is reported because it comes
      // first.
      id = R.id.helmet_avatar_view;
      missingName = "helmetAvatarView";
      ImageView helmetAvatarView = rootView.findViewById(id);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.image_change_gm;
      missingName = "imageChangeGm";
      ImageView imageChangeGm = rootView.findViewById(id);
      if (imageChangeGm == null) {
        break missingId;
      }

      id = R.id.image_setting;
      missingName = "imageSetting";
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.layout_appraise;
      missingName = "layoutAppraise";
      LinearLayout layoutAppraise = rootView.findViewById(id);
      if (layoutAppraise == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      missingName = "layoutFeedback";
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      missingName = "layoutPersonInfo";
      LinearLayout layoutPersonInfo = rootView.findViewById(id);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; the element carrying layout_rule in this layout must be that
      // type or a subclass, or the assignment throws ClassCastException.
      id = R.id.layout_rule;
      missingName = "layoutRule";
      LinearLayout layoutRule = rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_share;
      missingName = "layoutShare";
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      missingName = "textNickname";
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.text_view_logout;
      missingName = "textViewLogout";
      TextView textViewLogout = rootView.findViewById(id);
      if (textViewLogout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException after all
      // ten children were found.
      return new FragmentPersonBinding((LinearLayout) rootView, helmetAvatarView, imageChangeGm,
          imageSetting, layoutAppraise, layoutFeedback, layoutPersonInfo, layoutRule, layoutShare,
          textNickname, textViewLogout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
