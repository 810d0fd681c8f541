/*
 * Holds typed references to the views of the fragment_create_item_advanced layout, so callers
 * reach them without looking them up by id. Callers normally go through inflate, which builds the
 * view tree and hands its root to bind. bind resolves every required id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find. Each
 * field is final and set once by the private constructor, so an instance never holds a null view.
 * The root is a NestedScrollView and is exposed both through getRoot and as layoutCreateItem.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCreateItemAdvancedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnMoneyIncrease;

  @NonNull
  public final FrameLayout btnMoneyReduce;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtSecret;

  @NonNull
  public final RadioGroup groupItemSellable;

  @NonNull
  public final ImageView ivMoneyUnderline;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final NestedScrollView layoutCreateItem;

  @NonNull
  public final LinearLayout layoutEditPrice;

  /**
   * A tag flow view from the flow layout library; bind only locates it and sets no adapter or
   * listener, so callers must configure it.
   */
  @NonNull
  public final TagFlowLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutLabelTitle;

  @NonNull
  public final LinearLayout layoutPriceTitle;

  @NonNull
  public final LinearLayout layoutSecretTitle;

  @NonNull
  public final LinearLayout layoutSellable;

  @NonNull
  public final LinearLayout layoutSellableTitle;

  @NonNull
  public final RadioButton rbIsSellable;

  @NonNull
  public final RadioButton rbIsnotSellable;

  @NonNull
  public final TextView tvIsSellable;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind passes
   * nothing but views it has found.
   */
  private FragmentCreateItemAdvancedBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnMoneyIncrease, @NonNull FrameLayout btnMoneyReduce,
      @NonNull EditText edtMoney, @NonNull EditText edtSecret,
      @NonNull RadioGroup groupItemSellable, @NonNull ImageView ivMoneyUnderline,
      @NonNull NestedScrollView layoutCreateItem, @NonNull LinearLayout layoutEditPrice,
      @NonNull TagFlowLayout layoutFlow, @NonNull LinearLayout layoutLabelTitle,
      @NonNull LinearLayout layoutPriceTitle, @NonNull LinearLayout layoutSecretTitle,
      @NonNull LinearLayout layoutSellable, @NonNull LinearLayout layoutSellableTitle,
      @NonNull RadioButton rbIsSellable, @NonNull RadioButton rbIsnotSellable,
      @NonNull TextView tvIsSellable, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.btnMoneyIncrease = btnMoneyIncrease;
    this.btnMoneyReduce = btnMoneyReduce;
    this.edtMoney = edtMoney;
    this.edtSecret = edtSecret;
    this.groupItemSellable = groupItemSellable;
    this.ivMoneyUnderline = ivMoneyUnderline;
    this.layoutCreateItem = layoutCreateItem;
    this.layoutEditPrice = layoutEditPrice;
    this.layoutFlow = layoutFlow;
    this.layoutLabelTitle = layoutLabelTitle;
    this.layoutPriceTitle = layoutPriceTitle;
    this.layoutSecretTitle = layoutSecretTitle;
    this.layoutSellable = layoutSellable;
    this.layoutSellableTitle = layoutSellableTitle;
    this.rbIsSellable = rbIsSellable;
    this.rbIsnotSellable = rbIsnotSellable;
    this.tvIsSellable = tvIsSellable;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The returned view's subtree holds every view stored in this binding's fields.
    return rootView;
  }

  @NonNull
  public static FragmentCreateItemAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateItemAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // separately below so that bind always receives the layout's own root; an inflate that
    // attached itself would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_create_item_advanced, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateItemAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the failing one. For
    // example, if edt_money is absent, btn_money_increase and btn_money_reduce are found first and
    // the throw below reports edt_money; ids after it are never checked.
    missingId: {
      id = R.id.btn_money_increase;
      // findChildViewById searches below the root. Its result is assigned to the declared type, so
      // a view with this id but of another class fails with ClassCastException rather than a
      // missing-view error.
      FrameLayout btnMoneyIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyIncrease == null) {
        break missingId;
      }

      id = R.id.btn_money_reduce;
      FrameLayout btnMoneyReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyReduce == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_secret;
      EditText edtSecret = ViewBindings.findChildViewById(rootView, id);
      if (edtSecret == null) {
        break missingId;
      }

      id = R.id.group_item_sellable;
      RadioGroup groupItemSellable = ViewBindings.findChildViewById(rootView, id);
      if (groupItemSellable == null) {
        break missingId;
      }

      id = R.id.iv_money_underline;
      ImageView ivMoneyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyUnderline == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched for; a root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView layoutCreateItem = (NestedScrollView) rootView;

      id = R.id.layout_edit_price;
      LinearLayout layoutEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPrice == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      TagFlowLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.layout_label_title;
      LinearLayout layoutLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelTitle == null) {
        break missingId;
      }

      id = R.id.layout_price_title;
      LinearLayout layoutPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTitle == null) {
        break missingId;
      }

      id = R.id.layout_secret_title;
      LinearLayout layoutSecretTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecretTitle == null) {
        break missingId;
      }

      id = R.id.layout_sellable;
      LinearLayout layoutSellable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellable == null) {
        break missingId;
      }

      id = R.id.layout_sellable_title;
      LinearLayout layoutSellableTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellableTitle == null) {
        break missingId;
      }

      id = R.id.rb_is_sellable;
      RadioButton rbIsSellable = ViewBindings.findChildViewById(rootView, id);
      if (rbIsSellable == null) {
        break missingId;
      }

      id = R.id.rb_isnot_sellable;
      RadioButton rbIsnotSellable = ViewBindings.findChildViewById(rootView, id);
      if (rbIsnotSellable == null) {
        break missingId;
      }

      id = R.id.tv_is_sellable;
      TextView tvIsSellable = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSellable == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new FragmentCreateItemAdvancedBinding((NestedScrollView) rootView, btnMoneyIncrease,
          btnMoneyReduce, edtMoney, edtSecret, groupItemSellable, ivMoneyUnderline, layoutCreateItem,
          layoutEditPrice, layoutFlow, layoutLabelTitle, layoutPriceTitle, layoutSecretTitle,
          layoutSellable, layoutSellableTitle, rbIsSellable, rbIsnotSellable, tvIsSellable,
          tvMoneyUnit);
    }
    // Turns the integer id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view yields this exception and never a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
