/*
 * Holds typed references to one answer-option row of a test question: a FrameLayout root, two
 * image views and a text view. The two inflate overloads create the layout and pass it to bind.
 * bind looks each child up once and throws on the first missing one, so callers can touch every
 * public field without null checks.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmTestQuestionSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivSelectionIsCorrect;

  @NonNull
  public final FrameLayout layoutSelection;

  @NonNull
  public final TextView tvSelection;

  private ItemGmTestQuestionSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivSelectionIsCorrect,
      @NonNull FrameLayout layoutSelection, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivSelectionIsCorrect = ivSelectionIsCorrect;
    this.layoutSelection = layoutSelection;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmTestQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmTestQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the row for that
    // parent without adding it. Adding happens only in the branch below, and that branch requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gm_test_question_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmTestQuestionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first absent child ends the block with id still naming it,
    // and the code after the block turns that id into a readable resource name for the exception.
    missingId: {
      id = R.id.iv_check_box;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_selection_is_correct;
      ImageView ivSelectionIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIsCorrect == null) {
        break missingId;
      }

      // layoutSelection is not searched for; it is the root view cast to FrameLayout, so it and
      // getRoot refer to the same view.
      FrameLayout layoutSelection = (FrameLayout) rootView;

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new ItemGmTestQuestionSelectionBinding((FrameLayout) rootView, ivCheckBox,
          ivSelectionIsCorrect, layoutSelection, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
