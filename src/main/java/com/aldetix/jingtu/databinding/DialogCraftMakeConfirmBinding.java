/*
 * Holds typed references to the eighteen child views of the dialog_craft_make_confirm layout and
 * to its LinearLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up every
 * required id under the root and calls the private constructor only when all of them are found. A
 * binding is therefore either complete, with every field non-null, or never created, because bind
 * throws on the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogCraftMakeConfirmBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutPriceCraft;

  @NonNull
  public final LinearLayout layoutPriceFix;

  @NonNull
  public final LinearLayout layoutPriceItem;

  /**
   * The only list-type view here; the binding just holds the reference, so the caller must set any
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvShopItems;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPriceCraft;

  @NonNull
  public final TextView tvPriceCraftTitle;

  @NonNull
  public final TextView tvPriceFix;

  @NonNull
  public final TextView tvPriceFixTitle;

  @NonNull
  public final TextView tvPriceItem;

  @NonNull
  public final TextView tvPriceItemTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * it copies references and does no lookups of its own.
   */
  private DialogCraftMakeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutPriceCraft,
      @NonNull LinearLayout layoutPriceFix, @NonNull LinearLayout layoutPriceItem,
      @NonNull RecyclerView rvShopItems, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvEnd, @NonNull TextView tvPriceCraft, @NonNull TextView tvPriceCraftTitle,
      @NonNull TextView tvPriceFix, @NonNull TextView tvPriceFixTitle,
      @NonNull TextView tvPriceItem, @NonNull TextView tvPriceItemTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.ivClose = ivClose;
    this.layoutCard = layoutCard;
    this.layoutPriceCraft = layoutPriceCraft;
    this.layoutPriceFix = layoutPriceFix;
    this.layoutPriceItem = layoutPriceItem;
    this.rvShopItems = rvShopItems;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvPriceCraft = tvPriceCraft;
    this.tvPriceCraftTitle = tvPriceCraftTitle;
    this.tvPriceFix = tvPriceFix;
    this.tvPriceFixTitle = tvPriceFixTitle;
    this.tvPriceItem = tvPriceItem;
    this.tvPriceItemTitle = tvPriceItemTitle;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCraftMakeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCraftMakeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params
    // while keeping it detached. As a result, bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_craft_make_confirm, parent, false);
    // True requires a non-null parent; passing null with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCraftMakeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order, so if both tv_end and tv_title were missing, the message
    // would name tv_end.
    missingId: {
      id = R.id.image_title_color;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which triggers the break.
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_price_craft;
      LinearLayout layoutPriceCraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCraft == null) {
        break missingId;
      }

      id = R.id.layout_price_fix;
      LinearLayout layoutPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFix == null) {
        break missingId;
      }

      id = R.id.layout_price_item;
      LinearLayout layoutPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceItem == null) {
        break missingId;
      }

      id = R.id.rv_shop_items;
      RecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_price_craft;
      TextView tvPriceCraft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCraft == null) {
        break missingId;
      }

      id = R.id.tv_price_craft_title;
      TextView tvPriceCraftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCraftTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_fix;
      TextView tvPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFix == null) {
        break missingId;
      }

      id = R.id.tv_price_fix_title;
      TextView tvPriceFixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFixTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      TextView tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_price_item_title;
      TextView tvPriceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; if the layout root is not a LinearLayout,
      // the cast throws ClassCastException instead.
      return new DialogCraftMakeConfirmBinding((LinearLayout) rootView, imageTitleColor, ivClose,
          layoutCard, layoutPriceCraft, layoutPriceFix, layoutPriceItem, rvShopItems, tvConfirm,
          tvContent, tvEnd, tvPriceCraft, tvPriceCraftTitle, tvPriceFix, tvPriceFixTitle,
          tvPriceItem, tvPriceItemTitle, tvTitle, tvTrade);
    }
    // Turns the numeric id into its package:type/entry resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
