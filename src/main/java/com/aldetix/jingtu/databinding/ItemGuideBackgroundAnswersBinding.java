/*
 * Holds typed references to one background-answer option: a LinearLayout root with a title and a
 * description text view. The inflate overloads create the view and pass it to bind. bind reuses
 * the root as layoutSelection and finds the two texts by id, throwing if either is missing.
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

public final class ItemGuideBackgroundAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final TextView tvAnswerDesc;

  @NonNull
  public final TextView tvAnswerTitle;

  private ItemGuideBackgroundAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelection, @NonNull TextView tvAnswerDesc,
      @NonNull TextView tvAnswerTitle) {
    this.rootView = rootView;
    this.layoutSelection = layoutSelection;
    this.tvAnswerDesc = tvAnswerDesc;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBackgroundAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBackgroundAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the view against parent without attaching it; attaching is done below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_guide_background_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBackgroundAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutSelection is the root cast to LinearLayout. Because it needs no lookup, id is first
      // set only at the next step.
      LinearLayout layoutSelection = (LinearLayout) rootView;

      id = R.id.tv_answer_desc;
      TextView tvAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDesc == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      return new ItemGuideBackgroundAnswersBinding((LinearLayout) rootView, layoutSelection,
          tvAnswerDesc, tvAnswerTitle);
    }
    // Only tv_answer_desc or tv_answer_title can reach this line, since each break follows an
    // assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
