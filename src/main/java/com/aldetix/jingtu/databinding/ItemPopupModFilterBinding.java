/*
 * Binds the item_popup_mod_filter layout: a LinearLayout root with a TextView, btn_function, and
 * an ImageView, iv_mod. bind looks them up in that order and returns the holder, or throws naming
 * the first id that was not found. Both inflate overloads finish through bind.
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

public final class ItemPopupModFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as in the item_popup_item_function binding, but this root is a LinearLayout, not
   * a FrameLayout, so binding that other tree here would fail at the cast.
   */
  @NonNull
  public final TextView btnFunction;

  @NonNull
  public final ImageView ivMod;

  private ItemPopupModFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFunction,
      @NonNull ImageView ivMod) {
    this.rootView = rootView;
    this.btnFunction = btnFunction;
    this.ivMod = ivMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupModFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupModFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_mod_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupModFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_function;
      TextView btnFunction = rootView.findViewById(id);
      if (btnFunction == null) {
        break missingId;
      }

      // If btn_function was found but iv_mod is missing, id now names iv_mod and the message
      // reports it.
      id = R.id.iv_mod;
      ImageView ivMod = rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      return new ItemPopupModFilterBinding((LinearLayout) rootView, btnFunction, ivMod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
