/*
 * Binds a layout whose FrameLayout root holds a single DTStoreKeyboard with ID emoji_keyboard.
 * inflate builds the view from R.layout.fragment_room_bottom_emoji, and bind finds the keyboard,
 * or throws a NullPointerException naming the ID if it is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongtu.store.widget.DTStoreKeyboard;
import com.aldetix.jingtu.R;

public final class FragmentRoomBottomEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DTStoreKeyboard emojiKeyboard;

  private FragmentRoomBottomEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull DTStoreKeyboard emojiKeyboard) {
    this.rootView = rootView;
    this.emojiKeyboard = emojiKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBottomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentRoomBottomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_bottom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBottomEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_keyboard;
      DTStoreKeyboard emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentRoomBottomEmojiBinding((FrameLayout) rootView, emojiKeyboard);
    }
    // Reached only when the keyboard lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
