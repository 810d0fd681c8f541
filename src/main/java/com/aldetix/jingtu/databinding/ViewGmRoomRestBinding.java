/*
 * Binds the view_gm_room_rest layout, whose FrameLayout root holds a required btn_start_game
 * FrameLayout. bind checks only that one id and reuses the root as textViewChatContent, so the
 * binding stores the same object twice.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewGmRoomRestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnStartGame;

  /**
   * Not a separate view: bind passes the root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout textViewChatContent;

  private ViewGmRoomRestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnStartGame, @NonNull FrameLayout textViewChatContent) {
    this.rootView = rootView;
    this.btnStartGame = btnStartGame;
    this.textViewChatContent = textViewChatContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGmRoomRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGmRoomRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_gm_room_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGmRoomRestBinding bind(@NonNull View rootView) {
    // A missing start button throws with a message naming com.aldetix.jingtu:id/btn_start_game.
    FrameLayout btnStartGame = rootView.findViewById(R.id.btn_start_game);
    if (btnStartGame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_start_game);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast twice, once for rootView and once for textViewChatContent; a root that is
    // not a FrameLayout fails here with ClassCastException.
    return new ViewGmRoomRestBinding((FrameLayout) rootView, btnStartGame,
        (FrameLayout) rootView);
  }
}
