/*
 * Gives typed access to the popup_control layout: a LinearLayout root with two FrameLayouts, three
 * TextViews, an ImageView and an inner LinearLayout. inflate builds the view tree and calls bind,
 * which looks up all seven children by id in a fixed order. Only when every lookup succeeds does
 * it call the private constructor; otherwise it throws with the name of the first missing id.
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

public final class PopupControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnInfoIncrease;

  @NonNull
  public final FrameLayout btnInfoReduce;

  @NonNull
  public final TextView btnInfoValue;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; every instance comes from bind, so no field is ever null.
   */
  private PopupControlBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnInfoIncrease, @NonNull FrameLayout btnInfoReduce,
      @NonNull TextView btnInfoValue, @NonNull ImageView imageTitleColor,
      @NonNull LinearLayout layoutInfoCtrl, @NonNull TextView textViewInfoName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnInfoIncrease = btnInfoIncrease;
    this.btnInfoReduce = btnInfoReduce;
    this.btnInfoValue = btnInfoValue;
    this.imageTitleColor = imageTitleColor;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.textViewInfoName = textViewInfoName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static PopupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the returned view is always this layout's root; adding it to
    // parent afterwards gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.popup_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_info_increase;
      FrameLayout btnInfoIncrease = rootView.findViewById(id);
      if (btnInfoIncrease == null) {
        break missingId;
      }

      id = R.id.btn_info_reduce;
      FrameLayout btnInfoReduce = rootView.findViewById(id);
      if (btnInfoReduce == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to TextView on assignment; a view with this
      // id of an incompatible type throws ClassCastException instead of reaching the null check.
      id = R.id.btn_info_value;
      TextView btnInfoValue = rootView.findViewById(id);
      if (btnInfoValue == null) {
        break missingId;
      }

      id = R.id.image_title_color;
      ImageView imageTitleColor = rootView.findViewById(id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = rootView.findViewById(id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      // tv_ok is checked last, so it is reported only if all six earlier lookups succeeded.
      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupControlBinding((LinearLayout) rootView, btnInfoIncrease, btnInfoReduce,
          btnInfoValue, imageTitleColor, layoutInfoCtrl, textViewInfoName, tvOk);
    }
    // id still holds the lookup that failed, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
