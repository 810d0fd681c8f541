/*
 * Binds the custom_account_popup layout: one EditText input, a back image, input and container
 * layouts, and four text views held in textViewBtn, textViewInfo, textViewTitle and
 * textViewVerBtn. Either inflate overload inflates the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind resolves all eight views and the
 * LinearLayout root before the private constructor runs. Each public field is therefore non-null
 * for the life of the binding.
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

public final class CustomAccountPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textViewBtn;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVerBtn;

  /**
   * Only bind calls this, after checking every argument, so no null reaches the final fields.
   */
  private CustomAccountPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInput, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutInput, @NonNull LinearLayout llContainer,
      @NonNull TextView textViewBtn, @NonNull TextView textViewInfo,
      @NonNull TextView textViewTitle, @NonNull TextView textViewVerBtn) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.ivBack = ivBack;
    this.layoutInput = layoutInput;
    this.llContainer = llContainer;
    this.textViewBtn = textViewBtn;
    this.textViewInfo = textViewInfo;
    this.textViewTitle = textViewTitle;
    this.textViewVerBtn = textViewVerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView, the top-level LinearLayout. It is the same object as llContainer only if
    // the layout gives its top view the ll_container id.
    return rootView;
  }

  @NonNull
  public static CustomAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the popup layout's root, which bind casts. A true
    // attachToParent adds it to parent afterward and needs parent non-null.
    View root = inflater.inflate(R.layout.custom_account_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccountPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.edit_text_input;
      missingName = "editTextInput";
      EditText editTextInput = rootView.findViewById(id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_input;
      missingName = "layoutInput";
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.ll_container;
      missingName = "llContainer";
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.text_view_btn;
      missingName = "textViewBtn";
      TextView textViewBtn = rootView.findViewById(id);
      if (textViewBtn == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      missingName = "textViewInfo";
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      missingName = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_ver_btn;
      missingName = "textViewVerBtn";
      TextView textViewVerBtn = rootView.findViewById(id);
      if (textViewVerBtn == null) {
        break missingId;
      }

      // Reached after eight successful lookups; a top-level view that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CustomAccountPopupBinding((LinearLayout) rootView, editTextInput, ivBack,
          layoutInput, llContainer, textViewBtn, textViewInfo, textViewTitle, textViewVerBtn);
    }
    // Only a break reaches this. For example, a layout missing text_view_info reports
    // textViewInfo, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
