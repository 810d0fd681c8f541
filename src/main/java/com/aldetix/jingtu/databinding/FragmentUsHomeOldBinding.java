/*
 * Gives typed access to the views of the fragment_us_home_old layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up twenty-one required child views by id in a fixed order and passes them, with the root,
 * to the private constructor, which stores them in final fields. bind either returns an instance
 * holding every view or throws NullPointerException naming the first id it could not find, so
 * callers never receive a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private, so every public view field
 * refers to a view found under the same root.
 */
public final class FragmentUsHomeOldBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the cast in bind fixes
   * its type as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeIdentity;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutChangeIdentity;

  @NonNull
  public final FrameLayout layoutCreateRoom;

  @NonNull
  public final ShadowLayout layoutCustomServer;

  @NonNull
  public final FrameLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGm;

  @NonNull
  public final FrameLayout layoutGmTool;

  @NonNull
  public final LinearLayout layoutInscroll;

  @NonNull
  public final LinearLayout layoutLaxin;

  @NonNull
  public final FrameLayout layoutNotice;

  @NonNull
  public final RuleCardView layoutRule;

  @NonNull
  public final TextView tvEnterroomTitle;

  @NonNull
  public final TextView tvGmWorkOnline;

  @NonNull
  public final TextView tvGmWorkOnline1;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLeftBlockTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is its only caller; it assigns each argument unchanged, and bind has
   * already checked that none is null.
   */
  private FragmentUsHomeOldBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeIdentity, @NonNull ImageView ivNew,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutChangeIdentity,
      @NonNull FrameLayout layoutCreateRoom, @NonNull ShadowLayout layoutCustomServer,
      @NonNull FrameLayout layoutEmail, @NonNull LinearLayout layoutGm,
      @NonNull FrameLayout layoutGmTool, @NonNull LinearLayout layoutInscroll,
      @NonNull LinearLayout layoutLaxin, @NonNull FrameLayout layoutNotice,
      @NonNull RuleCardView layoutRule, @NonNull TextView tvEnterroomTitle,
      @NonNull TextView tvGmWorkOnline, @NonNull TextView tvGmWorkOnline1,
      @NonNull TextView tvIdentity, @NonNull TextView tvLeftBlockTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.ivBack = ivBack;
    this.ivChangeIdentity = ivChangeIdentity;
    this.ivNew = ivNew;
    this.layoutBack = layoutBack;
    this.layoutChangeIdentity = layoutChangeIdentity;
    this.layoutCreateRoom = layoutCreateRoom;
    this.layoutCustomServer = layoutCustomServer;
    this.layoutEmail = layoutEmail;
    this.layoutGm = layoutGm;
    this.layoutGmTool = layoutGmTool;
    this.layoutInscroll = layoutInscroll;
    this.layoutLaxin = layoutLaxin;
    this.layoutNotice = layoutNotice;
    this.layoutRule = layoutRule;
    this.tvEnterroomTitle = tvEnterroomTitle;
    this.tvGmWorkOnline = tvGmWorkOnline;
    this.tvGmWorkOnline1 = tvGmWorkOnline1;
    this.tvIdentity = tvIdentity;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout_ attributes are not turned into
    // layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_us_home_old, parent, false);
    // The view is added by hand only on request; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break id names exactly the missing view;
      // for example, if banner_title is found but iv_back is not, id holds R.id.iv_back when
      // control leaves the block.
      id = R.id.banner_title;
      // The lookup searches the children of rootView; a view with this id but of another type
      // fails the implicit cast to Banner with ClassCastException rather than producing the
      // missing-view error.
      Banner bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and only the first absent
      // view is reported even when several are missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_identity;
      ImageView ivChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIdentity == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_change_identity;
      LinearLayout layoutChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeIdentity == null) {
        break missingId;
      }

      id = R.id.layout_create_room;
      FrameLayout layoutCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRoom == null) {
        break missingId;
      }

      id = R.id.layout_custom_server;
      ShadowLayout layoutCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomServer == null) {
        break missingId;
      }

      id = R.id.layout_email;
      FrameLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_gm;
      LinearLayout layoutGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutGm == null) {
        break missingId;
      }

      id = R.id.layout_gm_tool;
      FrameLayout layoutGmTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmTool == null) {
        break missingId;
      }

      id = R.id.layout_inscroll;
      LinearLayout layoutInscroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutInscroll == null) {
        break missingId;
      }

      id = R.id.layout_laxin;
      LinearLayout layoutLaxin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaxin == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      FrameLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      RuleCardView layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.tv_enterroom_title;
      TextView tvEnterroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_gm_work_online;
      TextView tvGmWorkOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGmWorkOnline == null) {
        break missingId;
      }

      id = R.id.tv_gm_work_online1;
      TextView tvGmWorkOnline1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGmWorkOnline1 == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException if a view of another type was passed in.
      return new FragmentUsHomeOldBinding((NestedScrollView) rootView, bannerTitle, ivBack,
          ivChangeIdentity, ivNew, layoutBack, layoutChangeIdentity, layoutCreateRoom,
          layoutCustomServer, layoutEmail, layoutGm, layoutGmTool, layoutInscroll, layoutLaxin,
          layoutNotice, layoutRule, tvEnterroomTitle, tvGmWorkOnline, tvGmWorkOnline1, tvIdentity,
          tvLeftBlockTitle, tvTitle);
    }
    // Resolves the numeric id to its resource name in package:type/entry form, so the message says
    // which view is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block is left only through a break, so this throw runs only after a failed
    // lookup, and it is a NullPointerException whichever view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
