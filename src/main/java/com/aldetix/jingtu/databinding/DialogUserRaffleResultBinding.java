/*
 * Binds the views of a single-result raffle dialog layout: an icon with its background, good and
 * level background frames, level and content texts, and a title. inflate creates the tree from the
 * layout resource and passes its root to bind. bind finds each required child by ID, stops at the
 * first absent one and throws with its resource name. As in DialogUserRaffleResult5ciBinding,
 * layoutHole is the root itself, so it and getRoot return the same RelativeLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogUserRaffleResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconItemInfo;

  @NonNull
  public final FrameLayout ivItemIconBackground;

  /**
   * Not looked up by ID; bind assigns the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final FrameLayout raffleResultGoodBackgroud;

  @NonNull
  public final FrameLayout raffleResultGoodLevelBackgroud;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with all views already checked non-null.
   */
  private DialogUserRaffleResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconItemInfo, @NonNull FrameLayout ivItemIconBackground,
      @NonNull RelativeLayout layoutHole, @NonNull FrameLayout raffleResultGoodBackgroud,
      @NonNull FrameLayout raffleResultGoodLevelBackgroud, @NonNull TextView tvContent,
      @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivItemIconBackground = ivItemIconBackground;
    this.layoutHole = layoutHole;
    this.raffleResultGoodBackgroud = raffleResultGoodBackgroud;
    this.raffleResultGoodLevelBackgroud = raffleResultGoodLevelBackgroud;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRaffleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRaffleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root goes to bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_user_raffle_result, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRaffleResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always names the lookup in progress, so a break leaves it on the first missing view and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_icon_item_info;
      ImageView ivIconItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_icon_background;
      FrameLayout ivItemIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIconBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout; it runs only
      // after the two lookups above have succeeded.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.raffle_result_good_backgroud;
      FrameLayout raffleResultGoodBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodBackgroud == null) {
        break missingId;
      }

      id = R.id.raffle_result_good_level_backgroud;
      FrameLayout raffleResultGoodLevelBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (raffleResultGoodLevelBackgroud == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUserRaffleResultBinding((RelativeLayout) rootView, ivIconItemInfo,
          ivItemIconBackground, layoutHole, raffleResultGoodBackgroud,
          raffleResultGoodLevelBackgroud, tvContent, tvLevel, tvTitle);
    }
    // For example, if tv_level is absent, the message ends with com.aldetix.jingtu:id/tv_level and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
