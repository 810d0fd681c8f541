/*
 * Binds the fragment_game_feedback_detail layout, whose root is a FrameLayout, to eleven required
 * child views. Among them are an EditText, a ConstraintLayout background container and the app's
 * own FeedbackScoreView. Either inflate overload builds the view tree and hands it to bind, which
 * checks each id in field order inside a labelled block. The binding is built only when every
 * lookup succeeds. The first missing id leaves the block and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackScoreView;

public final class FragmentGameFeedbackDetailBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdtCount;

  @NonNull
  public final TextView tvRewardGm;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore10;

  @NonNull
  public final TextView tvTop;

  /**
   * A custom view from the app's feedback package; the typed field makes its own methods reachable
   * without a cast.
   */
  @NonNull
  public final FeedbackScoreView viewFeedbackScore;

  /**
   * Private, so an instance can only be obtained through inflate or bind.
   */
  private FragmentGameFeedbackDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtComment, @NonNull ImageView ivMod,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tv500, @NonNull TextView tvConfirm,
      @NonNull TextView tvEdtCount, @NonNull TextView tvRewardGm, @NonNull TextView tvScore1,
      @NonNull TextView tvScore10, @NonNull TextView tvTop,
      @NonNull FeedbackScoreView viewFeedbackScore) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.ivMod = ivMod;
    this.layoutBg = layoutBg;
    this.tv500 = tv500;
    this.tvConfirm = tvConfirm;
    this.tvEdtCount = tvEdtCount;
    this.tvRewardGm = tvRewardGm;
    this.tvScore1 = tvScore1;
    this.tvScore10 = tvScore10;
    this.tvTop = tvTop;
    this.viewFeedbackScore = viewFeedbackScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the return value is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_game_feedback_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields. With edt_comment present but iv_mod and
      // tv_top both absent, the message names iv_mod.
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_500;
      TextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edt_count;
      TextView tvEdtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_gm;
      TextView tvRewardGm = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGm == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_10;
      TextView tvScore10 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore10 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_feedback_score;
      // findChildViewById is generic, so the result is assigned as FeedbackScoreView with no
      // explicit cast. A view with this id of another class would fail at this assignment with a
      // ClassCastException.
      FeedbackScoreView viewFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackScore == null) {
        break missingId;
      }

      // Assumes the layout's root element is a FrameLayout; the cast fails otherwise.
      return new FragmentGameFeedbackDetailBinding((FrameLayout) rootView, edtComment, ivMod,
          layoutBg, tv500, tvConfirm, tvEdtCount, tvRewardGm, tvScore1, tvScore10, tvTop,
          viewFeedbackScore);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
