/*
 * Binds the item_trait_old layout: a LinearLayout root, stored privately as rootView and publicly
 * as styRoot, plus one required TextView, textViewTrait. Both inflate overloads pass the inflated
 * root to bind. There, bind does the single id lookup and either returns the binding or throws
 * naming the missing view.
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

public final class ItemTraitOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout styRoot;

  @NonNull
  public final TextView textViewTrait;

  private ItemTraitOldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout styRoot,
      @NonNull TextView textViewTrait) {
    this.rootView = rootView;
    this.styRoot = styRoot;
    this.textViewTrait = textViewTrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraitOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraitOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params and attaches through addView, so a null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_trait_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraitOldBinding bind(@NonNull View rootView) {
    // The root view itself is the styRoot layout.
    LinearLayout styRoot = (LinearLayout) rootView;

    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.text_view_trait;
      TextView textViewTrait = rootView.findViewById(id);
      if (textViewTrait == null) {
        break missingId;
      }

      // rootView and styRoot are the same LinearLayout instance, so changing one is visible
      // through the other.
      return new ItemTraitOldBinding((LinearLayout) rootView, styRoot, textViewTrait);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
