/*
 * Exposes the twelve children of the dialog_update_suipian_change_jingchen layout, an EditText, an
 * ImageView, a LinearLayout, four FrameLayouts and five TextViews, as typed fields under a
 * LinearLayout root. Either inflate overload produces the view tree and hands it to bind, which is
 * also the entry point for a tree inflated elsewhere; bind checks the ids in field order and only
 * then calls the private constructor. An absent child ends the process with an exception naming
 * it, so a built instance always has all twelve references set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogUpdateSuipianChangeJingchenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAttrRate;

  /**
   * Bound as a plain LinearLayout, not as a nested binding object, so bind verifies only that a
   * view with include_control exists and has this type.
   */
  @NonNull
  public final LinearLayout includeControl;

  @NonNull
  public final ImageView ivControlAll;

  @NonNull
  public final FrameLayout layoutJingchen;

  @NonNull
  public final FrameLayout layoutMinus;

  @NonNull
  public final FrameLayout layoutPlus;

  @NonNull
  public final FrameLayout layoutSuipian;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJingchen;

  @NonNull
  public final TextView tvSuipian;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateSuipianChangeJingchenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAttrRate, @NonNull LinearLayout includeControl,
      @NonNull ImageView ivControlAll, @NonNull FrameLayout layoutJingchen,
      @NonNull FrameLayout layoutMinus, @NonNull FrameLayout layoutPlus,
      @NonNull FrameLayout layoutSuipian, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvJingchen, @NonNull TextView tvSuipian, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAttrRate = etAttrRate;
    this.includeControl = includeControl;
    this.ivControlAll = ivControlAll;
    this.layoutJingchen = layoutJingchen;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.layoutSuipian = layoutSuipian;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvJingchen = tvJingchen;
    this.tvSuipian = tvSuipian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateSuipianChangeJingchenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root's layout_ attributes then have no parent
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateSuipianChangeJingchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; attachToRoot stays false so the root view
    // comes back for bind, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_update_suipian_change_jingchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateSuipianChangeJingchenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, twelve in all; the first null jumps past the return to the
    // throw, so with both tv_jingchen and tv_suipian absent only tv_jingchen is reported.
    missingId: {
      id = R.id.et_attr_rate;
      // findChildViewById takes its return type from the assignment, so a view with this id but
      // another class fails with ClassCastException here rather than yielding null.
      EditText etAttrRate = ViewBindings.findChildViewById(rootView, id);
      if (etAttrRate == null) {
        break missingId;
      }

      id = R.id.include_control;
      LinearLayout includeControl = ViewBindings.findChildViewById(rootView, id);
      if (includeControl == null) {
        break missingId;
      }

      id = R.id.iv_control_all;
      ImageView ivControlAll = ViewBindings.findChildViewById(rootView, id);
      if (ivControlAll == null) {
        break missingId;
      }

      id = R.id.layout_jingchen;
      FrameLayout layoutJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingchen == null) {
        break missingId;
      }

      id = R.id.layout_minus;
      FrameLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      FrameLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.layout_suipian;
      FrameLayout layoutSuipian = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuipian == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jingchen;
      TextView tvJingchen = ViewBindings.findChildViewById(rootView, id);
      if (tvJingchen == null) {
        break missingId;
      }

      id = R.id.tv_suipian;
      TextView tvSuipian = ViewBindings.findChildViewById(rootView, id);
      if (tvSuipian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root in the layout; the id checks above say nothing
      // about the root's own type.
      return new DialogUpdateSuipianChangeJingchenBinding((LinearLayout) rootView, etAttrRate,
          includeControl, ivControlAll, layoutJingchen, layoutMinus, layoutPlus, layoutSuipian,
          tvConfirm, tvDesc, tvJingchen, tvSuipian, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message; this line
    // is reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
