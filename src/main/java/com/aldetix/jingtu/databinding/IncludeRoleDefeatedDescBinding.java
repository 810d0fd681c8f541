/*
 * Binds the views of the include_role_defeated_desc layout, whose root is a ConstraintLayout, to
 * final fields so callers can reach each child without doing their own lookups. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds fourteen children by id in
 * a fixed order and builds the holder only when every one is present. bind can also be called
 * directly on a view that was inflated elsewhere. The holder keeps no state beyond these
 * references, which the private constructor sets once.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class IncludeRoleDefeatedDescBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvLevelNow;

  @NonNull
  public final TextView tvMoneyNext;

  @NonNull
  public final TextView tvMoneyNow;

  @NonNull
  public final TextView tvTitleLevel;

  @NonNull
  public final TextView tvTitleLevel3;

  /**
   * view2, view4 and view5 are typed as plain View, so bind accepts any widget that carries those
   * ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The constructor is private, so bind is the only way to get a holder, and bind passes it only
   * views it actually found.
   */
  private IncludeRoleDefeatedDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvLevelNext,
      @NonNull TextView tvLevelNow, @NonNull TextView tvMoneyNext, @NonNull TextView tvMoneyNow,
      @NonNull TextView tvTitleLevel, @NonNull TextView tvTitleLevel3, @NonNull View view2,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvLevelNext = tvLevelNext;
    this.tvLevelNow = tvLevelNow;
    this.tvMoneyNext = tvMoneyNext;
    this.tvMoneyNow = tvMoneyNow;
    this.tvTitleLevel = tvTitleLevel;
    this.tvTitleLevel3 = tvTitleLevel3;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached to one.
   */
  @NonNull
  public static IncludeRoleDefeatedDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoleDefeatedDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params for the root
    // without attaching it. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.include_role_defeated_desc, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoleDefeatedDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The success path returns, so the code after this block runs only through a break, when the
    // view for the current id was not found.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The order decides the message. If both tv_level_next and view5 are absent, id still holds
      // tv_level_next when the break fires, so only that name is reported.
      id = R.id.tv_level_next;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_level_now;
      TextView tvLevelNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNow == null) {
        break missingId;
      }

      id = R.id.tv_money_next;
      TextView tvMoneyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNext == null) {
        break missingId;
      }

      id = R.id.tv_money_now;
      TextView tvMoneyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNow == null) {
        break missingId;
      }

      id = R.id.tv_title_level;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_level3;
      TextView tvTitleLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new IncludeRoleDefeatedDescBinding((ConstraintLayout) rootView, textView, textView4,
          textView5, textView6, textView7, tvLevelNext, tvLevelNow, tvMoneyNext, tvMoneyNow,
          tvTitleLevel, tvTitleLevel3, view2, view4, view5);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id fails here with an exception instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
