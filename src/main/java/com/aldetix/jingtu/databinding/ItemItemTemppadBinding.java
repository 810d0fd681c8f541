/*
 * Binds the item_item_temppad layout: a LinearLayout root holding an ImageView, a FrameLayout and
 * four TextViews. Both inflate overloads end in bind, which finds all six children by ID in a
 * fixed order. It builds the holder only when every one is found, so no field is ever null.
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

public final class ItemItemTemppadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewWeight;

  @NonNull
  public final TextView tvRoleName;

  /**
   * The constructor is private, so bind is the only way in and every argument has already been
   * checked for null.
   */
  private ItemItemTemppadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutIcon, @NonNull TextView textViewCount,
      @NonNull TextView textViewType, @NonNull TextView textViewWeight,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutIcon = layoutIcon;
    this.textViewCount = textViewCount;
    this.textViewType = textViewType;
    this.textViewWeight = textViewWeight;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTemppadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTemppadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_temppad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTemppadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The search order is iv_icon, layout_icon, text_view_count, text_view_type, text_view_weight,
    // then tv_role_name. For example, if the layout lacked both text_view_weight and tv_role_name,
    // only text_view_weight would be named in the error.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.text_view_weight;
      TextView textViewWeight = rootView.findViewById(id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemItemTemppadBinding((LinearLayout) rootView, ivIcon, layoutIcon, textViewCount,
          textViewType, textViewWeight, tvRoleName);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
