/*
 * Binds the popup_attr layout: a LinearLayout root holding one ImageView and three TextViews,
 * tvAttrRate, tvContent and tvTitle. Both inflate overloads pass the inflated root to bind. There,
 * bind resolves the four children by id in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first view it could not
 * find.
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

import com.aldetix.jingtu.R;

public final class PopupAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final TextView tvAttrRate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttr,
      @NonNull TextView tvAttrRate, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAttr = ivAttr;
    this.tvAttrRate = tvAttrRate;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params and attaches through addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttrBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The lookup order sets which id ends up in the error. If iv_attr is present but tv_content
      // and tv_title are missing, the block breaks at tv_content.
      id = R.id.iv_attr;
      ImageView ivAttr = rootView.findViewById(id);
      if (ivAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_rate;
      TextView tvAttrRate = rootView.findViewById(id);
      if (tvAttrRate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PopupAttrBinding((LinearLayout) rootView, ivAttr, tvAttrRate, tvContent, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/name for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
