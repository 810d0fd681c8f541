/*
 * Turns an item_chat_text view tree into an object with direct references to its image and text
 * children. The inflate overloads create the tree and hand it to bind, which either resolves both
 * children or throws a NullPointerException carrying the missing id's resource name.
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

import com.aldetix.jingtu.R;

/**
 * Binds R.layout.item_chat_text: the bubble layoutHole (the root) holding an optional image
 * ivContent and the text tvContent.
 */
public final class ItemChatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final TextView tvContent;

  private ItemChatTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout layoutHole, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.layoutHole = layoutHole;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextBinding bind(@NonNull View rootView) {
    // The missingId label below lets each failed lookup jump straight to the shared error path,
    // with id still holding the id that was being looked up.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot leave the block; a root that is not a
      // LinearLayout throws ClassCastException instead, after iv_content was found but before
      // tv_content is checked.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatTextBinding((LinearLayout) rootView, ivContent, layoutHole, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
