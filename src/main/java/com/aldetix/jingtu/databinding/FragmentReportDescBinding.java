/*
 * Gives typed access to the five required views of the fragment_report_desc layout and to its
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which checks
 * every view before the private constructor stores them in final fields.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

@SuppressWarnings("ALL")
public final class FragmentReportDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final ImageView ivPictureToUpload;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUploadPicture;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after confirming that each view exists, so no field is ever null.
   */
  private FragmentReportDescBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull ImageView ivPictureToUpload, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull LinearLayout layoutUploadPicture, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.ivPictureToUpload = ivPictureToUpload;
    this.layoutTitle = layoutTitle;
    this.layoutUploadPicture = layoutUploadPicture;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentReportDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind gets the layout root; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_report_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edt_desc, iv_picture_to_upload, layout_title, layout_upload_picture and tv_confirm in
   * that order and stops at the first one absent. If only tv_confirm is missing, the first four
   * lookups succeed, id ends at tv_confirm and that name is reported. The root must be a
   * LinearLayout for the cast in the return.
   */
  @NonNull
  public static FragmentReportDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edt_desc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.iv_picture_to_upload;
      ImageView ivPictureToUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureToUpload == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_upload_picture;
      LinearLayout layoutUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadPicture == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentReportDescBinding((LinearLayout) rootView, edtDesc, ivPictureToUpload,
          layoutTitle, layoutUploadPicture, tvConfirm);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
