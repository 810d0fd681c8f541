/*
 * Holds typed references to the four required views of the fragment_game_feedback_success layout,
 * whose root must be a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * finds each view by id and either passes all of them to the private constructor or throws for the
 * first one that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGameFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardGm;

  private FragmentGameFeedbackSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMail, @NonNull LinearLayout layoutTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvRewardGm) {
    this.rootView = rootView;
    this.ivMail = ivMail;
    this.layoutTitle = layoutTitle;
    this.tvDesc = tvDesc;
    this.tvRewardGm = tvRewardGm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it is the view to add to a container
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_feedback_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mail;
      // A view found under iv_mail that is not an ImageView throws ClassCastException at this
      // assignment instead of being treated as missing.
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_gm;
      TextView tvRewardGm = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGm == null) {
        break missingId;
      }

      return new FragmentGameFeedbackSuccessBinding((LinearLayout) rootView, ivMail, layoutTitle,
          tvDesc, tvRewardGm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_desc is absent while iv_mail and layout_title exist, id still holds
    // R.id.tv_desc and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
