/*
 * Binds the popup_gm_give_money_edit_count layout, a LinearLayout root holding two FrameLayouts,
 * an EditText, an ImageView, an inner LinearLayout and three TextViews. inflate builds the tree
 * and sends it to bind, which fetches all eight children in order. bind returns a binding only if
 * each child is present and otherwise throws, naming the first absent ID. The fields are final and
 * set once, so a binding keeps referring to the same views for its whole lifetime.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupGmGiveMoneyEditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under btn_increase must be a FrameLayout or a subclass of
   * it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnIncrease;

  @NonNull
  public final FrameLayout btnReduce;

  /**
   * The binding stores no value of its own, so reading or checking the entered text is left to the
   * caller through this field.
   */
  @NonNull
  public final EditText edtCurrentValue;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the views positionally in declaration order. Swapping two parameters of the same
   * type, such as tvConfirm and tvConfirmSecond, would still compile but would bind the wrong
   * views.
   */
  private PopupGmGiveMoneyEditCountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnIncrease, @NonNull FrameLayout btnReduce,
      @NonNull EditText edtCurrentValue, @NonNull ImageView imageTitleColor,
      @NonNull LinearLayout layoutInfoCtrl, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.edtCurrentValue = edtCurrentValue;
    this.imageTitleColor = imageTitleColor;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.tvConfirm = tvConfirm;
    this.tvConfirmSecond = tvConfirmSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGmGiveMoneyEditCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGmGiveMoneyEditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's LinearLayout root is returned even when
    // parent is given. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_gm_give_money_edit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGmGiveMoneyEditCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_increase;
      FrameLayout btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      FrameLayout btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.edt_current_value;
      EditText edtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentValue == null) {
        break missingId;
      }

      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_second;
      TextView tvConfirmSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupGmGiveMoneyEditCountBinding((LinearLayout) rootView, btnIncrease, btnReduce,
          edtCurrentValue, imageTitleColor, layoutInfoCtrl, tvConfirm, tvConfirmSecond, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
