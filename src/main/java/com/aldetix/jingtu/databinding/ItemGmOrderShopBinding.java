/*
 * Gives typed access to the item_gm_order_shop layout: a LinearLayout root with three TextViews.
 * The inflate methods inflate the layout and then call bind. bind looks up the three text views by
 * id, and it exposes the root a second time as layoutFunction.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmOrderShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStory;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private ItemGmOrderShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFunction, @NonNull TextView tvDate, @NonNull TextView tvShop,
      @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvDate = tvDate;
    this.tvShop = tvShop;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gm_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmOrderShopBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Casting before any lookup makes a root of another type fail with ClassCastException
      // instead of the missing-view error.
      LinearLayout layoutFunction = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // tv_story is checked last, so the error names it only when tv_date and tv_shop were both
      // found.
      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      return new ItemGmOrderShopBinding((LinearLayout) rootView, layoutFunction, tvDate, tvShop,
          tvStory);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
