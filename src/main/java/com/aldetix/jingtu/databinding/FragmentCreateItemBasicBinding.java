/*
 * Holds typed references to the views of the fragment_create_item_basic layout, whose root is a
 * NestedScrollView. Callers normally start with inflate, which creates the tree and passes its
 * root to bind. bind finds each required id in a fixed order and either builds an instance holding
 * all of them or throws for the first id that is absent. Fields are final and public, so callers
 * read views directly and nothing here reads, validates or changes any value. The root is
 * reachable both through getRoot and as layoutCreateItem.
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

public final class FragmentCreateItemBasicBinding implements ViewBinding {
  /**
   * The same object bind also stores in layoutCreateItem.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The count, durability and weight steppers come in increase/reduce pairs; this class attaches
   * no listeners to them, so any stepping logic belongs to whoever uses the binding.
   */
  @NonNull
  public final FrameLayout btnCountIncrease;

  @NonNull
  public final FrameLayout btnCountReduce;

  @NonNull
  public final FrameLayout btnIncreaseDurable;

  @NonNull
  public final FrameLayout btnReduceDurable;

  @NonNull
  public final FrameLayout btnWeightIncrease;

  @NonNull
  public final FrameLayout btnWeightReduce;

  /**
   * The binding never reads, parses or limits the text of these fields; empty or non-numeric input
   * is for the caller to handle.
   */
  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtDurable;

  @NonNull
  public final EditText edtExplain;

  @NonNull
  public final EditText edtName;

  /**
   * bind finds this group and the three radio buttons below independently, so which buttons sit
   * inside the group is set by the layout, not checked here.
   */
  @NonNull
  public final RadioGroup groupItemMethod;

  @NonNull
  public final ImageView ivCountUnderline;

  @NonNull
  public final LinearLayout layoutCount;

  /**
   * Filled from the root itself rather than from a child lookup.
   */
  @NonNull
  public final NestedScrollView layoutCreateItem;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutEditCount;

  @NonNull
  public final LinearLayout layoutEditDurable;

  @NonNull
  public final LinearLayout layoutEditWeight;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final LinearLayout layoutItemMethod;

  @NonNull
  public final FrameLayout layoutRarity;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final RadioButton rbConsumable;

  @NonNull
  public final RadioButton rbDurable;

  @NonNull
  public final RadioButton rbKeepsake;

  @NonNull
  public final TextView tvCountDurableTitle;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private. Arguments arrive in the order bind resolves them, and layoutCreateItem is the root
   * passed again, so the two fields always match.
   */
  private FragmentCreateItemBasicBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnCountIncrease, @NonNull FrameLayout btnCountReduce,
      @NonNull FrameLayout btnIncreaseDurable, @NonNull FrameLayout btnReduceDurable,
      @NonNull FrameLayout btnWeightIncrease, @NonNull FrameLayout btnWeightReduce,
      @NonNull EditText edtCount, @NonNull EditText edtDesc, @NonNull EditText edtDurable,
      @NonNull EditText edtExplain, @NonNull EditText edtName, @NonNull RadioGroup groupItemMethod,
      @NonNull ImageView ivCountUnderline, @NonNull LinearLayout layoutCount,
      @NonNull NestedScrollView layoutCreateItem, @NonNull LinearLayout layoutDurable,
      @NonNull LinearLayout layoutEditCount, @NonNull LinearLayout layoutEditDurable,
      @NonNull LinearLayout layoutEditWeight, @NonNull LinearLayout layoutExplain,
      @NonNull LinearLayout layoutItemMethod, @NonNull FrameLayout layoutRarity,
      @NonNull FrameLayout layoutType, @NonNull LinearLayout layoutWeight,
      @NonNull RadioButton rbConsumable, @NonNull RadioButton rbDurable,
      @NonNull RadioButton rbKeepsake, @NonNull TextView tvCountDurableTitle,
      @NonNull TextView tvRarity, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnCountIncrease = btnCountIncrease;
    this.btnCountReduce = btnCountReduce;
    this.btnIncreaseDurable = btnIncreaseDurable;
    this.btnReduceDurable = btnReduceDurable;
    this.btnWeightIncrease = btnWeightIncrease;
    this.btnWeightReduce = btnWeightReduce;
    this.edtCount = edtCount;
    this.edtDesc = edtDesc;
    this.edtDurable = edtDurable;
    this.edtExplain = edtExplain;
    this.edtName = edtName;
    this.groupItemMethod = groupItemMethod;
    this.ivCountUnderline = ivCountUnderline;
    this.layoutCount = layoutCount;
    this.layoutCreateItem = layoutCreateItem;
    this.layoutDurable = layoutDurable;
    this.layoutEditCount = layoutEditCount;
    this.layoutEditDurable = layoutEditDurable;
    this.layoutEditWeight = layoutEditWeight;
    this.layoutExplain = layoutExplain;
    this.layoutItemMethod = layoutItemMethod;
    this.layoutRarity = layoutRarity;
    this.layoutType = layoutType;
    this.layoutWeight = layoutWeight;
    this.rbConsumable = rbConsumable;
    this.rbDurable = rbDurable;
    this.rbKeepsake = rbKeepsake;
    this.tvCountDurableTitle = tvCountDurableTitle;
    this.tvRarity = tvRarity;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Every view held in the fields lies inside this root's subtree.
    return rootView;
  }

  @NonNull
  public static FragmentCreateItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; when a parent is
    // supplied it only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_create_item_basic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateItemBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id at the failing lookup. For example, if edt_name is absent, the ten ids
    // before it have been found and the message reports edt_name, while the ids after it are never
    // checked.
    missingId: {
      id = R.id.btn_count_increase;
      // The found view is assigned to the declared type, so an id that matches a view of another
      // class throws ClassCastException instead of reaching the missing-view message.
      FrameLayout btnCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnCountIncrease == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      FrameLayout btnCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.btn_increase_durable;
      FrameLayout btnIncreaseDurable = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseDurable == null) {
        break missingId;
      }

      id = R.id.btn_reduce_durable;
      FrameLayout btnReduceDurable = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceDurable == null) {
        break missingId;
      }

      id = R.id.btn_weight_increase;
      FrameLayout btnWeightIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightIncrease == null) {
        break missingId;
      }

      id = R.id.btn_weight_reduce;
      FrameLayout btnWeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightReduce == null) {
        break missingId;
      }

      id = R.id.edt_count;
      EditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_desc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_durable;
      EditText edtDurable = ViewBindings.findChildViewById(rootView, id);
      if (edtDurable == null) {
        break missingId;
      }

      id = R.id.edt_explain;
      EditText edtExplain = ViewBindings.findChildViewById(rootView, id);
      if (edtExplain == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.group_item_method;
      RadioGroup groupItemMethod = ViewBindings.findChildViewById(rootView, id);
      if (groupItemMethod == null) {
        break missingId;
      }

      id = R.id.iv_count_underline;
      ImageView ivCountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivCountUnderline == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      // Placed between lookups without an id step, so a failure right after it still reports the
      // id of the following lookup. A root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView layoutCreateItem = (NestedScrollView) rootView;

      id = R.id.layout_durable;
      LinearLayout layoutDurable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurable == null) {
        break missingId;
      }

      id = R.id.layout_edit_count;
      LinearLayout layoutEditCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditCount == null) {
        break missingId;
      }

      id = R.id.layout_edit_durable;
      LinearLayout layoutEditDurable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditDurable == null) {
        break missingId;
      }

      id = R.id.layout_edit_weight;
      LinearLayout layoutEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditWeight == null) {
        break missingId;
      }

      id = R.id.layout_explain;
      LinearLayout layoutExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = R.id.layout_item_method;
      LinearLayout layoutItemMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMethod == null) {
        break missingId;
      }

      id = R.id.layout_rarity;
      FrameLayout layoutRarity = ViewBindings.findChildViewById(rootView, id);
      if (layoutRarity == null) {
        break missingId;
      }

      id = R.id.layout_type;
      FrameLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      // Each radio button is resolved on its own id; bind neither checks which one is selected nor
      // sets a default.
      id = R.id.rb_consumable;
      RadioButton rbConsumable = ViewBindings.findChildViewById(rootView, id);
      if (rbConsumable == null) {
        break missingId;
      }

      id = R.id.rb_durable;
      RadioButton rbDurable = ViewBindings.findChildViewById(rootView, id);
      if (rbDurable == null) {
        break missingId;
      }

      id = R.id.rb_keepsake;
      RadioButton rbKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (rbKeepsake == null) {
        break missingId;
      }

      id = R.id.tv_count_durable_title;
      TextView tvCountDurableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDurableTitle == null) {
        break missingId;
      }

      id = R.id.tv_rarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so the instance never holds a null view.
      return new FragmentCreateItemBasicBinding((NestedScrollView) rootView, btnCountIncrease,
          btnCountReduce, btnIncreaseDurable, btnReduceDurable, btnWeightIncrease, btnWeightReduce,
          edtCount, edtDesc, edtDurable, edtExplain, edtName, groupItemMethod, ivCountUnderline,
          layoutCount, layoutCreateItem, layoutDurable, layoutEditCount, layoutEditDurable,
          layoutEditWeight, layoutExplain, layoutItemMethod, layoutRarity, layoutType, layoutWeight,
          rbConsumable, rbDurable, rbKeepsake, tvCountDurableTitle, tvRarity, tvType, tvWeight);
    }
    // Converts the integer id into a readable resource name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends binding with this exception; nothing partly bound is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
