/*
 * Binds the views of the fragment_login layout to final typed fields: three EditText inputs, three
 * ImageView views, several LinearLayout and FrameLayout containers and five TextView views. The
 * inflate overloads create the root and call bind, which resolves fifteen ids in a fixed order and
 * throws a NullPointerException naming the first one absent. The root field is not looked up but
 * is the LinearLayout root itself, so it and getRoot() return the same object.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPasswordInput;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVercode;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView ivLoginQq;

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
   * Holds the same LinearLayout as rootView; both names refer to one view.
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
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPasswordInput, @NonNull EditText edtPhone, @NonNull EditText edtVercode,
      @NonNull ImageView imageLogin, @NonNull ImageView ivLoginQq,
      @NonNull ImageView ivLoginWechat, @NonNull LinearLayout layoutContract,
      @NonNull LinearLayout layoutInput, @NonNull LinearLayout layoutPassword,
      @NonNull FrameLayout layoutVercode, @NonNull LinearLayout root,
      @NonNull TextView textPassword, @NonNull TextView textPasswordForget,
      @NonNull TextView textVercodeGet, @NonNull TextView textViewWx,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.editPasswordInput = editPasswordInput;
    this.edtPhone = edtPhone;
    this.edtVercode = edtVercode;
    this.imageLogin = imageLogin;
    this.ivLoginQq = ivLoginQq;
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes go unused and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the layout root, so
    // attach is passed as false and done with addView; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_password_input;
      // Checks run in this order and stop at the first null, so with both edit_password_input and
      // edt_phone missing, only edit_password_input is reported.
      EditText editPasswordInput = rootView.findViewById(id);
      if (editPasswordInput == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_vercode;
      EditText edtVercode = rootView.findViewById(id);
      if (edtVercode == null) {
        break missingId;
      }

      id = R.id.imageLogin;
      ImageView imageLogin = rootView.findViewById(id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      LinearLayout layoutContract = rootView.findViewById(id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_vercode;
      FrameLayout layoutVercode = rootView.findViewById(id);
      if (layoutVercode == null) {
        break missingId;
      }

      // Reuses rootView instead of searching by id, so this step never reaches the missing-id
      // branch; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_password;
      TextView textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_password_forget;
      TextView textPasswordForget = rootView.findViewById(id);
      if (textPasswordForget == null) {
        break missingId;
      }

      id = R.id.text_vercode_get;
      TextView textVercodeGet = rootView.findViewById(id);
      if (textVercodeGet == null) {
        break missingId;
      }

      id = R.id.text_view_wx;
      TextView textViewWx = rootView.findViewById(id);
      if (textViewWx == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      // Final lookup; reaching the return below means all fifteen id checks passed.
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast rootView and root are the same object, passed in two parameter slots.
      return new FragmentLoginBinding((LinearLayout) rootView, editPasswordInput, edtPhone,
          edtVercode, imageLogin, ivLoginQq, ivLoginWechat, layoutContract, layoutInput,
          layoutPassword, layoutVercode, root, textPassword, textPasswordForget, textVercodeGet,
          textViewWx, tvAgreement);
    }
    // id holds the value set just before the failed check; the root step assigns no id, so it
    // never changes what is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
