/*
 * Binds a verification-code input screen: back icon, title and info texts, an input row with an
 * EditText and a tv_ver_btn text, and a confirm view. inflate loads R.layout.fragment_vercode and
 * passes it to bind. bind checks seven child IDs in order and throws on the first missing one.
 * llContainer is not looked up: it is the root LinearLayout itself, so it and getRoot refer to the
 * same view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentVercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the element with ID btn_confirm must be a TextView or a subclass for
   * the lookup to succeed.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * The same object as rootView; bind assigns it from the root instead of using findViewById.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvVerBtn;

  private FragmentVercodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtInput, @NonNull ImageView ivBack, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo,
      @NonNull TextView tvVerBtn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInput = edtInput;
    this.ivBack = ivBack;
    this.layoutInput = layoutInput;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvVerBtn = tvVerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root is always this layout and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVercodeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's ID at each break. For example, a missing tv_title leaves id
    // equal to R.id.tv_title, and tv_title_info and tv_ver_btn are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused directly, so this step cannot break out.
      // The cast has the same LinearLayout requirement as the constructor call below.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_ver_btn;
      TextView tvVerBtn = rootView.findViewById(id);
      if (tvVerBtn == null) {
        break missingId;
      }

      return new FragmentVercodeBinding((LinearLayout) rootView, btnConfirm, edtInput, ivBack,
          layoutInput, llContainer, tvTitle, tvTitleInfo, tvVerBtn);
    }
    // Names the first missing required view, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
