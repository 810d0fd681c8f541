/*
 * Holds the views of the popup_select_role layout: a LinearLayout root with two LinearLayouts and
 * one text view. Both inflate methods end in bind. bind resolves the three children by id, throws
 * NullPointerException naming the first missing one, and otherwise returns a binding with every
 * field set.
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

/**
 * The document describing the ViewBinding for popup_select_role.xml
 */
public final class PopupSelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutPre;

  @NonNull
  public final TextView textViewInfoName;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private PopupSelectRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustom, @NonNull LinearLayout layoutPre,
      @NonNull TextView textViewInfoName) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
    this.layoutPre = layoutPre;
    this.textViewInfoName = textViewInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the root is added below
    // and parent must not be null.
    View root = inflater.inflate(R.layout.popup_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectRoleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_custom;
      // The lookup covers rootView and every descendant; the assignment also requires the match to
      // be a LinearLayout, or ClassCastException is thrown.
      LinearLayout layoutCustom = rootView.findViewById(id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_pre;
      LinearLayout layoutPre = rootView.findViewById(id);
      if (layoutPre == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child is present.
      return new PopupSelectRoleBinding((LinearLayout) rootView, layoutCustom, layoutPre,
          textViewInfoName);
    }
    // A missing layout_pre, for example, is reported as a name ending in :id/layout_pre rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
