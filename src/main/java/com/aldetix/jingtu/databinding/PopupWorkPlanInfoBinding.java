/*
 * Binds the popup_work_plan_info layout, a LinearLayout root with five required TextViews: tvOk,
 * tvWorkAdress, tvWorkMember, tvWorkStory and tvWorkTime. inflate creates the tree and passes it
 * to bind. bind looks the five up one after another and constructs the holder only when all are
 * found; the first missing one ends the search and is named in the thrown exception.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupWorkPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWorkAdress;

  @NonNull
  public final TextView tvWorkMember;

  @NonNull
  public final TextView tvWorkStory;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Private; instances come only from bind, after all five lookups succeeded.
   */
  private PopupWorkPlanInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvWorkAdress, @NonNull TextView tvWorkMember, @NonNull TextView tvWorkStory,
      @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvWorkAdress = tvWorkAdress;
    this.tvWorkMember = tvWorkMember;
    this.tvWorkStory = tvWorkStory;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWorkPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWorkPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is a separate step, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_work_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWorkPlanInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labeled block is left either by the return on success or by a break on the first missing
    // view. For example, with tv_ok and tv_work_adress present but tv_work_member absent, the
    // break happens while id equals R.id.tv_work_member, and tv_work_story and tv_work_time are
    // never looked up.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_work_adress;
      TextView tvWorkAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAdress == null) {
        break missingId;
      }

      id = R.id.tv_work_member;
      TextView tvWorkMember = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMember == null) {
        break missingId;
      }

      id = R.id.tv_work_story;
      TextView tvWorkStory = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStory == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupWorkPlanInfoBinding((LinearLayout) rootView, tvOk, tvWorkAdress, tvWorkMember,
          tvWorkStory, tvWorkTime);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
