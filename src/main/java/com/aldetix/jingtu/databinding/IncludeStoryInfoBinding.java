/*
 * Binds include_story_info, a LinearLayout root with two images, an inner LinearLayout, a
 * RecyclerView and two TextViews, to typed fields. The inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and delegate to bind. bind checks the six
 * children in a fixed order and reports only the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class IncludeStoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helmetAvatarView;

  @NonNull
  public final ImageView imageIsCollected;

  @NonNull
  public final LinearLayout layoutStoryInfo;

  @NonNull
  public final RecyclerView rvStoryType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvStoryName;

  private IncludeStoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helmetAvatarView, @NonNull ImageView imageIsCollected,
      @NonNull LinearLayout layoutStoryInfo, @NonNull RecyclerView rvStoryType,
      @NonNull TextView tvAuthor, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.imageIsCollected = imageIsCollected;
    this.layoutStoryInfo = layoutStoryInfo;
    this.rvStoryType = rvStoryType;
    this.tvAuthor = tvAuthor;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_story_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on any break the error path reads the id of the child that was
    // missing.
    missingId: {
      id = R.id.helmet_avatar_view;
      ImageView helmetAvatarView = rootView.findViewById(id);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.image_is_collected;
      ImageView imageIsCollected = rootView.findViewById(id);
      if (imageIsCollected == null) {
        break missingId;
      }

      id = R.id.layout_story_info;
      LinearLayout layoutStoryInfo = rootView.findViewById(id);
      if (layoutStoryInfo == null) {
        break missingId;
      }

      id = R.id.rv_story_type;
      // The RecyclerView is stored as found; nothing here sets an adapter or layout manager on it.
      RecyclerView rvStoryType = rootView.findViewById(id);
      if (rvStoryType == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludeStoryInfoBinding((LinearLayout) rootView, helmetAvatarView,
          imageIsCollected, layoutStoryInfo, rvStoryType, tvAuthor, tvStoryName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
