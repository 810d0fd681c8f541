/*
 * Binds the item_trait layout: a LinearLayout root with two required TextViews, tvTraitDesc and
 * tvTraitName. Both inflate overloads funnel into bind, which resolves the children by id from the
 * root. The root is stored twice, as rootView and as layoutTrait, so those two fields always refer
 * to the same view.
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

public final class ItemTraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTrait;

  @NonNull
  public final TextView tvTraitDesc;

  @NonNull
  public final TextView tvTraitName;

  private ItemTraitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTrait,
      @NonNull TextView tvTraitDesc, @NonNull TextView tvTraitName) {
    this.rootView = rootView;
    this.layoutTrait = layoutTrait;
    this.tvTraitDesc = tvTraitDesc;
    this.tvTraitName = tvTraitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params for the root. Attaching happens solely
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraitBinding bind(@NonNull View rootView) {
    // The root view itself is the trait layout.
    LinearLayout layoutTrait = (LinearLayout) rootView;

    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.tv_trait_desc;
      TextView tvTraitDesc = rootView.findViewById(id);
      if (tvTraitDesc == null) {
        break missingId;
      }

      // The lookup order decides which name the error reports. If tv_trait_desc is found but
      // tv_trait_name is not, id holds tv_trait_name when the block breaks, so the exception names
      // that view.
      id = R.id.tv_trait_name;
      TextView tvTraitName = rootView.findViewById(id);
      if (tvTraitName == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemTraitBinding((LinearLayout) rootView, layoutTrait, tvTraitDesc, tvTraitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
