/*
 * Binds the item_room layout, keeping typed references to its FrameLayout root and its icons,
 * container and text views. inflate creates the view and calls bind, which finds each child by ID
 * in a fixed order. If one is not found, bind throws NullPointerException naming that ID;
 * otherwise it returns an instance in which the root field and rootView are the same object.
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

import com.aldetix.jingtu.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChatVoice;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivNeedPassword;

  @NonNull
  public final LinearLayout layoutRoom;

  /**
   * The layout root itself: bind casts the root view into this field instead of looking it up, so
   * it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textHouseCurrentScript;

  @NonNull
  public final TextView textHouseHostPerson;

  @NonNull
  public final TextView textHouseNumber;

  @NonNull
  public final TextView textHouseRolesAndGamers;

  @NonNull
  public final TextView tvTitle;

  private ItemRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChatVoice,
      @NonNull ImageView ivMod, @NonNull ImageView ivNeedPassword,
      @NonNull LinearLayout layoutRoom, @NonNull FrameLayout root,
      @NonNull TextView textHouseCurrentScript, @NonNull TextView textHouseHostPerson,
      @NonNull TextView textHouseNumber, @NonNull TextView textHouseRolesAndGamers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChatVoice = ivChatVoice;
    this.ivMod = ivMod;
    this.ivNeedPassword = ivNeedPassword;
    this.layoutRoom = layoutRoom;
    this.root = root;
    this.textHouseCurrentScript = textHouseCurrentScript;
    this.textHouseHostPerson = textHouseHostPerson;
    this.textHouseNumber = textHouseNumber;
    this.textHouseRolesAndGamers = textHouseRolesAndGamers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This local root is the inflated view, unrelated to the root field; inflation is detached,
    // and the addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a failed lookup breaks out with id naming the view
    // not found.
    missingId: {
      id = R.id.iv_chat_voice;
      ImageView ivChatVoice = (ImageView) rootView.findViewById(id);
      if (ivChatVoice == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = (ImageView) rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_need_password;
      ImageView ivNeedPassword = (ImageView) rootView.findViewById(id);
      if (ivNeedPassword == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = (LinearLayout) rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      // The cast falls after four lookups, so a missing child among the first four is reported
      // before a root of the wrong type causes ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text_house_current_script;
      TextView textHouseCurrentScript = (TextView) rootView.findViewById(id);
      if (textHouseCurrentScript == null) {
        break missingId;
      }

      id = R.id.text_house_host_person;
      TextView textHouseHostPerson = (TextView) rootView.findViewById(id);
      if (textHouseHostPerson == null) {
        break missingId;
      }

      id = R.id.text_house_number;
      TextView textHouseNumber = (TextView) rootView.findViewById(id);
      if (textHouseNumber == null) {
        break missingId;
      }

      id = R.id.text_house_roles_and_gamers;
      TextView textHouseRolesAndGamers = (TextView) rootView.findViewById(id);
      if (textHouseRolesAndGamers == null) {
        break missingId;
      }

      // Final lookup; if tv_title alone is absent, the eight earlier lookups succeed and the
      // message names this ID.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomBinding((FrameLayout) rootView, ivChatVoice, ivMod, ivNeedPassword,
          layoutRoom, root, textHouseCurrentScript, textHouseHostPerson, textHouseNumber,
          textHouseRolesAndGamers, tvTitle);
    }
    // Only reached by break; the stored ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
