/*
 * Binds the guideview_game_feedback_notify_baiwen layout: a FrameLayout root with a single
 * required ImageView, iv_notify_text, held in ivNotifyText.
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

public final class GuideviewGameFeedbackNotifyBaiwenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotifyText;

  private GuideviewGameFeedbackNotifyBaiwenBinding(@NonNull FrameLayout rootView,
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
  public static GuideviewGameFeedbackNotifyBaiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideviewGameFeedbackNotifyBaiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent, if given,
    // supplies only layout params, and it must be non-null when attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.guideview_game_feedback_notify_baiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds iv_notify_text among the children of rootView. If it is absent, the break leaves id at
   * R.id.iv_notify_text, which the exception then names.
   */
  @NonNull
  public static GuideviewGameFeedbackNotifyBaiwenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_notify_text;
      ImageView ivNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyText == null) {
        break missingId;
      }

      // Casting the root only after the lookup means a root that is not a FrameLayout throws
      // ClassCastException here, not earlier.
      return new GuideviewGameFeedbackNotifyBaiwenBinding((FrameLayout) rootView, ivNotifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
