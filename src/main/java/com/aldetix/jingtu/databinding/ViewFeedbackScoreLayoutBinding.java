/*
 * Binds the view_feedback_score_layout layout, a LinearLayout root with one required ImageView,
 * ivPt1. inflate creates the tree and passes it to bind, which finds the image by id and wraps
 * root and image in an immutable holder, or throws with the resource name when the image is
 * absent.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ViewFeedbackScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPt1;

  private ViewFeedbackScoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPt1) {
    this.rootView = rootView;
    this.ivPt1 = ivPt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves LayoutParams; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_feedback_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackScoreLayoutBinding bind(@NonNull View rootView) {
    // Searches below the root; a view with this id of another type throws ClassCastException at
    // this assignment.
    ImageView ivPt1 = ViewBindings.findChildViewById(rootView, R.id.iv_pt_1);
    if (ivPt1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_pt_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
    return new ViewFeedbackScoreLayoutBinding((LinearLayout) rootView, ivPt1);
  }
}
