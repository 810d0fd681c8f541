/*
 * Binds the item_network_security_room layout, whose root is a ShadowLayout, to twelve public view
 * references, among them a state light image and a server label. Both inflate overloads delegate
 * to bind, which walks the required ids in a fixed order. bind constructs the binding only if
 * every lookup succeeds; otherwise it throws with the resource name of the first absent id. The
 * root view is exposed twice, once through getRoot and once as layoutItemNetworkSecurityRoom.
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

public final class ItemNetworkSecurityRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same reference as layoutItemNetworkSecurityRoom.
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
  public final ImageView ivStateLight;

  @NonNull
  public final ShadowLayout layoutItemNetworkSecurityRoom;

  @NonNull
  public final LinearLayout layoutRoom;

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

  @NonNull
  public final TextView tvServer;

  /**
   * Only bind calls this, and only once all eleven looked-up views are non-null.
   */
  private ItemNetworkSecurityRoomBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivChatVoice, @NonNull ImageView ivMod, @NonNull ImageView ivNeedPassword,
      @NonNull ImageView ivStateLight, @NonNull ShadowLayout layoutItemNetworkSecurityRoom,
      @NonNull LinearLayout layoutRoom, @NonNull TextView tvRoomCurrentScript,
      @NonNull TextView tvRoomHostPerson, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomPlayerNum, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.ivChatVoice = ivChatVoice;
    this.ivMod = ivMod;
    this.ivNeedPassword = ivNeedPassword;
    this.ivStateLight = ivStateLight;
    this.layoutItemNetworkSecurityRoom = layoutItemNetworkSecurityRoom;
    this.layoutRoom = layoutRoom;
    this.tvRoomCurrentScript = tvRoomCurrentScript;
    this.tvRoomHostPerson = tvRoomHostPerson;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomPlayerNum = tvRoomPlayerNum;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkSecurityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkSecurityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only borrows parent for layout params;
    // passing true for attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_network_security_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkSecurityRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed; later ids
    // are never looked up, so only the first missing one appears in the message.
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

      id = R.id.iv_state_light;
      ImageView ivStateLight = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLight == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; a root that is not a ShadowLayout makes this
      // cast throw ClassCastException.
      ShadowLayout layoutItemNetworkSecurityRoom = (ShadowLayout) rootView;

      id = R.id.layout_room;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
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

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      return new ItemNetworkSecurityRoomBinding((ShadowLayout) rootView, ivChatVoice, ivMod,
          ivNeedPassword, ivStateLight, layoutItemNetworkSecurityRoom, layoutRoom,
          tvRoomCurrentScript, tvRoomHostPerson, tvRoomName, tvRoomNumber, tvRoomPlayerNum,
          tvServer);
    }
    // Turns the failing id into its resource name for the message; an id with no matching resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
