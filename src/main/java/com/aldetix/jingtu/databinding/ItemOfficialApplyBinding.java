/*
 * Binds the item_official_apply layout, a LinearLayout root holding an apply button text, a reason
 * input, a close image and a title. Both inflate overloads end in bind, which checks the four ids
 * in order. bind then either returns a binding with all fields set or throws, naming the first
 * absent id.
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

public final class ItemOfficialApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItemApply;

  @NonNull
  public final EditText edtApplyReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOfficialTitle;

  /**
   * Private; bind supplies all four views after confirming each exists.
   */
  private ItemOfficialApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItemApply,
      @NonNull EditText edtApplyReason, @NonNull ImageView ivClose,
      @NonNull TextView tvOfficialTitle) {
    this.rootView = rootView;
    this.btnItemApply = btnItemApply;
    this.edtApplyReason = edtApplyReason;
    this.ivClose = ivClose;
    this.tvOfficialTitle = tvOfficialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens afterwards and only when the
    // flag is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_official_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when btn_item_apply is present but edt_apply_reason is
    // not, the message names edt_apply_reason.
    missingId: {
      id = R.id.btn_item_apply;
      TextView btnItemApply = ViewBindings.findChildViewById(rootView, id);
      if (btnItemApply == null) {
        break missingId;
      }

      id = R.id.edt_apply_reason;
      EditText edtApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (edtApplyReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_official_title;
      TextView tvOfficialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemOfficialApplyBinding((LinearLayout) rootView, btnItemApply, edtApplyReason,
          ivClose, tvOfficialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
