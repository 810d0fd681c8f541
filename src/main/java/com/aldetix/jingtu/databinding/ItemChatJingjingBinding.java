/*
 * Wraps an item_chat_jingjing layout, a LinearLayout root holding one image view for content.
 * inflate creates the tree and passes its root to bind. bind finds iv_content and returns the
 * wrapper, or throws naming that id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemChatJingjingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * bind passes the root cast to LinearLayout, so rootView is the root of the inflated layout, not
   * a container.
   */
  private ItemChatJingjingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatJingjingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatJingjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_jingjing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true; the root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatJingjingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // Casting after the lookup means a missing iv_content is reported before a wrong root type.
      return new ItemChatJingjingBinding((LinearLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
