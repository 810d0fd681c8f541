/*
 * Wraps the dialog_role_avatar layout, whose root is a RelativeLayout: the layout is inflated,
 * eight required children are found by id, and each is held in a public final field. Both inflate
 * overloads lead to bind, which either returns a fully populated binding or throws naming the
 * first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.avatar.DianzanView;

/**
 * Only bind constructs instances through the private constructor, so every field is set once and
 * is never null.
 */
public final class DialogRoleAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDislike;

  /**
   * Typed as plain View, so whatever view class the layout uses for iv_divier passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View ivDivier;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final FrameLayout layoutDetailsContainer;

  @NonNull
  public final FrameLayout layoutDislikeReason;

  @NonNull
  public final FrameLayout layoutPersonalHomepage;

  @NonNull
  public final TextView tvDislikeReason;

  /**
   * DianzanView is the app's own view class; the lookup passes only if the element with this id is
   * that class or a subclass of it.
   */
  @NonNull
  public final DianzanView viewLike;

  private DialogRoleAvatarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDislike,
      @NonNull View ivDivier, @NonNull ImageView ivShowPopup,
      @NonNull FrameLayout layoutDetailsContainer, @NonNull FrameLayout layoutDislikeReason,
      @NonNull FrameLayout layoutPersonalHomepage, @NonNull TextView tvDislikeReason,
      @NonNull DianzanView viewLike) {
    this.rootView = rootView;
    this.cbDislike = cbDislike;
    this.ivDivier = ivDivier;
    this.ivShowPopup = ivShowPopup;
    this.layoutDetailsContainer = layoutDetailsContainer;
    this.layoutDislikeReason = layoutDislikeReason;
    this.layoutPersonalHomepage = layoutPersonalHomepage;
    this.tvDislikeReason = tvDislikeReason;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the addView below, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_role_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported by resource name.
    int id;
    // For example, if cb_dislike and iv_divier exist but iv_show_popup does not, id holds
    // R.id.iv_show_popup at the break, the later five lookups never run, and that is the only name
    // reported.
    missingId: {
      id = R.id.cb_dislike;
      CheckBox cbDislike = ViewBindings.findChildViewById(rootView, id);
      if (cbDislike == null) {
        break missingId;
      }

      id = R.id.iv_divier;
      View ivDivier = ViewBindings.findChildViewById(rootView, id);
      if (ivDivier == null) {
        break missingId;
      }

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.layout_details_container;
      FrameLayout layoutDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsContainer == null) {
        break missingId;
      }

      id = R.id.layout_dislike_reason;
      FrameLayout layoutDislikeReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutDislikeReason == null) {
        break missingId;
      }

      id = R.id.layout_personal_homepage;
      FrameLayout layoutPersonalHomepage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalHomepage == null) {
        break missingId;
      }

      id = R.id.tv_dislike_reason;
      TextView tvDislikeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeReason == null) {
        break missingId;
      }

      id = R.id.view_like;
      DianzanView viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a different root
      // throws ClassCastException here even though every child was found.
      return new DialogRoleAvatarBinding((RelativeLayout) rootView, cbDislike, ivDivier, ivShowPopup,
          layoutDetailsContainer, layoutDislikeReason, layoutPersonalHomepage, tvDislikeReason,
          viewLike);
    }
    // getResourceName gives the id's package:type/entry name, so a missing view_like appears in
    // the message as an entry named id/view_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
