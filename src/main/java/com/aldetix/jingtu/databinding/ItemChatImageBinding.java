/*
 * Binds item_chat_image, inflated into a given parent, to an image view for content and a
 * CircularProgressBar for loading. inflate attaches the layout to the parent and binds the parent,
 * so getRoot returns the caller's container and both fields are found beneath it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.aldetix.jingtu.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final CircularProgressBar pbLoading;

  private ItemChatImageBinding(@NonNull View rootView, @NonNull ImageView ivContent,
      @NonNull CircularProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the result, so no separate addView is
    // needed.
    inflater.inflate(R.layout.item_chat_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // Looked up after iv_content, so if both are missing the message names iv_content.
      id = R.id.pb_loading;
      CircularProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // No cast is made on the root, so a parent of any type works here.
      return new ItemChatImageBinding(rootView, ivContent, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
