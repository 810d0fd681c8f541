/*
 * Holds the open-game Button and description TextView of fragment_room_rest_state. The inflate
 * overloads build the tree and call bind, which returns the holder when both ids are found and
 * otherwise throws a NullPointerException naming the missing one. getRoot returns the root
 * LinearLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRestStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenGame;

  @NonNull
  public final TextView tvDesc;

  private FragmentRoomRestStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenGame, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOpenGame = btnOpenGame;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRestStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRestStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens by hand so bind receives the inflated
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_rest_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRestStateBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_open_game;
      Button btnOpenGame = rootView.findViewById(id);
      if (btnOpenGame == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, else ClassCastException.
      return new FragmentRoomRestStateBinding((LinearLayout) rootView, btnOpenGame, tvDesc);
    }
    // If btn_open_game is absent, tv_desc is never looked up and the message names btn_open_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
