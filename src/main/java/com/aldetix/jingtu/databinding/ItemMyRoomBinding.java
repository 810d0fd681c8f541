/*
 * Holds typed references to the views of the item_my_room layout, whose root is a ShadowLayout.
 * Both inflate overloads end in bind, and callers may also pass an already inflated view to bind
 * directly. bind looks up each required child by id in a fixed order. It then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. After
 * that, every reference is final and belongs to the same view tree that getRoot returns.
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

public final class ItemMyRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as layoutItemMyRoom, because
   * bind passes rootView for both.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivChatVoice;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivNeedPassword;

  @NonNull
  public final LinearLayout layoutCustomFlag;

  @NonNull
  public final ShadowLayout layoutItemMyRoom;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutRoomFlag;

  @NonNull
  public final TextView tvRoomCurrentScript;

  @NonNull
  public final TextView tvRoomHostPerson;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomPlayerNum;

  /**
   * Private, so bind is the only way to obtain an instance, and bind reaches this call only with
   * every view found.
   */
  private ItemMyRoomBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivChatVoice,
      @NonNull ImageView ivMod, @NonNull ImageView ivNeedPassword,
      @NonNull LinearLayout layoutCustomFlag, @NonNull ShadowLayout layoutItemMyRoom,
      @NonNull LinearLayout layoutRoom, @NonNull LinearLayout layoutRoomFlag,
      @NonNull TextView tvRoomCurrentScript, @NonNull TextView tvRoomHostPerson,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomPlayerNum) {
    this.rootView = rootView;
    this.ivChatVoice = ivChatVoice;
    this.ivMod = ivMod;
    this.ivNeedPassword = ivNeedPassword;
    this.layoutCustomFlag = layoutCustomFlag;
    this.layoutItemMyRoom = layoutItemMyRoom;
    this.layoutRoom = layoutRoom;
    this.layoutRoomFlag = layoutRoomFlag;
    this.tvRoomCurrentScript = tvRoomCurrentScript;
    this.tvRoomHostPerson = tvRoomHostPerson;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomPlayerNum = tvRoomPlayerNum;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while attaching is
    // left to the flag; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view for the message after the block; if both iv_mod and tv_room_name are absent,
    // only iv_mod is reported.
    missingId: {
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

      id = R.id.layout_custom_flag;
      LinearLayout layoutCustomFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFlag == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is made; the cast throws
      // ClassCastException if bind receives a view that is not a ShadowLayout.
      ShadowLayout layoutItemMyRoom = (ShadowLayout) rootView;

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

      id = R.id.tv_room_current_script;
      TextView tvRoomCurrentScript = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCurrentScript == null) {
        break missingId;
      }

      id = R.id.tv_room_host_person;
      TextView tvRoomHostPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHostPerson == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new ItemMyRoomBinding((ShadowLayout) rootView, ivChatVoice, ivMod, ivNeedPassword,
          layoutCustomFlag, layoutItemMyRoom, layoutRoom, layoutRoomFlag, tvRoomCurrentScript,
          tvRoomHostPerson, tvRoomName, tvRoomNumber, tvRoomPlayerNum);
    }
    // Converts the numeric id to its "package:type/entry" name, e.g. "com.aldetix.jingtu:id/iv_mod",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
