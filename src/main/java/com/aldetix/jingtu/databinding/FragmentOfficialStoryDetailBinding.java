/*
 * Binds a story detail layout rooted at a FrameLayout. It gives typed access to a cover image, a
 * back image, text views for the story name, type, level and description, and one plain View.
 * Instances come from bind, reached directly or through the inflate overloads. bind finds all
 * seven children or throws, naming the first missing one.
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

public final class FragmentOfficialStoryDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout, and bind's cast fails with a
   * ClassCastException for any other root class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final TextView tvStoryDesc;

  @NonNull
  public final TextView tvStoryLevel;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvStoryType;

  @NonNull
  public final View viewScrollToTop;

  /**
   * Private, and reached only after bind has found all seven children.
   */
  private FragmentOfficialStoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStoryCover, @NonNull ImageView layoutBack,
      @NonNull TextView tvStoryDesc, @NonNull TextView tvStoryLevel, @NonNull TextView tvStoryName,
      @NonNull TextView tvStoryType, @NonNull View viewScrollToTop) {
    this.rootView = rootView;
    this.ivStoryCover = ivStoryCover;
    this.layoutBack = layoutBack;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
    this.tvStoryName = tvStoryName;
    this.tvStoryType = tvStoryType;
    this.viewScrollToTop = viewScrollToTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.fragment_official_story_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException. The view is
    // added before bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search descendants of rootView, not rootView itself. A found view of the wrong class
   * triggers a ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentOfficialStoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null breaks out with id still set to that lookup, so the error names one view, and
    // the constructor is reached only if all seven were found.
    missingId: {
      id = R.id.iv_story_cover;
      ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ImageView layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.tv_story_desc;
      TextView tvStoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_story_level;
      TextView tvStoryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_story_type;
      TextView tvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryType == null) {
        break missingId;
      }

      id = R.id.view_scroll_to_top;
      View viewScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollToTop == null) {
        break missingId;
      }

      return new FragmentOfficialStoryDetailBinding((FrameLayout) rootView, ivStoryCover, layoutBack,
          tvStoryDesc, tvStoryLevel, tvStoryName, tvStoryType, viewScrollToTop);
    }
    // Example: if view_scroll_to_top, the last lookup, is missing, all six earlier views were
    // found. id holds R.id.view_scroll_to_top, and the message ends with its package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
