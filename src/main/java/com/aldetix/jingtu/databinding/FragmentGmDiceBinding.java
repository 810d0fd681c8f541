/*
 * Binds the views of the fragment_gm_dice layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * resolves seventeen required child views by id in a fixed order and passes them, with the root,
 * to the private constructor. Instances come only through bind, so every field of an existing
 * binding is non-null. A missing view instead makes bind throw an exception naming its resource
 * id, and the root must be a LinearLayout because bind casts it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGmDiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout btnDiceAdd;

  @NonNull
  public final FrameLayout btnDiceMaxAdd;

  @NonNull
  public final FrameLayout btnDiceMaxReduce;

  /**
   * Typed as LinearLayout rather than a button widget, so only ViewGroup and View methods, such as
   * setting a click listener, are available on it.
   */
  @NonNull
  public final LinearLayout btnDicePlay;

  @NonNull
  public final FrameLayout btnDiceReduce;

  @NonNull
  public final CheckBox cbIsPrivate;

  @NonNull
  public final EditText edtDiceCount;

  @NonNull
  public final EditText edtDiceMaxCount;

  @NonNull
  public final EditText edtShowText;

  @NonNull
  public final ImageView ivAddRoleFlag;

  @NonNull
  public final ImageView ivSecretBtn;

  @NonNull
  public final RelativeLayout layoutSelectSenior;

  @NonNull
  public final LinearLayout layoutSenior;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final TextView tvInviteInfo;

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * calling; the constructor just stores the references it is given.
   */
  private FragmentGmDiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout btnDiceAdd,
      @NonNull FrameLayout btnDiceMaxAdd, @NonNull FrameLayout btnDiceMaxReduce,
      @NonNull LinearLayout btnDicePlay, @NonNull FrameLayout btnDiceReduce,
      @NonNull CheckBox cbIsPrivate, @NonNull EditText edtDiceCount,
      @NonNull EditText edtDiceMaxCount, @NonNull EditText edtShowText,
      @NonNull ImageView ivAddRoleFlag, @NonNull ImageView ivSecretBtn,
      @NonNull RelativeLayout layoutSelectSenior, @NonNull LinearLayout layoutSenior,
      @NonNull RecyclerView rvAttr, @NonNull RecyclerView rvPfc, @NonNull TextView tvInviteInfo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDiceAdd = btnDiceAdd;
    this.btnDiceMaxAdd = btnDiceMaxAdd;
    this.btnDiceMaxReduce = btnDiceMaxReduce;
    this.btnDicePlay = btnDicePlay;
    this.btnDiceReduce = btnDiceReduce;
    this.cbIsPrivate = cbIsPrivate;
    this.edtDiceCount = edtDiceCount;
    this.edtDiceMaxCount = edtDiceMaxCount;
    this.edtShowText = edtShowText;
    this.ivAddRoleFlag = ivAddRoleFlag;
    this.ivSecretBtn = ivSecretBtn;
    this.layoutSelectSenior = layoutSelectSenior;
    this.layoutSenior = layoutSenior;
    this.rvAttr = rvAttr;
    this.rvPfc = rvPfc;
    this.tvInviteInfo = tvInviteInfo;
  }

  /**
   * Returns the same root view that bind received; this is the view to hand to whatever hosts the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. With a null parent the root gets no layout params
    // from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_gm_dice, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent makes parent.addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmDiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path, so the
    // constructor only ever sees non-null views. Lookups run in this order, so only the first
    // missing id in it is reported.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic result is inferred as FrameLayout here, so a view of another type with
      // this id fails with a ClassCastException.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_dice_add;
      FrameLayout btnDiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceAdd == null) {
        break missingId;
      }

      id = R.id.btn_dice_max_add;
      FrameLayout btnDiceMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceMaxAdd == null) {
        break missingId;
      }

      id = R.id.btn_dice_max_reduce;
      FrameLayout btnDiceMaxReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceMaxReduce == null) {
        break missingId;
      }

      id = R.id.btn_dice_play;
      LinearLayout btnDicePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnDicePlay == null) {
        break missingId;
      }

      id = R.id.btn_dice_reduce;
      FrameLayout btnDiceReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceReduce == null) {
        break missingId;
      }

      id = R.id.cb_is_private;
      CheckBox cbIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (cbIsPrivate == null) {
        break missingId;
      }

      id = R.id.edt_dice_count;
      EditText edtDiceCount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiceCount == null) {
        break missingId;
      }

      id = R.id.edt_dice_max_count;
      EditText edtDiceMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiceMaxCount == null) {
        break missingId;
      }

      id = R.id.edt_show_text;
      EditText edtShowText = ViewBindings.findChildViewById(rootView, id);
      if (edtShowText == null) {
        break missingId;
      }

      id = R.id.iv_add_role_flag;
      ImageView ivAddRoleFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRoleFlag == null) {
        break missingId;
      }

      id = R.id.iv_secret_btn;
      ImageView ivSecretBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_senior;
      RelativeLayout layoutSelectSenior = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSenior == null) {
        break missingId;
      }

      id = R.id.layout_senior;
      LinearLayout layoutSenior = ViewBindings.findChildViewById(rootView, id);
      if (layoutSenior == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_pfc;
      RecyclerView rvPfc = ViewBindings.findChildViewById(rootView, id);
      if (rvPfc == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentGmDiceBinding((LinearLayout) rootView, bottomLayout, btnDiceAdd,
          btnDiceMaxAdd, btnDiceMaxReduce, btnDicePlay, btnDiceReduce, cbIsPrivate, edtDiceCount,
          edtDiceMaxCount, edtShowText, ivAddRoleFlag, ivSecretBtn, layoutSelectSenior,
          layoutSenior, rvAttr, rvPfc, tvInviteInfo);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
