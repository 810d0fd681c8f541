/*
 * Binds the twenty views of the fragment_item_info layout, under a LinearLayout root, to final
 * typed fields, including a NestedScrollView, a CustomSeekBar and an EditText. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each id in declaration
 * order and returns a binding only when every lookup succeeds. At the first missing id it stops
 * and throws a NullPointerException built from that id's resource name, so one call never reports
 * more than one missing view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.customview.CustomSeekBar;

public final class FragmentItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtCurrentCount;

  @NonNull
  public final FrameLayout ivIncrease;

  @NonNull
  public final FrameLayout ivReduce;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutDurableText;

  @NonNull
  public final LinearLayout layoutSelectCount;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomSeekBar seekbarDurable;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDurable;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null by the
   * time it is stored.
   */
  private FragmentItemInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtCurrentCount, @NonNull FrameLayout ivIncrease,
      @NonNull FrameLayout ivReduce, @NonNull ImageView ivShowPopup,
      @NonNull LinearLayout layoutDurable, @NonNull LinearLayout layoutDurableText,
      @NonNull LinearLayout layoutSelectCount, @NonNull LinearLayout layoutTitle,
      @NonNull NestedScrollView scrollview, @NonNull CustomSeekBar seekbarDurable,
      @NonNull TextView tvBuyDesc, @NonNull TextView tvDesc, @NonNull TextView tvDurable,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvRarity, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtCurrentCount = edtCurrentCount;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivShowPopup = ivShowPopup;
    this.layoutDurable = layoutDurable;
    this.layoutDurableText = layoutDurableText;
    this.layoutSelectCount = layoutSelectCount;
    this.layoutTitle = layoutTitle;
    this.scrollview = scrollview;
    this.seekbarDurable = seekbarDurable;
    this.tvBuyDesc = tvBuyDesc;
    this.tvDesc = tvDesc;
    this.tvDurable = tvDurable;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvRarity = tvRarity;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: with true it would return parent rather
    // than the layout root, and bind must receive the root. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Every lookup uses rootView.findViewById, which also matches rootView itself and searches
      // all its descendants, so each id may sit anywhere in the inflated tree.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_current_count;
      // The generic findViewById result is cast on assignment; a view with this id of a type other
      // than EditText throws ClassCastException instead of reaching the null check.
      EditText edtCurrentCount = rootView.findViewById(id);
      if (edtCurrentCount == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      // ivIncrease and ivReduce are typed FrameLayout, so the views with these ids must be
      // FrameLayout or a subclass.
      FrameLayout ivIncrease = rootView.findViewById(id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      FrameLayout ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = rootView.findViewById(id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.layout_durable;
      LinearLayout layoutDurable = rootView.findViewById(id);
      if (layoutDurable == null) {
        break missingId;
      }

      id = R.id.layout_durable_text;
      LinearLayout layoutDurableText = rootView.findViewById(id);
      if (layoutDurableText == null) {
        break missingId;
      }

      id = R.id.layout_select_count;
      LinearLayout layoutSelectCount = rootView.findViewById(id);
      if (layoutSelectCount == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.seekbar_durable;
      // The declared type CustomSeekBar is checked by the same cast, so the layout must use that
      // class for seekbar_durable.
      CustomSeekBar seekbarDurable = rootView.findViewById(id);
      if (seekbarDurable == null) {
        break missingId;
      }

      id = R.id.tv_buy_desc;
      TextView tvBuyDesc = rootView.findViewById(id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_durable;
      TextView tvDurable = rootView.findViewById(id);
      if (tvDurable == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rarity;
      TextView tvRarity = rootView.findViewById(id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      // Last check: if only tv_weight is missing, all nineteen earlier lookups run before the
      // block is left with id set to tv_weight.
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many parameters share the
      // TextView or LinearLayout type, so swapping two would still compile but bind the wrong
      // views.
      return new FragmentItemInfoBinding((LinearLayout) rootView, btnConfirm, edtCurrentCount,
          ivIncrease, ivReduce, ivShowPopup, layoutDurable, layoutDurableText, layoutSelectCount,
          layoutTitle, scrollview, seekbarDurable, tvBuyDesc, tvDesc, tvDurable, tvItemCount,
          tvItemName, tvPrice, tvRarity, tvType, tvWeight);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.aldetix.jingtu:id/tv_weight
    // when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partly filled instance can be observed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
