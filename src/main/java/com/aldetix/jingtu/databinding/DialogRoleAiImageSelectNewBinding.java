/*
 * Wraps the dialog_role_ai_image_select_new layout: the layout is inflated, fifteen required
 * children are looked up by id under a FrameLayout root, and each is stored in a public final
 * field. Both inflate overloads funnel into bind, which either returns a fully populated binding
 * or throws on the first id it cannot find. Nothing here sets content or listeners; callers read
 * the fields and attach getRoot where it belongs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Instances are built only by bind through the private constructor, and only once all fifteen
 * lookups have returned a view.
 */
public final class DialogRoleAiImageSelectNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRaffleGood;

  @NonNull
  public final ImageView ivRaffleGood5;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutControlTop;

  @NonNull
  public final LinearLayout layoutRaffleItem;

  @NonNull
  public final LinearLayout layoutRaffleItem5;

  @NonNull
  public final LinearLayout layoutRemake;

  /**
   * Unlike the layout_title field in DialogRoleAiImageBinding, this one is a plain FrameLayout, so
   * code that reaches layoutTitle through either binding cannot assume the same type.
   */
  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * The rv_role_ai_iamge id is also bound in DialogRoleAiImageBinding; each bind searches only
   * under its own root, so the two lookups never see each other's views.
   */
  @NonNull
  public final RecyclerView rvRoleAiIamge;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsumeJingchen;

  @NonNull
  public final TextView tvRaffleGood5;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvTimeLeft;

  private DialogRoleAiImageSelectNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRaffleGood, @NonNull ImageView ivRaffleGood5,
      @NonNull ImageView ivTopLine, @NonNull LinearLayout layoutControl,
      @NonNull LinearLayout layoutControlTop, @NonNull LinearLayout layoutRaffleItem,
      @NonNull LinearLayout layoutRaffleItem5, @NonNull LinearLayout layoutRemake,
      @NonNull FrameLayout layoutTitle, @NonNull RecyclerView rvRoleAiIamge,
      @NonNull TextView tvConfirm, @NonNull TextView tvConsumeJingchen,
      @NonNull TextView tvRaffleGood5, @NonNull TextView tvRemake, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.ivRaffleGood = ivRaffleGood;
    this.ivRaffleGood5 = ivRaffleGood5;
    this.ivTopLine = ivTopLine;
    this.layoutControl = layoutControl;
    this.layoutControlTop = layoutControlTop;
    this.layoutRaffleItem = layoutRaffleItem;
    this.layoutRaffleItem5 = layoutRaffleItem5;
    this.layoutRemake = layoutRemake;
    this.layoutTitle = layoutTitle;
    this.rvRoleAiIamge = rvRoleAiIamge;
    this.tvConfirm = tvConfirm;
    this.tvConsumeJingchen = tvConsumeJingchen;
    this.tvRaffleGood5 = tvRaffleGood5;
    this.tvRemake = tvRemake;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleAiImageSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without layout params from a container; adding it to a
    // view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleAiImageSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true the explicit
    // addView attaches the root, and a null parent in that case throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_role_ai_image_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether the root was attached or not.
    return bind(root);
  }

  @NonNull
  public static DialogRoleAiImageSelectNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported by resource name.
    int id;
    // Lookups follow the order of the fields, so if iv_raffle_good and iv_raffle_good5 exist but
    // iv_top_line does not, id still holds R.id.iv_top_line at the break and the remaining twelve
    // lookups are skipped; only that one name is reported, however many others are also missing.
    missingId: {
      id = R.id.iv_raffle_good;
      // The view's class is inferred from the variable type, so a child with this id that is not
      // an ImageView raises ClassCastException instead of breaking out.
      ImageView ivRaffleGood = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleGood == null) {
        break missingId;
      }

      id = R.id.iv_raffle_good5;
      ImageView ivRaffleGood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleGood5 == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_control_top;
      LinearLayout layoutControlTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlTop == null) {
        break missingId;
      }

      id = R.id.layout_raffle_item;
      LinearLayout layoutRaffleItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleItem == null) {
        break missingId;
      }

      id = R.id.layout_raffle_item5;
      LinearLayout layoutRaffleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleItem5 == null) {
        break missingId;
      }

      id = R.id.layout_remake;
      LinearLayout layoutRemake = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemake == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_role_ai_iamge;
      RecyclerView rvRoleAiIamge = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleAiIamge == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consume_jingchen;
      TextView tvConsumeJingchen = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeJingchen == null) {
        break missingId;
      }

      id = R.id.tv_raffle_good5;
      TextView tvRaffleGood5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleGood5 == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after all fifteen children were found.
      return new DialogRoleAiImageSelectNewBinding((FrameLayout) rootView, ivRaffleGood,
          ivRaffleGood5, ivTopLine, layoutControl, layoutControlTop, layoutRaffleItem,
          layoutRaffleItem5, layoutRemake, layoutTitle, rvRoleAiIamge, tvConfirm,
          tvConsumeJingchen, tvRaffleGood5, tvRemake, tvTimeLeft);
    }
    // getResourceName turns the stored id into its package:type/entry name, so a missing
    // tv_time_left shows up in the message as an entry named id/tv_time_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
