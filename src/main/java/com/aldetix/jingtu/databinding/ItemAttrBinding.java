/*
 * Binds item_attr, a LinearLayout row with an attribute icon, a name label and a rate label, to
 * typed fields. Both inflate overloads hand the inflated root to bind. bind finds the three
 * children in order and throws, naming the first one that is missing.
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

public final class ItemAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final TextView tvAttrName;

  @NonNull
  public final TextView tvAttrRate;

  private ItemAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttr,
      @NonNull TextView tvAttrName, @NonNull TextView tvAttrRate) {
    this.rootView = rootView;
    this.ivAttr = ivAttr;
    this.tvAttrName = tvAttrName;
    this.tvAttrRate = tvAttrRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so binding happens before the view is attached; the addView call below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null lookup, which skips the constructor, and id still
    // holds that child's id.
    missingId: {
      id = R.id.iv_attr;
      ImageView ivAttr = rootView.findViewById(id);
      if (ivAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
        break missingId;
      }

      id = R.id.tv_attr_rate;
      TextView tvAttrRate = rootView.findViewById(id);
      if (tvAttrRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException rather than
      // the NullPointerException used for missing children.
      return new ItemAttrBinding((LinearLayout) rootView, ivAttr, tvAttrName, tvAttrRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the child's resource name whenever a required
    // child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
