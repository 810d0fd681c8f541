/*
 * Binds the guideview_game_custom_server_notify layout, a FrameLayout root holding one required
 * ImageView, iv_notify_text, which is exposed as ivNotifyText.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class GuideviewGameCustomServerNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotifyText;

  private GuideviewGameCustomServerNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotifyText) {
    this.rootView = rootView;
    this.ivNotifyText = ivNotifyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideviewGameCustomServerNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideviewGameCustomServerNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned; when attachToParent is true
    // the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.guideview_game_custom_server_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if iv_notify_text is found among the children of rootView; otherwise id still
   * holds R.id.iv_notify_text and the exception names it.
   */
  @NonNull
  public static GuideviewGameCustomServerNotifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_notify_text;
      ImageView ivNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a root of another type
      // fails here with ClassCastException.
      return new GuideviewGameCustomServerNotifyBinding((FrameLayout) rootView, ivNotifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
