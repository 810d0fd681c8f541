/*
 * Binds the popup_edit_count layout: a LinearLayout root holding two FrameLayouts, an EditText,
 * two ImageViews, an inner LinearLayout and two TextViews. inflate creates the views and passes
 * the root to bind. bind finds each of the eight children by id and returns a binding, or throws
 * naming the first id it could not find.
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

public final class PopupEditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnIncrease;

  @NonNull
  public final FrameLayout btnReduce;

  /**
   * The only editable child in this layout; its text can be read or changed through the EditText
   * API.
   */
  @NonNull
  public final EditText edtCurrentValue;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final ImageView ivEdtBg;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private PopupEditCountBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnIncrease,
      @NonNull FrameLayout btnReduce, @NonNull EditText edtCurrentValue,
      @NonNull ImageView imageTitleColor, @NonNull ImageView ivEdtBg,
      @NonNull LinearLayout layoutInfoCtrl, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.edtCurrentValue = edtCurrentValue;
    this.imageTitleColor = imageTitleColor;
    this.ivEdtBg = ivEdtBg;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; parent, when given,
    // only supplies layout params unless attachToParent adds the view, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.popup_edit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditCountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_increase;
      FrameLayout btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      FrameLayout btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      // The lookup result is cast to EditText on assignment, so a view with this id that is not an
      // EditText throws ClassCastException here.
      id = R.id.edt_current_value;
      EditText edtCurrentValue = rootView.findViewById(id);
      if (edtCurrentValue == null) {
        break missingId;
      }

      // R.id values form one namespace per app, so image_title_color and layout_info_ctrl here are
      // the same ids PopupControlBinding searches; each binding searches only its own rootView, so
      // the lookups do not interfere.
      id = R.id.image_title_color;
      ImageView imageTitleColor = rootView.findViewById(id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.iv_edt_bg;
      ImageView ivEdtBg = rootView.findViewById(id);
      if (ivEdtBg == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = rootView.findViewById(id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the constructor receives every child already
      // checked for null.
      return new PopupEditCountBinding((LinearLayout) rootView, btnIncrease, btnReduce,
          edtCurrentValue, imageTitleColor, ivEdtBg, layoutInfoCtrl, tvConfirm, tvTitle);
    }
    // Example: if tv_confirm is absent, id is R.id.tv_confirm at this point and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
