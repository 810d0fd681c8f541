/*
 * Gives typed, non-null access to the popup_item_info layout's root and its thirteen child views:
 * eleven TextViews, one EditText and one nested LinearLayout. Both inflate overloads build the
 * tree from the layout resource and delegate to bind. bind checks every child in a fixed order and
 * is the only code that constructs an instance. Callers that already hold the inflated view can
 * call bind directly.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charterItemCount;

  /**
   * The only editable view in this binding; it is typed as EditText so callers get the
   * text-editing API without a cast.
   */
  @NonNull
  public final EditText charterItemDesc;

  @NonNull
  public final TextView charterItemPrice;

  @NonNull
  public final TextView charterItemQuality;

  @NonNull
  public final TextView charterItemType;

  @NonNull
  public final TextView charterItemWeight;

  /**
   * Bound as a LinearLayout, so the view under layout_info_ctrl must be a LinearLayout or a
   * subclass. Otherwise the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final TextView textViewDelBtn;

  @NonNull
  public final TextView textViewDropBtn;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView textViewPickBtn;

  @NonNull
  public final TextView textViewPushBtn;

  @NonNull
  public final TextView textViewTopBtn;

  /**
   * Private: instances come only from bind, after every one of the thirteen views has been found.
   */
  private PopupItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView charterItemCount,
      @NonNull EditText charterItemDesc, @NonNull TextView charterItemPrice,
      @NonNull TextView charterItemQuality, @NonNull TextView charterItemType,
      @NonNull TextView charterItemWeight, @NonNull LinearLayout layoutInfoCtrl,
      @NonNull TextView textViewDelBtn, @NonNull TextView textViewDropBtn,
      @NonNull TextView textViewInfoName, @NonNull TextView textViewPickBtn,
      @NonNull TextView textViewPushBtn, @NonNull TextView textViewTopBtn) {
    this.rootView = rootView;
    this.charterItemCount = charterItemCount;
    this.charterItemDesc = charterItemDesc;
    this.charterItemPrice = charterItemPrice;
    this.charterItemQuality = charterItemQuality;
    this.charterItemType = charterItemType;
    this.charterItemWeight = charterItemWeight;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.textViewDelBtn = textViewDelBtn;
    this.textViewDropBtn = textViewDropBtn;
    this.textViewInfoName = textViewInfoName;
    this.textViewPickBtn = textViewPickBtn;
    this.textViewPushBtn = textViewPushBtn;
    this.textViewTopBtn = textViewTopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from a parent;
    // whoever adds it to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater never attaches, and the explicit addView
    // below is the single attach. This keeps the returned view the layout's own root rather than
    // the parent, which inflate with attach set would return.
    View root = inflater.inflate(R.layout.popup_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null; id is set before each findViewById so
    // that, after a break, it names the missing view. For example, if charter_item_count and
    // charter_item_desc resolve but charter_item_price does not, the message names
    // charter_item_price and the ten later ids are never looked up.
    missingId: {
      id = R.id.charter_item_count;
      TextView charterItemCount = rootView.findViewById(id);
      if (charterItemCount == null) {
        break missingId;
      }

      id = R.id.charter_item_desc;
      EditText charterItemDesc = rootView.findViewById(id);
      if (charterItemDesc == null) {
        break missingId;
      }

      id = R.id.charter_item_price;
      TextView charterItemPrice = rootView.findViewById(id);
      if (charterItemPrice == null) {
        break missingId;
      }

      id = R.id.charter_item_quality;
      TextView charterItemQuality = rootView.findViewById(id);
      if (charterItemQuality == null) {
        break missingId;
      }

      id = R.id.charter_item_type;
      TextView charterItemType = rootView.findViewById(id);
      if (charterItemType == null) {
        break missingId;
      }

      id = R.id.charter_item_weight;
      TextView charterItemWeight = rootView.findViewById(id);
      if (charterItemWeight == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = rootView.findViewById(id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.text_view_del_btn;
      TextView textViewDelBtn = rootView.findViewById(id);
      if (textViewDelBtn == null) {
        break missingId;
      }

      id = R.id.text_view_drop_btn;
      TextView textViewDropBtn = rootView.findViewById(id);
      if (textViewDropBtn == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.text_view_pick_btn;
      TextView textViewPickBtn = rootView.findViewById(id);
      if (textViewPickBtn == null) {
        break missingId;
      }

      id = R.id.text_view_push_btn;
      TextView textViewPushBtn = rootView.findViewById(id);
      if (textViewPushBtn == null) {
        break missingId;
      }

      id = R.id.text_view_top_btn;
      TextView textViewTopBtn = rootView.findViewById(id);
      if (textViewTopBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; the cast requires the layout's
      // root to be a LinearLayout.
      return new PopupItemInfoBinding((LinearLayout) rootView, charterItemCount, charterItemDesc,
          charterItemPrice, charterItemQuality, charterItemType, charterItemWeight, layoutInfoCtrl,
          textViewDelBtn, textViewDropBtn, textViewInfoName, textViewPickBtn, textViewPushBtn,
          textViewTopBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the layout and this class disagree, the caller gets this exception carrying the
    // resource name, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
