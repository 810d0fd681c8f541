/*
 * Binds the fragment_story_link layout, whose LinearLayout root also serves as layoutContent. bind
 * requires five children under the root: iv_back, layout_title_image, textViewMore, tv_title and
 * webview_storylink, the last an X5WebView. bind stops at the first child that is absent and
 * throws with that id's name, or returns a binding holding all of them. Both inflate overloads
 * delegate to bind after inflating.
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
import com.aldetix.jingtu.sys.js.X5WebView;

public final class FragmentStoryLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind assigns the root itself, not a looked-up view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView webviewStorylink;

  private FragmentStoryLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTitleImage,
      @NonNull TextView textViewMore, @NonNull TextView tvTitle,
      @NonNull X5WebView webviewStorylink) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutTitleImage = layoutTitleImage;
    this.textViewMore = textViewMore;
    this.tvTitle = tvTitle;
    this.webviewStorylink = webviewStorylink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request. That path calls addView, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_story_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast below. A root of the wrong type that lacks iv_back therefore
      // reports the missing id rather than a ClassCastException.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = (LinearLayout) rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is in camel case, so it must be written exactly this way in
      // R.id.
      id = R.id.textViewMore;
      TextView textViewMore = (TextView) rootView.findViewById(id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_storylink;
      X5WebView webviewStorylink = (X5WebView) rootView.findViewById(id);
      if (webviewStorylink == null) {
        break missingId;
      }

      return new FragmentStoryLinkBinding((LinearLayout) rootView, ivBack, layoutContent,
          layoutTitleImage, textViewMore, tvTitle, webviewStorylink);
    }
    // id holds the lookup that failed, e.g. tv_title if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
