/*
 * Binds the four TextViews of the dialog_story_info layout under its LinearLayout root. A caller
 * either inflates through one of the two inflate overloads or hands an already inflated view to
 * bind; both paths end in bind, which returns a fully populated holder or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class DialogStoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoryAuthor;

  @NonNull
  public final TextView tvStoryDate;

  @NonNull
  public final TextView tvStoryDetail;

  @NonNull
  public final TextView tvStoryTitle;

  /**
   * Stores references only and checks nothing, since bind has already found every view before
   * calling this.
   */
  private DialogStoryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStoryAuthor,
      @NonNull TextView tvStoryDate, @NonNull TextView tvStoryDetail,
      @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.tvStoryAuthor = tvStoryAuthor;
    this.tvStoryDate = tvStoryDate;
    this.tvStoryDetail = tvStoryDetail;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater fit the root's layout params to that
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_story_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order (author, date, detail, title); with the date view missing, id
      // is R.id.tv_story_date when the block is left, and detail and title are not looked up.
      id = R.id.tv_story_author;
      TextView tvStoryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryAuthor == null) {
        break missingId;
      }

      id = R.id.tv_story_date;
      TextView tvStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDate == null) {
        break missingId;
      }

      id = R.id.tv_story_detail;
      TextView tvStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      return new DialogStoryInfoBinding((LinearLayout) rootView, tvStoryAuthor, tvStoryDate,
          tvStoryDetail, tvStoryTitle);
    }
    // The ID's resource name goes into the message so the missing view can be identified without
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
