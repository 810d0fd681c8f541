/*
 * Gives callers typed references to nine child views of the fragment_my_story layout and to its
 * LinearLayout root, so they need no lookups of their own. inflate builds the view tree and hands
 * it to bind. bind resolves each child by id in a fixed order, then either returns a binding with
 * every field filled or throws. The fields are final and the constructor is private, so bind is
 * the only way to get an instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentMyStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutAllStory;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefreshChat;

  @NonNull
  public final RecyclerView recyclerViewStory;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewInfoName;

  private FragmentMyStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImageView,
      @NonNull TextView emptyTextView, @NonNull LinearLayout emptyView,
      @NonNull ImageView imageLearn, @NonNull LinearLayout layoutAllStory,
      @NonNull SwipeRefreshLayout layoutSwipeRefreshChat,
      @NonNull RecyclerView recyclerViewStory, @NonNull TextView textViewInfo,
      @NonNull TextView textViewInfoName) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.imageLearn = imageLearn;
    this.layoutAllStory = layoutAllStory;
    this.layoutSwipeRefreshChat = layoutSwipeRefreshChat;
    this.recyclerViewStory = recyclerViewStory;
    this.textViewInfo = textViewInfo;
    this.textViewInfoName = textViewInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout parameters. If attaching
    // was requested, the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoryBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being looked up. When a lookup returns null and
    // control breaks out of missingId, the message below therefore names that view. For example,
    // if empty_view is absent, id equals R.id.empty_view at the break.
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path. The return at
    // the end of the block runs only when all nine lookups succeeded, and the lookup order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.empty_image_view;
      // findViewById searches the root and all of its descendants, so these views need not be
      // direct children of the root.
      ImageView emptyImageView = rootView.findViewById(R.id.empty_image_view);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = rootView.findViewById(R.id.empty_text_view);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(R.id.image_learn);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_all_story;
      LinearLayout layoutAllStory = rootView.findViewById(R.id.layout_all_story);
      if (layoutAllStory == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh_chat;
      SwipeRefreshLayout layoutSwipeRefreshChat = rootView.findViewById(R.id.layout_swipe_refresh_chat);
      if (layoutSwipeRefreshChat == null) {
        break missingId;
      }

      id = R.id.recycler_view_story;
      RecyclerView recyclerViewStory = rootView.findViewById(R.id.recycler_view_story);
      if (recyclerViewStory == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(R.id.text_view_info);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(R.id.text_view_info_name);
      if (textViewInfoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentMyStoryBinding((LinearLayout) rootView, emptyImageView, emptyTextView,
          emptyView, imageLearn, layoutAllStory, layoutSwipeRefreshChat, recyclerViewStory,
          textViewInfo, textViewInfoName);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
