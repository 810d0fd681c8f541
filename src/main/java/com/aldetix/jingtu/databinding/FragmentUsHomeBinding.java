/*
 * Binds the home layout, whose root is a ScrollView, to eleven required child views: a title
 * image, five FrameLayout blocks and five TextViews. The inflate overloads create the tree, attach
 * it if asked, and pass it to bind. bind looks up each child by ID in a fixed order and throws
 * naming the first one it cannot find, so a returned binding always has every field set. Callers
 * reach views through getRoot and the public fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUsHomeBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without a cast and bind requires the layout root to
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHomeTitle;

  @NonNull
  public final FrameLayout layoutLeftBlock;

  @NonNull
  public final FrameLayout layoutModBewin;

  @NonNull
  public final FrameLayout layoutModSs;

  @NonNull
  public final FrameLayout layoutRightBlock;

  @NonNull
  public final FrameLayout layoutRule;

  @NonNull
  public final TextView tvLeftBlockContent;

  @NonNull
  public final TextView tvLeftBlockTitle;

  @NonNull
  public final TextView tvRightBlockContent;

  @NonNull
  public final TextView tvRightBlockTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private FragmentUsHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHomeTitle,
      @NonNull FrameLayout layoutLeftBlock, @NonNull FrameLayout layoutModBewin,
      @NonNull FrameLayout layoutModSs, @NonNull FrameLayout layoutRightBlock,
      @NonNull FrameLayout layoutRule, @NonNull TextView tvLeftBlockContent,
      @NonNull TextView tvLeftBlockTitle, @NonNull TextView tvRightBlockContent,
      @NonNull TextView tvRightBlockTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHomeTitle = ivHomeTitle;
    this.layoutLeftBlock = layoutLeftBlock;
    this.layoutModBewin = layoutModBewin;
    this.layoutModSs = layoutModSs;
    this.layoutRightBlock = layoutRightBlock;
    this.layoutRule = layoutRule;
    this.tvLeftBlockContent = tvLeftBlockContent;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvRightBlockContent = tvRightBlockContent;
    this.tvRightBlockTitle = tvRightBlockTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even with a parent, so the parent only supplies layout params and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_us_home, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so that flag needs a non-null parent or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's ID; reaching the return inside
    // means all eleven children exist.
    missingId: {
      id = R.id.iv_home_title;
      ImageView ivHomeTitle = rootView.findViewById(id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      id = R.id.layout_left_block;
      FrameLayout layoutLeftBlock = rootView.findViewById(id);
      if (layoutLeftBlock == null) {
        break missingId;
      }

      id = R.id.layout_mod_bewin;
      FrameLayout layoutModBewin = rootView.findViewById(id);
      if (layoutModBewin == null) {
        break missingId;
      }

      id = R.id.layout_mod_ss;
      FrameLayout layoutModSs = rootView.findViewById(id);
      if (layoutModSs == null) {
        break missingId;
      }

      id = R.id.layout_right_block;
      FrameLayout layoutRightBlock = rootView.findViewById(id);
      if (layoutRightBlock == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      FrameLayout layoutRule = rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.tv_left_block_content;
      TextView tvLeftBlockContent = rootView.findViewById(id);
      if (tvLeftBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = rootView.findViewById(id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_block_content;
      TextView tvRightBlockContent = rootView.findViewById(id);
      if (tvRightBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_right_block_title;
      TextView tvRightBlockTitle = rootView.findViewById(id);
      if (tvRightBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root here is cast to ScrollView, and a
      // different root type throws ClassCastException.
      return new FragmentUsHomeBinding((ScrollView) rootView, ivHomeTitle, layoutLeftBlock,
          layoutModBewin, layoutModSs, layoutRightBlock, layoutRule, tvLeftBlockContent,
          tvLeftBlockTitle, tvRightBlockContent, tvRightBlockTitle, tvTitle);
    }
    // The message cites only the first missing child in lookup order; if layout_mod_ss and
    // tv_title are both absent, it names layout_mod_ss, as package:id/layout_mod_ss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
