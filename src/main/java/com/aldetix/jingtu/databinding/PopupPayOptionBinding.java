/*
 * Binds the popup_pay_option layout and exposes its LinearLayout root, a FrameLayout, a
 * RecyclerView and a TextView as final fields. Both inflate overloads build the tree and hand it
 * to bind, which looks up the three children in order. bind builds the instance only when all
 * three are found. Callers that inflated the layout themselves can go straight to bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupPayOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a FrameLayout, so the view under layout_confirm must be a FrameLayout or a subclass.
   * Otherwise the findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutConfirm;

  @NonNull
  public final RecyclerView rvPayOptions;

  @NonNull
  public final TextView tvSupportValue;

  private PopupPayOptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutConfirm, @NonNull RecyclerView rvPayOptions,
      @NonNull TextView tvSupportValue) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
    this.rvPayOptions = rvPayOptions;
    this.tvSupportValue = tvSupportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below is the only attach, so
    // the return value stays the layout root.
    View root = inflater.inflate(R.layout.popup_pay_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_pay_options is missing, id still holds its value at the break, so the message names
    // rv_pay_options and tv_support_value is never checked.
    missingId: {
      id = R.id.layout_confirm;
      FrameLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.rv_pay_options;
      RecyclerView rvPayOptions = rootView.findViewById(id);
      if (rvPayOptions == null) {
        break missingId;
      }

      id = R.id.tv_support_value;
      TextView tvSupportValue = rootView.findViewById(id);
      if (tvSupportValue == null) {
        break missingId;
      }

      return new PopupPayOptionBinding((LinearLayout) rootView, layoutConfirm, rvPayOptions,
          tvSupportValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
