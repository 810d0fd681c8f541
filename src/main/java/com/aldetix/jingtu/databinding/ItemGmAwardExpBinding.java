/*
 * Binds the item_gm_award_exp layout: a LinearLayout root that holds two FrameLayout buttons, an
 * EditText, a CircleImageView from the hdodenhof library, a nested LinearLayout and a TextView.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent only when
 * asked, and then calls bind. bind looks up the six children by id in a fixed order. Only when
 * every lookup succeeds does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGmAwardExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnIncrease;

  @NonNull
  public final FrameLayout btnReduce;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument against null.
   */
  private ItemGmAwardExpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnIncrease, @NonNull FrameLayout btnReduce,
      @NonNull EditText edtValue, @NonNull CircleImageView ivHeadView,
      @NonNull LinearLayout layoutInfoCtrl, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.edtValue = edtValue;
    this.ivHeadView = ivHeadView;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmAwardExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmAwardExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params without
    // being attached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gm_award_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmAwardExpBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that failed. For example, if btn_increase and btn_reduce are found but edt_value is not, the
    // message names edt_value.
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

      id = R.id.edt_value;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemGmAwardExpBinding((LinearLayout) rootView, btnIncrease, btnReduce, edtValue,
          ivHeadView, layoutInfoCtrl, tvRoleName);
    }
    // Turns the numeric id into its full resource name, in the form com.aldetix.jingtu:id/edt_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
