/*
 * Turns the popup_story_info layout into an object holding its LinearLayout root and four
 * TextViews. inflate creates the view tree, adds it to a parent if asked, then calls bind. bind
 * looks up each TextView in a fixed order and either returns a binding with every field set or
 * throws, so no field is null on a returned instance.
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

import com.aldetix.jingtu.R;

public final class PopupStoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and set once in the constructor, so a binding keeps pointing at the same
   * views even if they are later removed from the hierarchy.
   */
  @NonNull
  public final TextView textViewStoryAuthor;

  @NonNull
  public final TextView textViewStoryDate;

  @NonNull
  public final TextView textViewStoryDetail;

  @NonNull
  public final TextView textViewStoryTitle;

  private PopupStoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewStoryAuthor, @NonNull TextView textViewStoryDate,
      @NonNull TextView textViewStoryDetail, @NonNull TextView textViewStoryTitle) {
    this.rootView = rootView;
    this.textViewStoryAuthor = textViewStoryAuthor;
    this.textViewStoryDate = textViewStoryDate;
    this.textViewStoryDetail = textViewStoryDetail;
    this.textViewStoryTitle = textViewStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent's LayoutParams, while attachment waits for the addView call below.
    View root = inflater.inflate(R.layout.popup_story_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run author, date, detail, then title; this order only decides which ID is reported
      // when several are missing.
      id = R.id.text_view_story_author;
      TextView textViewStoryAuthor = rootView.findViewById(id);
      if (textViewStoryAuthor == null) {
        break missingId;
      }

      id = R.id.text_view_story_date;
      TextView textViewStoryDate = rootView.findViewById(id);
      if (textViewStoryDate == null) {
        break missingId;
      }

      id = R.id.text_view_story_detail;
      TextView textViewStoryDetail = rootView.findViewById(id);
      if (textViewStoryDetail == null) {
        break missingId;
      }

      id = R.id.text_view_story_title;
      TextView textViewStoryTitle = rootView.findViewById(id);
      if (textViewStoryTitle == null) {
        break missingId;
      }

      return new PopupStoryInfoBinding((LinearLayout) rootView, textViewStoryAuthor,
          textViewStoryDate, textViewStoryDetail, textViewStoryTitle);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
