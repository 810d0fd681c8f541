/*
 * Holds typed references to the views of the fragment_game_feedback_detail_channel layout, so
 * callers read them as fields instead of looking them up. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * throws on the first one that is absent, and the private constructor only stores what bind found.
 * Because instances come only from bind, every public field is non-null and belongs to the same
 * view tree that getRoot returns. The class keeps no other state and does no work after
 * construction.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackScoreView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentGameFeedbackDetailChannelBinding implements ViewBinding {
  /**
   * Private because it is exposed only through getRoot; it is typed as FrameLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivBilibili;

  @NonNull
  public final ImageView ivDianping;

  @NonNull
  public final ImageView ivDouyin;

  @NonNull
  public final ImageView ivMeituan;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivNoway;

  @NonNull
  public final ImageView ivPengyou;

  @NonNull
  public final ImageView ivQita;

  @NonNull
  public final ImageView ivXiaohongshu;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBilibili;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutDianping;

  @NonNull
  public final LinearLayout layoutDouyin;

  @NonNull
  public final LinearLayout layoutMeituan;

  @NonNull
  public final LinearLayout layoutNoway;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutPengyou;

  @NonNull
  public final LinearLayout layoutQita;

  @NonNull
  public final LinearLayout layoutXiaohongshu;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tvChannel;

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
   * Typed with the app's own FeedbackScoreView class, so the view inflated under
   * view_feedback_score must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final FeedbackScoreView viewFeedbackScore;

  /**
   * Private so that bind is the only way to create an instance; after rootView, the parameters
   * follow the order in which bind looks the views up.
   */
  private FragmentGameFeedbackDetailChannelBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtComment, @NonNull EditText etOther, @NonNull ImageView ivBilibili,
      @NonNull ImageView ivDianping, @NonNull ImageView ivDouyin, @NonNull ImageView ivMeituan,
      @NonNull ImageView ivMod, @NonNull ImageView ivNoway, @NonNull ImageView ivPengyou,
      @NonNull ImageView ivQita, @NonNull ImageView ivXiaohongshu,
      @NonNull ConstraintLayout layoutBg, @NonNull LinearLayout layoutBilibili,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout layoutDianping,
      @NonNull LinearLayout layoutDouyin, @NonNull LinearLayout layoutMeituan,
      @NonNull LinearLayout layoutNoway, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutPengyou, @NonNull LinearLayout layoutQita,
      @NonNull LinearLayout layoutXiaohongshu, @NonNull TextView tv500, @NonNull TextView tvChannel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEdtCount, @NonNull TextView tvRewardGm,
      @NonNull TextView tvScore1, @NonNull TextView tvScore10, @NonNull TextView tvTop,
      @NonNull FeedbackScoreView viewFeedbackScore) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.etOther = etOther;
    this.ivBilibili = ivBilibili;
    this.ivDianping = ivDianping;
    this.ivDouyin = ivDouyin;
    this.ivMeituan = ivMeituan;
    this.ivMod = ivMod;
    this.ivNoway = ivNoway;
    this.ivPengyou = ivPengyou;
    this.ivQita = ivQita;
    this.ivXiaohongshu = ivXiaohongshu;
    this.layoutBg = layoutBg;
    this.layoutBilibili = layoutBilibili;
    this.layoutChannel = layoutChannel;
    this.layoutDianping = layoutDianping;
    this.layoutDouyin = layoutDouyin;
    this.layoutMeituan = layoutMeituan;
    this.layoutNoway = layoutNoway;
    this.layoutOther = layoutOther;
    this.layoutPengyou = layoutPengyou;
    this.layoutQita = layoutQita;
    this.layoutXiaohongshu = layoutXiaohongshu;
    this.tv500 = tv500;
    this.tvChannel = tvChannel;
    this.tvConfirm = tvConfirm;
    this.tvEdtCount = tvEdtCount;
    this.tvRewardGm = tvRewardGm;
    this.tvScore1 = tvScore1;
    this.tvScore10 = tvScore10;
    this.tvTop = tvTop;
    this.viewFeedbackScore = viewFeedbackScore;
  }

  /**
   * Returns the inflated layout root; the return type narrows ViewBinding's View to FrameLayout,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container until whoever
   * adds it supplies them.
   */
  @NonNull
  public static FragmentGameFeedbackDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or parent.addView throws
   * NullPointerException; when it is false, a non-null parent is still used to build the root's
   * LayoutParams.
   */
  @NonNull
  public static FragmentGameFeedbackDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because inflating with true would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_game_feedback_detail_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Searches under rootView for each required id, 31 lookups in all, and builds the binding only
   * when every one succeeds. ViewBindings.findChildViewById checks the children of rootView and
   * their subtrees, so rootView itself never matches, and it yields null when rootView is not a
   * ViewGroup. rootView must be the root of this layout, because it is cast to FrameLayout at the
   * end.
   */
  @NonNull
  public static FragmentGameFeedbackDetailChannelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns every missing view into a jump to the code after it; the success
    // path returns from inside, so that code runs only on failure.
    missingId: {
      id = R.id.edt_comment;
      // The generic result is cast to the declared local type, so a view that exists under this id
      // but has another class throws ClassCastException here instead of counting as missing.
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // Order matters only for the error: if both edt_comment and et_other were absent, the
      // message would name edt_comment, because that lookup breaks out first.
      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_bilibili;
      ImageView ivBilibili = ViewBindings.findChildViewById(rootView, id);
      if (ivBilibili == null) {
        break missingId;
      }

      id = R.id.iv_dianping;
      ImageView ivDianping = ViewBindings.findChildViewById(rootView, id);
      if (ivDianping == null) {
        break missingId;
      }

      id = R.id.iv_douyin;
      ImageView ivDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivDouyin == null) {
        break missingId;
      }

      id = R.id.iv_meituan;
      ImageView ivMeituan = ViewBindings.findChildViewById(rootView, id);
      if (ivMeituan == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_noway;
      ImageView ivNoway = ViewBindings.findChildViewById(rootView, id);
      if (ivNoway == null) {
        break missingId;
      }

      id = R.id.iv_pengyou;
      ImageView ivPengyou = ViewBindings.findChildViewById(rootView, id);
      if (ivPengyou == null) {
        break missingId;
      }

      id = R.id.iv_qita;
      ImageView ivQita = ViewBindings.findChildViewById(rootView, id);
      if (ivQita == null) {
        break missingId;
      }

      id = R.id.iv_xiaohongshu;
      ImageView ivXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaohongshu == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      // This is the only ConstraintLayout lookup; every other layout_* id must resolve to a
      // LinearLayout.
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_bilibili;
      LinearLayout layoutBilibili = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilibili == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_dianping;
      LinearLayout layoutDianping = ViewBindings.findChildViewById(rootView, id);
      if (layoutDianping == null) {
        break missingId;
      }

      id = R.id.layout_douyin;
      LinearLayout layoutDouyin = ViewBindings.findChildViewById(rootView, id);
      if (layoutDouyin == null) {
        break missingId;
      }

      id = R.id.layout_meituan;
      LinearLayout layoutMeituan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeituan == null) {
        break missingId;
      }

      id = R.id.layout_noway;
      LinearLayout layoutNoway = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoway == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_pengyou;
      LinearLayout layoutPengyou = ViewBindings.findChildViewById(rootView, id);
      if (layoutPengyou == null) {
        break missingId;
      }

      id = R.id.layout_qita;
      LinearLayout layoutQita = ViewBindings.findChildViewById(rootView, id);
      if (layoutQita == null) {
        break missingId;
      }

      id = R.id.layout_xiaohongshu;
      LinearLayout layoutXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (layoutXiaohongshu == null) {
        break missingId;
      }

      id = R.id.tv_500;
      TextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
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
      FeedbackScoreView viewFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackScore == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: a root of any other class throws
      // ClassCastException even after every child was found.
      return new FragmentGameFeedbackDetailChannelBinding((FrameLayout) rootView, edtComment,
          etOther, ivBilibili, ivDianping, ivDouyin, ivMeituan, ivMod, ivNoway, ivPengyou, ivQita,
          ivXiaohongshu, layoutBg, layoutBilibili, layoutChannel, layoutDianping, layoutDouyin,
          layoutMeituan, layoutNoway, layoutOther, layoutPengyou, layoutQita, layoutXiaohongshu,
          tv500, tvChannel, tvConfirm, tvEdtCount, tvRewardGm, tvScore1, tvScore10, tvTop,
          viewFeedbackScore);
    }
    // Reached only after a break, with id holding the first missing view's id. getResourceName
    // gives the full name in package:type/entry form, so a missing tv_top is reported with a name
    // ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes up through inflate to whatever code asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
