/*
 * Binds the item_shop_list layout, whose root is a ShadowLayout holding a shop image and two text
 * views. The inflate overloads pass the inflated view into bind, which resolves the children by
 * id, stops at the first one that is absent and otherwise builds the binding. The root is exposed
 * twice, by getRoot and as layoutLeftBlock, and both refer to the same object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivShop;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final TextView tvLeftBlockContent;

  @NonNull
  public final TextView tvLeftBlockTitle;

  private ItemShopListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivShop,
      @NonNull ShadowLayout layoutLeftBlock, @NonNull TextView tvLeftBlockContent,
      @NonNull TextView tvLeftBlockTitle) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.layoutLeftBlock = layoutLeftBlock;
    this.tvLeftBlockContent = tvLeftBlockContent;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so adding to parent happens only in the branch below;
    // parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up, so a missing one can be reported by name.
    int id;
    // On the first missing child, break leaves the block with id naming that child, and control
    // falls through to the exception below.
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // No lookup here: the root view itself is used, because findChildViewById searches only
      // below the root. A root that is not a ShadowLayout throws ClassCastException at this cast.
      ShadowLayout layoutLeftBlock = (ShadowLayout) rootView;

      id = R.id.tv_left_block_content;
      TextView tvLeftBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      return new ItemShopListBinding((ShadowLayout) rootView, ivShop, layoutLeftBlock,
          tvLeftBlockContent, tvLeftBlockTitle);
    }
    // Builds the error text from the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
