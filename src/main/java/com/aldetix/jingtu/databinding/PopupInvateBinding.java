/*
 * Gives typed, non-null access to the popup_invate layout's root and six child views. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind also accepts a
 * tree inflated elsewhere, and it is the only place an instance is constructed. A returned binding
 * therefore never holds a missing view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupInvateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final TextView textViewInvateInfo;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private PopupInvateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutShareQq,
      @NonNull LinearLayout layoutShareWx, @NonNull TextView textViewInvateInfo,
      @NonNull TextView textViewNumber, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareWx = layoutShareWx;
    this.textViewInvateInfo = textViewInvateInfo;
    this.textViewNumber = textViewNumber;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams for the root, and attaching
    // happens once, below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always keeps the last id tried, so leaving the block early lets the message name the
    // first absent view. For example, if layout_share_qq resolves but layout_share_wx does not,
    // the error names layout_share_wx and the later lookups are skipped.
    missingId: {
      id = R.id.layout_share_qq;
      LinearLayout layoutShareQq = rootView.findViewById(id);
      if (layoutShareQq == null) {
        break missingId;
      }

      id = R.id.layout_share_wx;
      LinearLayout layoutShareWx = rootView.findViewById(id);
      if (layoutShareWx == null) {
        break missingId;
      }

      id = R.id.text_view_invate_info;
      TextView textViewInvateInfo = rootView.findViewById(id);
      if (textViewInvateInfo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new PopupInvateBinding((LinearLayout) rootView, layoutShareQq, layoutShareWx,
          textViewInvateInfo, textViewNumber, tvOk, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
