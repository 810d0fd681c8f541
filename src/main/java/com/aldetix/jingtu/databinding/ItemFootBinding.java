/*
 * Wraps the item_foot layout: the LinearLayout root, exposed again as layoutLearn, and one label
 * found by id. bind performs the root cast before entering the labelled block and then does a
 * single lookup, so the only possible NullPointerException names text_learn_pfc_info.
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

public final class ItemFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLearn;

  @NonNull
  public final TextView textLearnPfcInfo;

  private ItemFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLearn,
      @NonNull TextView textLearnPfcInfo) {
    this.rootView = rootView;
    this.layoutLearn = layoutLearn;
    this.textLearnPfcInfo = textLearnPfcInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only; attachment happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootBinding bind(@NonNull View rootView) {
    // Done outside the missingId block because it involves no lookup; a root of another type
    // throws ClassCastException here, before the label is searched.
    LinearLayout layoutLearn = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.text_learn_pfc_info;
      TextView textLearnPfcInfo = rootView.findViewById(id);
      if (textLearnPfcInfo == null) {
        break missingId;
      }

      // layoutLearn and the rootView field are the same object, cast twice.
      return new ItemFootBinding((LinearLayout) rootView, layoutLearn, textLearnPfcInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
