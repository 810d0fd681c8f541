/*
 * Binds the guideview_game_feedback_notify_duli layout, whose FrameLayout root must contain one
 * ImageView with id iv_notify_text, exposed as ivNotifyText.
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

public final class GuideviewGameFeedbackNotifyDuliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotifyText;

  private GuideviewGameFeedbackNotifyDuliBinding(@NonNull FrameLayout rootView,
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
  public static GuideviewGameFeedbackNotifyDuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideviewGameFeedbackNotifyDuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; attaching is left
    // to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guideview_game_feedback_notify_duli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires iv_notify_text among the children of rootView; when it is missing, id still equals
   * R.id.iv_notify_text and the thrown message names that id.
   */
  @NonNull
  public static GuideviewGameFeedbackNotifyDuliBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_notify_text;
      ImageView ivNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; if the root is not a FrameLayout, this cast throws
      // ClassCastException.
      return new GuideviewGameFeedbackNotifyDuliBinding((FrameLayout) rootView, ivNotifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
