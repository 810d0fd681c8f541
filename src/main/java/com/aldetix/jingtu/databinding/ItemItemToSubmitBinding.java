/*
 * Wraps the inflated item_item_to_submit layout and holds direct references to eighteen child
 * views plus the root, which it also exposes as layoutItem, so callers never look views up
 * themselves. Callers reach it through either inflate overload, which inflates the layout and
 * hands the result to bind, or they call bind on a view they already have. bind looks each
 * required view up in a fixed order and fails with a NullPointerException naming the first missing
 * id, so a constructed instance always has every field set.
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

public final class ItemItemToSubmitBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; getRoot returns it and bind casts it to
   * FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
    private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPriceTitle;

  @NonNull
  public final ImageView ivRarityTitle;

  @NonNull
  public final ImageView ivTypeTitle;

  @NonNull
  public final ImageView ivWeightTitle;

  @NonNull
  public final LinearLayout layoutChecking;

  /**
   * Refers to the same object as rootView: bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutItemName;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvRarityTitle;

  @NonNull
  public final TextView tvToSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only views it has
     * already checked for null.
     */
    private ItemItemToSubmitBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
        @NonNull ImageView ivPriceTitle, @NonNull ImageView ivRarityTitle,
        @NonNull ImageView ivTypeTitle, @NonNull ImageView ivWeightTitle,
        @NonNull LinearLayout layoutChecking, @NonNull FrameLayout layoutItem,
        @NonNull LinearLayout layoutItemName, @NonNull TextView tvChecking,
        @NonNull TextView tvCount, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
        @NonNull TextView tvRarity, @NonNull TextView tvRarityTitle, @NonNull TextView tvToSubmit,
        @NonNull TextView tvType, @NonNull TextView tvTypeTitle, @NonNull TextView tvWeight,
        @NonNull TextView tvWeightTitle) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.ivPriceTitle = ivPriceTitle;
      this.ivRarityTitle = ivRarityTitle;
      this.ivTypeTitle = ivTypeTitle;
      this.ivWeightTitle = ivWeightTitle;
      this.layoutChecking = layoutChecking;
      this.layoutItem = layoutItem;
      this.layoutItemName = layoutItemName;
      this.tvChecking = tvChecking;
      this.tvCount = tvCount;
      this.tvItemName = tvItemName;
      this.tvPrice = tvPrice;
      this.tvRarity = tvRarity;
      this.tvRarityTitle = tvRarityTitle;
      this.tvToSubmit = tvToSubmit;
      this.tvType = tvType;
      this.tvTypeTitle = tvTypeTitle;
      this.tvWeight = tvWeight;
      this.tvWeightTitle = tvWeightTitle;
    }

  @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemItemToSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemToSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is always false here and handled separately below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_item_to_submit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemToSubmitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search so that, when a search
    // fails, the code after the block knows which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path; completing it
    // returns the binding.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported
      // even if several are absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.iv_type_title;
      ImageView ivTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTitle == null) {
        break missingId;
      }

      id = R.id.iv_weight_title;
      ImageView ivWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightTitle == null) {
        break missingId;
      }

      id = R.id.layout_checking;
      LinearLayout layoutChecking = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecking == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as layoutItem, so id is left unchanged and a root
      // that is not a FrameLayout fails with a ClassCastException rather than the missing-view
      // error.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = R.id.layout_item_name;
      LinearLayout layoutItemName = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemName == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_to_submit;
      TextView tvToSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvToSubmit == null) {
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

      return new ItemItemToSubmitBinding((FrameLayout) rootView, ivIcon, ivPriceTitle, ivRarityTitle,
          ivTypeTitle, ivWeightTitle, layoutChecking, layoutItem, layoutItemName, tvChecking,
          tvCount, tvItemName, tvPrice, tvRarity, tvRarityTitle, tvToSubmit, tvType, tvTypeTitle,
          tvWeight, tvWeightTitle);
    }
    // Turns the stored id into its full resource name; for example, if tv_count were absent, id
    // would still hold R.id.tv_count and the name would take the form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
