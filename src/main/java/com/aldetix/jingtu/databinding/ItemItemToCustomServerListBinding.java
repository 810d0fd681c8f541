/*
 * Holds typed references to the views of the item_item_to_custom_server_list layout, so callers
 * can reach them without repeated id searches. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and hands all found views to the private constructor. Every field is final and set once,
 * so a binding stays tied to the single root it was built from. getRoot returns that root, which
 * is also exposed as layoutHole.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemItemToCustomServerListBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same object as layoutHole, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, as does ivUserHead, so
   * the layout must use that class for both ids or bind fails.
   */
  @NonNull
  public final CircleImageView ivGmHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final ImageView ivPriceTitle;

  @NonNull
  public final ImageView ivRarityTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTypeTitle;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivWeightTitle;

  @NonNull
  public final LinearLayout layoutGmHead;

  /**
   * Not found by id in bind: it is the root itself cast to FrameLayout, so it and getRoot always
   * return the same view.
   */
  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutItemCard;

  @NonNull
  public final LinearLayout layoutItemName;

  @NonNull
  public final FrameLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutUserHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGmName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvRarityTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument list in bind exactly: many parameters share a type, so
   * a swap would still compile and bind the wrong views.
   */
  private ItemItemToCustomServerListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivGmHead, @NonNull ImageView ivIcon, @NonNull ImageView ivIconMod,
      @NonNull ImageView ivPriceTitle, @NonNull ImageView ivRarityTitle,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTypeTitle,
      @NonNull CircleImageView ivUserHead, @NonNull ImageView ivWeightTitle,
      @NonNull LinearLayout layoutGmHead, @NonNull FrameLayout layoutHole,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutItemCard,
      @NonNull LinearLayout layoutItemName, @NonNull FrameLayout layoutSelect,
      @NonNull LinearLayout layoutUserHead, @NonNull TextView tvCount, @NonNull TextView tvGmName,
      @NonNull TextView tvItemName, @NonNull TextView tvPrice, @NonNull TextView tvRarity,
      @NonNull TextView tvRarityTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.ivGmHead = ivGmHead;
    this.ivIcon = ivIcon;
    this.ivIconMod = ivIconMod;
    this.ivPriceTitle = ivPriceTitle;
    this.ivRarityTitle = ivRarityTitle;
    this.ivSelect = ivSelect;
    this.ivTypeTitle = ivTypeTitle;
    this.ivUserHead = ivUserHead;
    this.ivWeightTitle = ivWeightTitle;
    this.layoutGmHead = layoutGmHead;
    this.layoutHole = layoutHole;
    this.layoutIcon = layoutIcon;
    this.layoutItemCard = layoutItemCard;
    this.layoutItemName = layoutItemName;
    this.layoutSelect = layoutSelect;
    this.layoutUserHead = layoutUserHead;
    this.tvCount = tvCount;
    this.tvGmName = tvGmName;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvRarity = tvRarity;
    this.tvRarityTitle = tvRarityTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use FrameLayout
   * methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and the caller must add the returned root to a view group itself.
   */
  @NonNull
  public static ItemItemToCustomServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that suit it.
   * Attaching happens afterwards through addView, and only when attachToParent is true. In that
   * case parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemItemToCustomServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_to_custom_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must contain every required id,
   * and its root must be a FrameLayout, or the cast for layoutHole throws ClassCastException.
   */
  @NonNull
  public static ItemItemToCustomServerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only the first
    // absent id in lookup order is reported. For example, if both iv_icon and tv_count are
    // missing, the message names iv_icon. The label and the String variable below share a name
    // without conflict, because Java keeps labels apart from variables.
    missingId: {
      id = R.id.iv_gm_head;
      // The generic lookup returns the type the assignment asks for. A view with this id but of
      // another type fails here with ClassCastException, not with the missing-view message.
      CircleImageView ivGmHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGmHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_mod;
      ImageView ivIconMod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.iv_price_title;
      ImageView ivPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTitle == null) {
        break missingId;
      }

      id = R.id.iv_rarity_title;
      ImageView ivRarityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRarityTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_type_title;
      ImageView ivTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_weight_title;
      ImageView ivWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightTitle == null) {
        break missingId;
      }

      id = R.id.layout_gm_head;
      LinearLayout layoutGmHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmHead == null) {
        break missingId;
      }

      // No id lookup or null check is made for layoutHole, so the missing-view error can never
      // name it.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_card;
      LinearLayout layoutItemCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCard == null) {
        break missingId;
      }

      id = R.id.layout_item_name;
      LinearLayout layoutItemName = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemName == null) {
        break missingId;
      }

      id = R.id.layout_select;
      FrameLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_user_head;
      LinearLayout layoutUserHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gm_name;
      TextView tvGmName = ViewBindings.findChildViewById(rootView, id);
      if (tvGmName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tv_rarity_title;
      TextView tvRarityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRarityTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the @NonNull
      // fields require.
      return new ItemItemToCustomServerListBinding((FrameLayout) rootView, ivGmHead, ivIcon,
          ivIconMod, ivPriceTitle, ivRarityTitle, ivSelect, ivTypeTitle, ivUserHead, ivWeightTitle,
          layoutGmHead, layoutHole, layoutIcon, layoutItemCard, layoutItemName, layoutSelect,
          layoutUserHead, tvCount, tvGmName, tvItemName, tvPrice, tvRarity, tvRarityTitle, tvType,
          tvTypeTitle, tvUserName, tvWeight, tvWeightTitle);
    }
    // getResourceName yields the package:type/entry form. For example,
    // "com.aldetix.jingtu:id/tv_price" is reported when the price text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked exception, so inflate and bind declare nothing and callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
