/*
 * Wraps the item_pay_option view tree, a LinearLayout holding two ImageViews and a TextView, in an
 * object whose final fields point straight at those children. Each inflate overload builds the
 * tree and passes it to bind. bind looks up every child by id and either returns the holder or
 * throws, naming the first id it could not find.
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

public final class ItemPayOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final ImageView ivPayChanel;

  @NonNull
  public final TextView tvPayChanel;

  private ItemPayOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsSelected,
      @NonNull ImageView ivPayChanel, @NonNull TextView tvPayChanel) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.ivPayChanel = ivPayChanel;
    this.tvPayChanel = tvPayChanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters and attaching is
    // done separately below. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOptionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.iv_is_selected;
      ImageView ivIsSelected = rootView.findViewById(id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.iv_pay_chanel;
      ImageView ivPayChanel = rootView.findViewById(id);
      if (ivPayChanel == null) {
        break missingId;
      }

      id = R.id.tv_pay_chanel;
      TextView tvPayChanel = rootView.findViewById(id);
      if (tvPayChanel == null) {
        break missingId;
      }

      return new ItemPayOptionBinding((LinearLayout) rootView, ivIsSelected, ivPayChanel,
          tvPayChanel);
    }
    // getResourceName gives the id's full resource name, so the message shows a readable name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
