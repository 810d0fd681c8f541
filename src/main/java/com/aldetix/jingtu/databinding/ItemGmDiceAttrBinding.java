/*
 * Binds the item_gm_dice_attr layout, a LinearLayout root that holds an ImageView and a TextView.
 * The field layoutDiceContent is the root itself, not a child. The inflate overloads build the
 * tree and call bind. bind finds iv_attr and then tv_attr_name by id, and either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmDiceAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final LinearLayout layoutDiceContent;

  @NonNull
  public final TextView tvAttrName;

  private ItemGmDiceAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttr,
      @NonNull LinearLayout layoutDiceContent, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.ivAttr = ivAttr;
    this.layoutDiceContent = layoutDiceContent;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmDiceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmDiceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and addView attaches the root, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_gm_dice_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmDiceAttrBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_attr;
      ImageView ivAttr = ViewBindings.findChildViewById(rootView, id);
      if (ivAttr == null) {
        break missingId;
      }

      // This is the root cast again, so no lookup happens and this step can never cause the
      // missing-view error; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutDiceContent = (LinearLayout) rootView;

      // Because iv_attr is checked first, the message names tv_attr_name only when iv_attr was
      // found.
      id = R.id.tv_attr_name;
      TextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrName == null) {
        break missingId;
      }

      // layoutDiceContent and the root argument are the same object, so getRoot() and
      // layoutDiceContent return the same view.
      return new ItemGmDiceAttrBinding((LinearLayout) rootView, ivAttr, layoutDiceContent,
          tvAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
