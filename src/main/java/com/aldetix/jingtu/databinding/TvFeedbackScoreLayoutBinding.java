/*
 * Binds the tv_feedback_score_layout layout, whose root is itself a TextView, so the holder keeps
 * only that root and looks up no children.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class TvFeedbackScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvFeedbackScoreLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFeedbackScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFeedbackScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_feedback_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFeedbackScoreLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time; this check keeps a null root from
    // producing an instance, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new TvFeedbackScoreLayoutBinding((TextView) rootView);
  }
}
