/*
 * Gives typed, final references to the root and thirteen child views of the fragment_custom_server
 * layout. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up every child by ID in a fixed order and either returns a filled binding or throws,
 * naming the first ID it could not find. All fields are set once in the private constructor, so a
 * binding always holds non-null views, and getRoot returns the LinearLayout the caller shows.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.youth.banner.Banner;

public final class FragmentCustomServerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a binding only exists when the
   * layout's top element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTitle;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final ShadowLayout layoutCreateRoom;

  @NonNull
  public final LinearLayout layoutMod;

  @NonNull
  public final RelativeLayout layoutSelectRoleNotice;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvCustomServer;

  @NonNull
  public final TextView tvEnterroomTitle;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvModName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentCustomServerBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTitle,
      @NonNull ImageView ivFilter, @NonNull LinearLayout layoutChatModeTitle,
      @NonNull ShadowLayout layoutCreateRoom, @NonNull LinearLayout layoutMod,
      @NonNull RelativeLayout layoutSelectRoleNotice, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull FrameLayout layoutTopTitle, @NonNull RecyclerView rvCustomServer,
      @NonNull TextView tvEnterroomTitle, @NonNull TextView tvInviteInfo,
      @NonNull TextView tvModName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.ivFilter = ivFilter;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutCreateRoom = layoutCreateRoom;
    this.layoutMod = layoutMod;
    this.layoutSelectRoleNotice = layoutSelectRoleNotice;
    this.layoutTitle = layoutTitle;
    this.layoutTopTitle = layoutTopTitle;
    this.rvCustomServer = rvCustomServer;
    this.tvEnterroomTitle = tvEnterroomTitle;
    this.tvInviteInfo = tvInviteInfo;
    this.tvModName = tvModName;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * added to any hierarchy.
   */
  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_custom_server, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched for below rootView by its ID. The lookups run in declaration
   * order, so when several views are missing the error names the first of them.
   */
  @NonNull
  public static FragmentCustomServerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, skipping the return and reaching the error path.
    missingId: {
      id = R.id.banner_title;
      Banner bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_create_room;
      ShadowLayout layoutCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRoom == null) {
        break missingId;
      }

      id = R.id.layout_mod;
      LinearLayout layoutMod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMod == null) {
        break missingId;
      }

      id = R.id.layout_select_role_notice;
      RelativeLayout layoutSelectRoleNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRoleNotice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      FrameLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_custom_server;
      RecyclerView rvCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomServer == null) {
        break missingId;
      }

      id = R.id.tv_enterroom_title;
      TextView tvEnterroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_mod_name;
      TextView tvModName = ViewBindings.findChildViewById(rootView, id);
      if (tvModName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentCustomServerBinding((LinearLayout) rootView, bannerTitle, ivFilter,
          layoutChatModeTitle, layoutCreateRoom, layoutMod, layoutSelectRoleNotice, layoutTitle,
          layoutTopTitle, rvCustomServer, tvEnterroomTitle, tvInviteInfo, tvModName, tvTitle);
    }
    // Turns the numeric ID into its resource name, in the form package:id/tv_title, so the message
    // shows which view in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
