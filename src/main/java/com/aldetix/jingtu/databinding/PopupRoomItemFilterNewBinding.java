/*
 * Holds direct references to the nineteen child views of the popup_room_item_filter_new layout,
 * whose root is a LinearLayout, so callers can reach them without repeated lookups. A caller gets
 * an instance from inflate, which builds the view tree from the layout resource and hands it to
 * bind, or calls bind directly on a tree inflated elsewhere. bind resolves the children by id in a
 * fixed order and constructs the object only when every one is found; otherwise it throws and no
 * instance exists. All references are final and set once in the private constructor.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding by returning the LinearLayout root from getRoot; the public fields are
 * the children found under that root.
 */
public final class PopupRoomItemFilterNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsContainLabel;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View ivLabelTitle;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TagFlowLayout layoutFlowLabel;

  @NonNull
  public final TagFlowLayout layoutGmLabel;

  @NonNull
  public final LinearLayout layoutGmTitle;

  @NonNull
  public final LinearLayout layoutItemBelongMode;

  @NonNull
  public final LinearLayout layoutItemGmMode;

  @NonNull
  public final LinearLayout layoutItemMetohd;

  @NonNull
  public final FrameLayout layoutLabelTitle;

  /**
   * Despite the rv prefix this field is a TagFlowLayout, like layoutFlowLabel and layoutGmLabel,
   * so it takes the TagFlowLayout API rather than a RecyclerView adapter.
   */
  @NonNull
  public final TagFlowLayout rvItemBelongMode;

  /**
   * This list and rvItemMetohd, rvItemRarity, rvItemType and rvItemWeight are the five
   * RecyclerView children.
   */
  @NonNull
  public final RecyclerView rvItemGmMode;

  @NonNull
  public final RecyclerView rvItemMetohd;

  @NonNull
  public final RecyclerView rvItemRarity;

  @NonNull
  public final RecyclerView rvItemType;

  @NonNull
  public final RecyclerView rvItemWeight;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContainLabel;

  @NonNull
  public final TextView tvNotContainLabel;

  /**
   * Private, so bind is the only way in; every instance therefore holds non-null references that
   * passed bind's checks.
   */
  private PopupRoomItemFilterNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsContainLabel, @NonNull View ivLabelTitle, @NonNull ImageView ivTopLine,
      @NonNull TagFlowLayout layoutFlowLabel, @NonNull TagFlowLayout layoutGmLabel,
      @NonNull LinearLayout layoutGmTitle, @NonNull LinearLayout layoutItemBelongMode,
      @NonNull LinearLayout layoutItemGmMode, @NonNull LinearLayout layoutItemMetohd,
      @NonNull FrameLayout layoutLabelTitle, @NonNull TagFlowLayout rvItemBelongMode,
      @NonNull RecyclerView rvItemGmMode, @NonNull RecyclerView rvItemMetohd,
      @NonNull RecyclerView rvItemRarity, @NonNull RecyclerView rvItemType,
      @NonNull RecyclerView rvItemWeight, @NonNull TextView tvConfirm,
      @NonNull TextView tvContainLabel, @NonNull TextView tvNotContainLabel) {
    this.rootView = rootView;
    this.cbIsContainLabel = cbIsContainLabel;
    this.ivLabelTitle = ivLabelTitle;
    this.ivTopLine = ivTopLine;
    this.layoutFlowLabel = layoutFlowLabel;
    this.layoutGmLabel = layoutGmLabel;
    this.layoutGmTitle = layoutGmTitle;
    this.layoutItemBelongMode = layoutItemBelongMode;
    this.layoutItemGmMode = layoutItemGmMode;
    this.layoutItemMetohd = layoutItemMetohd;
    this.layoutLabelTitle = layoutLabelTitle;
    this.rvItemBelongMode = rvItemBelongMode;
    this.rvItemGmMode = rvItemGmMode;
    this.rvItemMetohd = rvItemMetohd;
    this.rvItemRarity = rvItemRarity;
    this.rvItemType = rvItemType;
    this.rvItemWeight = rvItemWeight;
    this.tvConfirm = tvConfirm;
    this.tvContainLabel = tvContainLabel;
    this.tvNotContainLabel = tvNotContainLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static PopupRoomItemFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomItemFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's XML
    // attributes; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_room_item_filter_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static PopupRoomItemFilterNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup breaks out on a missing view.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed, e.g.
      // "Missing required view with ID: com.aldetix.jingtu:id/cb_is_contain_label".
      id = R.id.cb_is_contain_label;
      // findChildViewById searches below rootView; the returned view is cast to the declared type
      // at assignment, so a view with this id of another type throws ClassCastException.
      CheckBox cbIsContainLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbIsContainLabel == null) {
        break missingId;
      }

      id = R.id.iv_label_title;
      View ivLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.layout_flow_label;
      TagFlowLayout layoutFlowLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowLabel == null) {
        break missingId;
      }

      id = R.id.layout_gm_label;
      TagFlowLayout layoutGmLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmLabel == null) {
        break missingId;
      }

      id = R.id.layout_gm_title;
      LinearLayout layoutGmTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmTitle == null) {
        break missingId;
      }

      id = R.id.layout_item_belong_mode;
      LinearLayout layoutItemBelongMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemBelongMode == null) {
        break missingId;
      }

      id = R.id.layout_item_gm_mode;
      LinearLayout layoutItemGmMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemGmMode == null) {
        break missingId;
      }

      id = R.id.layout_item_metohd;
      LinearLayout layoutItemMetohd = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMetohd == null) {
        break missingId;
      }

      id = R.id.layout_label_title;
      FrameLayout layoutLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelTitle == null) {
        break missingId;
      }

      // This lookup expects a TagFlowLayout, matching the field's type rather than its prefix.
      id = R.id.rv_item_belong_mode;
      TagFlowLayout rvItemBelongMode = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBelongMode == null) {
        break missingId;
      }

      id = R.id.rv_item_gm_mode;
      RecyclerView rvItemGmMode = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGmMode == null) {
        break missingId;
      }

      id = R.id.rv_item_metohd;
      RecyclerView rvItemMetohd = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMetohd == null) {
        break missingId;
      }

      id = R.id.rv_item_rarity;
      RecyclerView rvItemRarity = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRarity == null) {
        break missingId;
      }

      id = R.id.rv_item_type;
      RecyclerView rvItemType = ViewBindings.findChildViewById(rootView, id);
      if (rvItemType == null) {
        break missingId;
      }

      id = R.id.rv_item_weight;
      RecyclerView rvItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWeight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contain_label;
      TextView tvContainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContainLabel == null) {
        break missingId;
      }

      id = R.id.tv_not_contain_label;
      TextView tvNotContainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContainLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PopupRoomItemFilterNewBinding((LinearLayout) rootView, cbIsContainLabel,
          ivLabelTitle, ivTopLine, layoutFlowLabel, layoutGmLabel, layoutGmTitle,
          layoutItemBelongMode, layoutItemGmMode, layoutItemMetohd, layoutLabelTitle,
          rvItemBelongMode, rvItemGmMode, rvItemMetohd, rvItemRarity, rvItemType, rvItemWeight,
          tvConfirm, tvContainLabel, tvNotContainLabel);
    }
    // id still holds the resource id from the lookup that broke out, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
