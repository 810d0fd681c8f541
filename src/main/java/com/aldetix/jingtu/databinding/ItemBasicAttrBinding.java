/*
 * Holds direct references to the views of one item_basic_attr layout: a key text view, a value
 * text view and two linear layouts. The inflate overloads inflate the layout and pass its root to
 * bind, or callers bind a root they inflated themselves. bind looks up each child and throws if
 * one is absent, so every returned instance holds non-null views.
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

public final class ItemBasicAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoleAttrInfo;

  @NonNull
  public final TextView textViewKey;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final LinearLayout unitView;

  /**
   * Only bind calls this, and it passes the root as both rootView and unitView, so those two
   * fields name one LinearLayout.
   */
  private ItemBasicAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoleAttrInfo, @NonNull TextView textViewKey,
      @NonNull TextView textViewValue, @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.layoutRoleAttrInfo = layoutRoleAttrInfo;
    this.textViewKey = textViewKey;
    this.textViewValue = textViewValue;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basic_attr, parent, false);
    // Inflating with false and then adding keeps the layout params built from the parent. Passing
    // true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id last looked up, so after a break the message names the first missing view,
    // such as text_view_value when only that one is absent.
    missingId: {
      id = R.id.layout_role_attr_info;
      LinearLayout layoutRoleAttrInfo = rootView.findViewById(id);
      if (layoutRoleAttrInfo == null) {
        break missingId;
      }

      id = R.id.text_view_key;
      TextView textViewKey = rootView.findViewById(id);
      if (textViewKey == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = rootView.findViewById(id);
      if (textViewValue == null) {
        break missingId;
      }

      LinearLayout unitView = (LinearLayout) rootView;

      return new ItemBasicAttrBinding((LinearLayout) rootView, layoutRoleAttrInfo, textViewKey,
          textViewValue, unitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
