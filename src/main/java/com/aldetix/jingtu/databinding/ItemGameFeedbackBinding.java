/*
 * Holds typed references to the views of the item_game_feedback layout: a ConstraintLayout root
 * with one image view and two text views. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by id and either returns a binding holding all three or throws
 * an exception naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Every field is final and set only by the private constructor, so a binding keeps pointing at the
 * views that bind found.
 */
public final class ItemGameFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvTime;

  private ItemGameFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMod,
      @NonNull TextView tvStoryName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMod = ivMod;
    this.tvStoryName = tvStoryName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_game_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in field order, so if iv_mod is found but tv_story_name is not, id still
    // holds R.id.tv_story_name at the break and that is the name reported.
    missingId: {
      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new ItemGameFeedbackBinding((ConstraintLayout) rootView, ivMod, tvStoryName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
