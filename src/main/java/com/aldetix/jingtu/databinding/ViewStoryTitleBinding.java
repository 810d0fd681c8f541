/*
 * Binds the view_story_title layout: a LinearLayout root, exposed both by getRoot and as styRoot,
 * with one image view and one text view inside. Both inflate methods end in bind. bind looks up
 * the two children by ID and fails with a NullPointerException naming the first one that is
 * absent.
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

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout <code>view_story_title.xml</code>
 */
public final class ViewStoryTitleBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView imageStyTitleName;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  public final LinearLayout styRoot;

  public final TextView textViewStyTitleName;

  private ViewStoryTitleBinding(LinearLayout rootView, ImageView imageStyTitleName,
      LinearLayout styRoot, TextView textViewStyTitleName) {
    this.rootView = rootView;
    this.imageStyTitleName = imageStyTitleName;
    this.styRoot = styRoot;
    this.textViewStyTitleName = textViewStyTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after a detached inflate; a true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.view_story_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryTitleBinding bind(@NonNull View rootView) {
    // Carries the ID being searched, so the error message can name the missing view.
    int id;
    missingId: {
      id = R.id.image_sty_title_name;
      ImageView imageStyTitleName = rootView.findViewById(id);
      if (imageStyTitleName == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing image is reported before a wrong root
      // type, but a wrong root type is reported before a missing text view.
      LinearLayout styRoot = (LinearLayout) rootView;

      id = R.id.text_view_sty_title_name;
      TextView textViewStyTitleName = rootView.findViewById(id);
      if (textViewStyTitleName == null) {
        break missingId;
      }

      return new ViewStoryTitleBinding((LinearLayout) rootView, imageStyTitleName, styRoot,
          textViewStyTitleName);
    }
    // Only the first missing ID is reported, because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
