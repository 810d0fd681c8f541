/*
 * Binds item_chat_emoji, whose views are inflated straight into a parent the caller supplies, to a
 * sticker container and a DTImageView sticker. inflate adds the layout to parent and then binds
 * the parent itself, so getRoot returns that parent rather than a new view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongtu.sdk.widget.DTImageView;
import com.aldetix.jingtu.R;

public final class ItemChatEmojiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout dongtuContainer;

  @NonNull
  public final DTImageView ivSticker;

  private ItemChatEmojiBinding(@NonNull View rootView, @NonNull FrameLayout dongtuContainer,
      @NonNull DTImageView ivSticker) {
    this.rootView = rootView;
    this.dongtuContainer = dongtuContainer;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check enforces the @NonNull contract at runtime: a null parent throws a
    // NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_chat_emoji, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rootView can be any view type because no cast is made; it only needs both ids somewhere in
    // its tree.
    missingId: {
      id = R.id.dongtu_container;
      FrameLayout dongtuContainer = rootView.findViewById(id);
      if (dongtuContainer == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      DTImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      return new ItemChatEmojiBinding(rootView, dongtuContainer, ivSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
