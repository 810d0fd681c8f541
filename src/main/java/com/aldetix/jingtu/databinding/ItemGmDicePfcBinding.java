/*
 * Binds the item_gm_dice_pfc layout, a RelativeLayout root with an ImageView and a TextView. The
 * field layoutDiceContent is the root itself. The inflate overloads build the tree and call bind.
 * bind looks up iv_pfc and then tv_pfc_name, and either returns a binding or throws a
 * NullPointerException whose message gives the resource name of the first id not found.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmDicePfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPfc;

  @NonNull
  public final RelativeLayout layoutDiceContent;

  @NonNull
  public final TextView tvPfcName;

  private ItemGmDicePfcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPfc,
      @NonNull RelativeLayout layoutDiceContent, @NonNull TextView tvPfcName) {
    this.rootView = rootView;
    this.ivPfc = ivPfc;
    this.layoutDiceContent = layoutDiceContent;
    this.tvPfcName = tvPfcName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmDicePfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmDicePfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent only provides layout params, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gm_dice_pfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmDicePfcBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_pfc;
      ImageView ivPfc = ViewBindings.findChildViewById(rootView, id);
      if (ivPfc == null) {
        break missingId;
      }

      // This takes the root as the content view instead of searching for it, so no id is set and
      // no break can happen here; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutDiceContent = (RelativeLayout) rootView;

      // If iv_pfc is found and tv_pfc_name is not, id holds R.id.tv_pfc_name when the block exits,
      // and the message names that view.
      id = R.id.tv_pfc_name;
      TextView tvPfcName = ViewBindings.findChildViewById(rootView, id);
      if (tvPfcName == null) {
        break missingId;
      }

      // getRoot() and layoutDiceContent return the same RelativeLayout.
      return new ItemGmDicePfcBinding((RelativeLayout) rootView, ivPfc, layoutDiceContent,
          tvPfcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
