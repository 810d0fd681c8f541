/*
 * Binds the activity_login layout's phone, password and vercode inputs, two images, several text
 * views and container layouts to typed final fields. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then hand the root to bind, the only path to the
 * private constructor. bind requires each of fifteen views by id and a LinearLayout root. A layout
 * edit that drops or renames one of these ids therefore fails at bind time, not later at first
 * use.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; kept apart from the public root field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPasswordInput;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVercodeInput;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final FrameLayout layoutVercode;

  /**
   * Holds whatever findViewById returns for the id root. It is the same object as rootView only
   * when the layout's top-level view carries that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textPasswordForget;

  @NonNull
  public final TextView textVercodeGet;

  @NonNull
  public final TextView textViewWx;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private so every instance comes from bind, which has already checked that all fifteen views
   * are non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPasswordInput, @NonNull EditText editPhone,
      @NonNull EditText editVercodeInput, @NonNull ImageView imageLogin,
      @NonNull ImageView ivLoginWechat, @NonNull LinearLayout layoutContract,
      @NonNull LinearLayout layoutInput, @NonNull LinearLayout layoutPassword,
      @NonNull FrameLayout layoutVercode, @NonNull LinearLayout root,
      @NonNull TextView textPassword, @NonNull TextView textPasswordForget,
      @NonNull TextView textVercodeGet, @NonNull TextView textViewWx, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.editPasswordInput = editPasswordInput;
    this.editPhone = editPhone;
    this.editVercodeInput = editVercodeInput;
    this.imageLogin = imageLogin;
    this.ivLoginWechat = ivLoginWechat;
    this.layoutContract = layoutContract;
    this.layoutInput = layoutInput;
    this.layoutPassword = layoutPassword;
    this.layoutVercode = layoutVercode;
    this.root = root;
    this.textPassword = textPassword;
    this.textPasswordForget = textPasswordForget;
    this.textVercodeGet = textVercodeGet;
    this.textViewWx = textViewWx;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the layout gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent; attaching is done by hand below. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.edit_password_input;
      missingName = "editPasswordInput";
      EditText editPasswordInput = rootView.findViewById(id);
      if (editPasswordInput == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      missingName = "editPhone";
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_vercode_input;
      missingName = "editVercodeInput";
      EditText editVercodeInput = rootView.findViewById(id);
      if (editVercodeInput == null) {
        break missingId;
      }

      id = R.id.image_login;
      missingName = "imageLogin";
      ImageView imageLogin = rootView.findViewById(id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      missingName = "ivLoginWechat";
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      missingName = "layoutContract";
      LinearLayout layoutContract = rootView.findViewById(id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_input;
      missingName = "layoutInput";
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_password;
      missingName = "layoutPassword";
      LinearLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_vercode;
      missingName = "layoutVercode";
      FrameLayout layoutVercode = rootView.findViewById(id);
      if (layoutVercode == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so a top-level view with this id
      // satisfies the check as well as a descendant.
      id = R.id.root;
      missingName = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_password;
      missingName = "textPassword";
      TextView textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_password_forget;
      missingName = "textPasswordForget";
      TextView textPasswordForget = rootView.findViewById(id);
      if (textPasswordForget == null) {
        break missingId;
      }

      id = R.id.text_vercode_get;
      missingName = "textVercodeGet";
      TextView textVercodeGet = rootView.findViewById(id);
      if (textVercodeGet == null) {
        break missingId;
      }

      id = R.id.text_view_wx;
      missingName = "textViewWx";
      TextView textViewWx = rootView.findViewById(id);
      if (textViewWx == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingName = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, editPasswordInput, editPhone,
          editVercodeInput, imageLogin, ivLoginWechat, layoutContract, layoutInput, layoutPassword,
          layoutVercode, root, textPassword, textPasswordForget, textVercodeGet, textViewWx,
          tvAgreement);
    }
    // Only a break lands here, and missingName still holds the name set just before the failing
    // lookup. For example, a layout lacking text_vercode_get yields a message ending in
    // textVercodeGet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
