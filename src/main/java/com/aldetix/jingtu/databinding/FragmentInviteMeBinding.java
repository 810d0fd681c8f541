/*
 * Binds the invite-me layout, a LinearLayout root that holds 25 required child views. There are
 * three numbered sets (1 to 3), each of an image, a card layout, a frame and three text views,
 * plus layoutChuxinbaoxia and layoutJc1 to layoutJc6. inflate inflates the layout and passes the
 * root to bind, which looks up each view by id in the same order the private constructor takes
 * them. An instance is built only when all 25 are found, so callers may use every field without
 * null checks; otherwise bind throws and names the first missing id.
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

public final class FragmentInviteMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivComplete, layoutCard, layoutNum, tvComplete, tvInfo and tvTitle each come in variants 1, 2
   * and 3, and bind requires all eighteen of them.
   */
  @NonNull
  public final ImageView ivComplete1;

  @NonNull
  public final ImageView ivComplete2;

  @NonNull
  public final ImageView ivComplete3;

  @NonNull
  public final LinearLayout layoutCard1;

  @NonNull
  public final LinearLayout layoutCard2;

  @NonNull
  public final LinearLayout layoutCard3;

  @NonNull
  public final LinearLayout layoutChuxinbaoxia;

  /**
   * layoutJc runs from 1 to 6, unlike the three-way numbering of the other groups, and bind
   * requires all six.
   */
  @NonNull
  public final LinearLayout layoutJc1;

  @NonNull
  public final LinearLayout layoutJc2;

  @NonNull
  public final LinearLayout layoutJc3;

  @NonNull
  public final LinearLayout layoutJc4;

  @NonNull
  public final LinearLayout layoutJc5;

  @NonNull
  public final LinearLayout layoutJc6;

  @NonNull
  public final FrameLayout layoutNum1;

  @NonNull
  public final FrameLayout layoutNum2;

  @NonNull
  public final FrameLayout layoutNum3;

  @NonNull
  public final TextView tvComplete1;

  @NonNull
  public final TextView tvComplete2;

  @NonNull
  public final TextView tvComplete3;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Takes the root, then 25 views by position. Adding or removing a view means changing the
   * fields, this signature, the assignments and the call in bind together. Neighbours of the same
   * type, such as the six layoutJc parameters, would be swapped without any error by a call in the
   * wrong order.
   */
  private FragmentInviteMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplete1,
      @NonNull ImageView ivComplete2, @NonNull ImageView ivComplete3,
      @NonNull LinearLayout layoutCard1, @NonNull LinearLayout layoutCard2,
      @NonNull LinearLayout layoutCard3, @NonNull LinearLayout layoutChuxinbaoxia,
      @NonNull LinearLayout layoutJc1, @NonNull LinearLayout layoutJc2,
      @NonNull LinearLayout layoutJc3, @NonNull LinearLayout layoutJc4,
      @NonNull LinearLayout layoutJc5, @NonNull LinearLayout layoutJc6,
      @NonNull FrameLayout layoutNum1, @NonNull FrameLayout layoutNum2,
      @NonNull FrameLayout layoutNum3, @NonNull TextView tvComplete1,
      @NonNull TextView tvComplete2, @NonNull TextView tvComplete3, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivComplete1 = ivComplete1;
    this.ivComplete2 = ivComplete2;
    this.ivComplete3 = ivComplete3;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.layoutChuxinbaoxia = layoutChuxinbaoxia;
    this.layoutJc1 = layoutJc1;
    this.layoutJc2 = layoutJc2;
    this.layoutJc3 = layoutJc3;
    this.layoutJc4 = layoutJc4;
    this.layoutJc5 = layoutJc5;
    this.layoutJc6 = layoutJc6;
    this.layoutNum1 = layoutNum1;
    this.layoutNum2 = layoutNum2;
    this.layoutNum3 = layoutNum3;
    this.tvComplete1 = tvComplete1;
    this.tvComplete2 = tvComplete2;
    this.tvComplete3 = tvComplete3;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Attaching waits for addView below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_invite_me, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id on the view that was just
    // found missing. The search covers the root's descendants, and each of the 25 calls starts a
    // new search from the root.
    missingId: {
      id = R.id.iv_complete1;
      ImageView ivComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete1 == null) {
        break missingId;
      }

      id = R.id.iv_complete2;
      ImageView ivComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete2 == null) {
        break missingId;
      }

      id = R.id.iv_complete3;
      ImageView ivComplete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete3 == null) {
        break missingId;
      }

      id = R.id.layout_card1;
      LinearLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.layout_card2;
      LinearLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.layout_card3;
      LinearLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      // layoutChuxinbaoxia is checked between the card group and the layoutJc group, matching its
      // place in the constructor. This order decides which id is reported when several are
      // missing.
      id = R.id.layout_chuxinbaoxia;
      LinearLayout layoutChuxinbaoxia = ViewBindings.findChildViewById(rootView, id);
      if (layoutChuxinbaoxia == null) {
        break missingId;
      }

      id = R.id.layout_jc1;
      LinearLayout layoutJc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc1 == null) {
        break missingId;
      }

      id = R.id.layout_jc2;
      LinearLayout layoutJc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc2 == null) {
        break missingId;
      }

      id = R.id.layout_jc3;
      LinearLayout layoutJc3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc3 == null) {
        break missingId;
      }

      id = R.id.layout_jc4;
      LinearLayout layoutJc4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc4 == null) {
        break missingId;
      }

      id = R.id.layout_jc5;
      LinearLayout layoutJc5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc5 == null) {
        break missingId;
      }

      id = R.id.layout_jc6;
      LinearLayout layoutJc6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutJc6 == null) {
        break missingId;
      }

      // The remaining lookups follow the constructor's order, so if both layout_num2 and tv_info1
      // are absent, the error names layout_num2, the earlier of the two.
      id = R.id.layout_num1;
      FrameLayout layoutNum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum1 == null) {
        break missingId;
      }

      id = R.id.layout_num2;
      FrameLayout layoutNum2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum2 == null) {
        break missingId;
      }

      id = R.id.layout_num3;
      FrameLayout layoutNum3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum3 == null) {
        break missingId;
      }

      // The three text-view groups follow, complete, then info, then title, each checked in the
      // order 1, 2, 3.
      id = R.id.tv_complete1;
      TextView tvComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete1 == null) {
        break missingId;
      }

      id = R.id.tv_complete2;
      TextView tvComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete2 == null) {
        break missingId;
      }

      id = R.id.tv_complete3;
      TextView tvComplete3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete3 == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentInviteMeBinding((LinearLayout) rootView, ivComplete1, ivComplete2,
          ivComplete3, layoutCard1, layoutCard2, layoutCard3, layoutChuxinbaoxia, layoutJc1,
          layoutJc2, layoutJc3, layoutJc4, layoutJc5, layoutJc6, layoutNum1, layoutNum2,
          layoutNum3, tvComplete1, tvComplete2, tvComplete3, tvInfo1, tvInfo2, tvInfo3, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // The resource name has the form package:id/entry, e.g. com.aldetix.jingtu:id/tv_title3 when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException at bind time instead of leaving a null field. A
    // layout edit that drops one of these ids from fragment_invite_me therefore fails the first
    // time this binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
