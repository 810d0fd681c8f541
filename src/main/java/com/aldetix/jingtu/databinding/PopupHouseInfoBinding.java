/*
 * Gives typed access to the popup_house_info layout: a LinearLayout root holding three TextViews
 * and one EditText. inflate creates the views and hands the root to bind. bind checks the four
 * children by id in a fixed order and builds the binding only when all are present, otherwise it
 * throws naming the first missing one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupHouseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCopyBtn;

  /**
   * This child is an EditText, so its content can be edited, unlike the three TextView fields.
   */
  @NonNull
  public final EditText textViewHouseName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView tvOk;

  private PopupHouseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCopyBtn, @NonNull EditText textViewHouseName,
      @NonNull TextView textViewNumber, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.textViewCopyBtn = textViewCopyBtn;
    this.textViewHouseName = textViewHouseName;
    this.textViewNumber = textViewNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the returned view is the layout root
    // that bind casts; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHouseInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_view_copy_btn;
      TextView textViewCopyBtn = rootView.findViewById(id);
      if (textViewCopyBtn == null) {
        break missingId;
      }

      id = R.id.text_view_house_name;
      // The result is cast to EditText on assignment, so a view with this id of another type
      // throws ClassCastException before the null check.
      EditText textViewHouseName = rootView.findViewById(id);
      if (textViewHouseName == null) {
        break missingId;
      }

      id = R.id.text_view_number;
      TextView textViewNumber = rootView.findViewById(id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the constructor receives all four children already checked
      // for null.
      return new PopupHouseInfoBinding((LinearLayout) rootView, textViewCopyBtn, textViewHouseName,
          textViewNumber, tvOk);
    }
    // Example: if text_view_number is missing, id holds R.id.text_view_number here and tv_ok was
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
