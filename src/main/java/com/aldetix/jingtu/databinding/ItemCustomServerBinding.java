/*
 * Binds the item_custom_server layout: a ShadowLayout root with three ImageViews, three
 * LinearLayouts and six TextViews beneath it. inflate creates the tree and calls bind. bind
 * resolves each child by id in a fixed order and stops at the first lookup that returns null,
 * throwing a NullPointerException with that id's resource name. The root is stored both as
 * rootView and as layoutItemCustomServer, so both fields point to one view. After a successful
 * bind every public field is non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemCustomServerBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same object as layoutItemCustomServer.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivChatVoice;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivNeedPassword;

  /**
   * Filled in bind by casting the root, not by a child lookup, so it never differs from rootView.
   */
  @NonNull
  public final ShadowLayout layoutItemCustomServer;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutRoomFlag;

  @NonNull
  public final LinearLayout layoutServerState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomPlayerNum;

  @NonNull
  public final TextView tvServerGm;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerUser;

  /**
   * Private, so within this class instances come only from bind, after every argument has been
   * checked.
   */
  private ItemCustomServerBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivChatVoice,
      @NonNull ImageView ivMod, @NonNull ImageView ivNeedPassword,
      @NonNull ShadowLayout layoutItemCustomServer, @NonNull LinearLayout layoutRoom,
      @NonNull LinearLayout layoutRoomFlag, @NonNull LinearLayout layoutServerState,
      @NonNull TextView tvDate, @NonNull TextView tvRoomNumber, @NonNull TextView tvRoomPlayerNum,
      @NonNull TextView tvServerGm, @NonNull TextView tvServerName, @NonNull TextView tvServerUser) {
    this.rootView = rootView;
    this.ivChatVoice = ivChatVoice;
    this.ivMod = ivMod;
    this.ivNeedPassword = ivNeedPassword;
    this.layoutItemCustomServer = layoutItemCustomServer;
    this.layoutRoom = layoutRoom;
    this.layoutRoomFlag = layoutRoomFlag;
    this.layoutServerState = layoutServerState;
    this.tvDate = tvDate;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomPlayerNum = tvRoomPlayerNum;
    this.tvServerGm = tvServerGm;
    this.tvServerName = tvServerName;
    this.tvServerUser = tvServerUser;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_custom_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one. If several children are
      // missing, only the first in this order is reported, for example iv_chat_voice ahead of
      // tv_server_user.
      id = R.id.iv_chat_voice;
      ImageView ivChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoice == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_need_password;
      ImageView ivNeedPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedPassword == null) {
        break missingId;
      }

      // The cast sits between lookups without touching id. If the root is not a ShadowLayout,
      // ClassCastException is thrown here even when the later children exist.
      ShadowLayout layoutItemCustomServer = (ShadowLayout) rootView;

      id = R.id.layout_room;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layout_room_flag;
      LinearLayout layoutRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomFlag == null) {
        break missingId;
      }

      id = R.id.layout_server_state;
      LinearLayout layoutServerState = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_player_num;
      TextView tvRoomPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_server_gm;
      TextView tvServerGm = ViewBindings.findChildViewById(rootView, id);
      if (tvServerGm == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_user;
      TextView tvServerUser = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUser == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument; it is the same object already held
      // in layoutItemCustomServer.
      return new ItemCustomServerBinding((ShadowLayout) rootView, ivChatVoice, ivMod,
          ivNeedPassword, layoutItemCustomServer, layoutRoom, layoutRoomFlag, layoutServerState,
          tvDate, tvRoomNumber, tvRoomPlayerNum, tvServerGm, tvServerName, tvServerUser);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
