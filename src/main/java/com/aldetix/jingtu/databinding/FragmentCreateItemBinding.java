/*
 * Gives typed access to the fragment_create_item form. It holds name, description, count and money
 * inputs; six FrameLayouts whose IDs pair increase and reduce for count, money and weight; a
 * RadioGroup with consumable and durable RadioButtons; rarity and type FrameLayouts with their
 * TextViews; and a title bar. Both inflate overloads hand the tree to bind, which finds 29
 * children by ID in alphabetical order and only then calls the private constructor, so each of the
 * 30 public fields is final and non-null. layoutCreateItem is not looked up: it is the root
 * itself, the same object getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentCreateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six fields starting here come in increase/reduce pairs by ID. They are typed FrameLayout,
   * so bind fails with ClassCastException if the layout gives any of these IDs to a view that is
   * not a FrameLayout.
   */
  @NonNull
  public final FrameLayout btnCountIncrease;

  @NonNull
  public final FrameLayout btnCountReduce;

  @NonNull
  public final FrameLayout btnMoneyIncrease;

  @NonNull
  public final FrameLayout btnMoneyReduce;

  @NonNull
  public final FrameLayout btnWeightIncrease;

  @NonNull
  public final FrameLayout btnWeightReduce;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtName;

  /**
   * bind finds this group and both RadioButtons independently from the root. It therefore does not
   * check that the buttons actually sit inside this group.
   */
  @NonNull
  public final RadioGroup groupItemMethod;

  @NonNull
  public final ImageView ivMoneyUnderline;

  @NonNull
  public final LinearLayout layoutCount;

  /**
   * This field aliases the root view: bind assigns the cast root here instead of searching. As a
   * result, layoutCreateItem and getRoot() always return the same instance.
   */
  @NonNull
  public final LinearLayout layoutCreateItem;

  @NonNull
  public final LinearLayout layoutEditCount;

  @NonNull
  public final LinearLayout layoutEditPrice;

  @NonNull
  public final LinearLayout layoutEditWeight;

  @NonNull
  public final LinearLayout layoutItemMethod;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * The rarity and type rows are FrameLayouts, while the count, price and weight rows are
   * LinearLayouts. Changing a row's class in the layout requires changing its field and lookup
   * type here too.
   */
  @NonNull
  public final FrameLayout layoutRarity;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final RadioButton rbConsumable;

  @NonNull
  public final RadioButton rbDurable;

  @NonNull
  public final TextView tvCountDurableTitle;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameter order matches the field declaration order, and the call at the end of bind must list
   * its arguments in that same order. Many neighbours share a type, such as four EditTexts in a
   * row, so a swap would still compile.
   */
  private FragmentCreateItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCountIncrease, @NonNull FrameLayout btnCountReduce,
      @NonNull FrameLayout btnMoneyIncrease, @NonNull FrameLayout btnMoneyReduce,
      @NonNull FrameLayout btnWeightIncrease, @NonNull FrameLayout btnWeightReduce,
      @NonNull EditText edtCount, @NonNull EditText edtDesc, @NonNull EditText edtMoney,
      @NonNull EditText edtName, @NonNull RadioGroup groupItemMethod,
      @NonNull ImageView ivMoneyUnderline, @NonNull LinearLayout layoutCount,
      @NonNull LinearLayout layoutCreateItem, @NonNull LinearLayout layoutEditCount,
      @NonNull LinearLayout layoutEditPrice, @NonNull LinearLayout layoutEditWeight,
      @NonNull LinearLayout layoutItemMethod, @NonNull LinearLayout layoutPrice,
      @NonNull FrameLayout layoutRarity, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull FrameLayout layoutType, @NonNull LinearLayout layoutWeight,
      @NonNull RadioButton rbConsumable, @NonNull RadioButton rbDurable,
      @NonNull TextView tvCountDurableTitle, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvRarity, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnCountIncrease = btnCountIncrease;
    this.btnCountReduce = btnCountReduce;
    this.btnMoneyIncrease = btnMoneyIncrease;
    this.btnMoneyReduce = btnMoneyReduce;
    this.btnWeightIncrease = btnWeightIncrease;
    this.btnWeightReduce = btnWeightReduce;
    this.edtCount = edtCount;
    this.edtDesc = edtDesc;
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.groupItemMethod = groupItemMethod;
    this.ivMoneyUnderline = ivMoneyUnderline;
    this.layoutCount = layoutCount;
    this.layoutCreateItem = layoutCreateItem;
    this.layoutEditCount = layoutEditCount;
    this.layoutEditPrice = layoutEditPrice;
    this.layoutEditWeight = layoutEditWeight;
    this.layoutItemMethod = layoutItemMethod;
    this.layoutPrice = layoutPrice;
    this.layoutRarity = layoutRarity;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.layoutWeight = layoutWeight;
    this.rbConsumable = rbConsumable;
    this.rbDurable = rbDurable;
    this.tvCountDurableTitle = tvCountDurableTitle;
    this.tvMoneyUnit = tvMoneyUnit;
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
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not turned into params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the inflated root, which bind expects. A
    // requested attach is done afterwards through addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, and a null result breaks out with id
    // left at that ID. For example, if layout_rarity is absent, the eighteen earlier lookups and
    // the root cast succeed, and id equals R.id.layout_rarity at the break. The lookups after it
    // never run.
    missingId: {
      id = R.id.btn_count_increase;
      FrameLayout btnCountIncrease = rootView.findViewById(id);
      if (btnCountIncrease == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      FrameLayout btnCountReduce = rootView.findViewById(id);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.btn_money_increase;
      FrameLayout btnMoneyIncrease = rootView.findViewById(id);
      if (btnMoneyIncrease == null) {
        break missingId;
      }

      id = R.id.btn_money_reduce;
      FrameLayout btnMoneyReduce = rootView.findViewById(id);
      if (btnMoneyReduce == null) {
        break missingId;
      }

      id = R.id.btn_weight_increase;
      FrameLayout btnWeightIncrease = rootView.findViewById(id);
      if (btnWeightIncrease == null) {
        break missingId;
      }

      id = R.id.btn_weight_reduce;
      FrameLayout btnWeightReduce = rootView.findViewById(id);
      if (btnWeightReduce == null) {
        break missingId;
      }

      id = R.id.edt_count;
      EditText edtCount = rootView.findViewById(id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_desc;
      EditText edtDesc = rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.group_item_method;
      RadioGroup groupItemMethod = rootView.findViewById(id);
      if (groupItemMethod == null) {
        break missingId;
      }

      id = R.id.iv_money_underline;
      ImageView ivMoneyUnderline = rootView.findViewById(id);
      if (ivMoneyUnderline == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      // This is assigned from the root with no lookup or null check, so it can never trigger the
      // error path. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining sixteen lookups.
      LinearLayout layoutCreateItem = (LinearLayout) rootView;

      id = R.id.layout_edit_count;
      LinearLayout layoutEditCount = rootView.findViewById(id);
      if (layoutEditCount == null) {
        break missingId;
      }

      id = R.id.layout_edit_price;
      LinearLayout layoutEditPrice = rootView.findViewById(id);
      if (layoutEditPrice == null) {
        break missingId;
      }

      id = R.id.layout_edit_weight;
      LinearLayout layoutEditWeight = rootView.findViewById(id);
      if (layoutEditWeight == null) {
        break missingId;
      }

      id = R.id.layout_item_method;
      LinearLayout layoutItemMethod = rootView.findViewById(id);
      if (layoutItemMethod == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_rarity;
      FrameLayout layoutRarity = rootView.findViewById(id);
      if (layoutRarity == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_type;
      FrameLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.rb_consumable;
      RadioButton rbConsumable = rootView.findViewById(id);
      if (rbConsumable == null) {
        break missingId;
      }

      id = R.id.rb_durable;
      RadioButton rbDurable = rootView.findViewById(id);
      if (rbDurable == null) {
        break missingId;
      }

      id = R.id.tv_count_durable_title;
      TextView tvCountDurableTitle = rootView.findViewById(id);
      if (tvCountDurableTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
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
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as layoutCreateItem, so both fields
      // reference one instance.
      return new FragmentCreateItemBinding((LinearLayout) rootView, btnCountIncrease,
          btnCountReduce, btnMoneyIncrease, btnMoneyReduce, btnWeightIncrease, btnWeightReduce,
          edtCount, edtDesc, edtMoney, edtName, groupItemMethod, ivMoneyUnderline, layoutCount,
          layoutCreateItem, layoutEditCount, layoutEditPrice, layoutEditWeight, layoutItemMethod,
          layoutPrice, layoutRarity, layoutTitle, layoutType, layoutWeight, rbConsumable, rbDurable,
          tvCountDurableTitle, tvMoneyUnit, tvRarity, tvType, tvWeight);
    }
    // This is reached only by a break. getResourceName converts the failed ID into a name such as
    // package:id/tv_weight for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
