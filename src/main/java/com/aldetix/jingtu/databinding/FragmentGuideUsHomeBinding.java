/*
 * Holds typed references to the fragment_guide_us_home layout: a FrameLayout root, a ShadowLayout
 * and four text views. inflate builds the view tree and passes its root to bind. bind resolves the
 * five children by id in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class FragmentGuideUsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final TextView tvExitGuide;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLeftBlockContent;

  @NonNull
  public final TextView tvLeftBlockTitle;

  private FragmentGuideUsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout layoutLeftBlock, @NonNull TextView tvExitGuide,
      @NonNull TextView tvIntro, @NonNull TextView tvLeftBlockContent,
      @NonNull TextView tvLeftBlockTitle) {
    this.rootView = rootView;
    this.layoutLeftBlock = layoutLeftBlock;
    this.tvExitGuide = tvExitGuide;
    this.tvIntro = tvIntro;
    this.tvLeftBlockContent = tvLeftBlockContent;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideUsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideUsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_guide_us_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideUsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for.
    missingId: {
      id = R.id.layout_left_block;
      ShadowLayout layoutLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBlock == null) {
        break missingId;
      }

      id = R.id.tv_exit_guide;
      TextView tvExitGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGuide == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_left_block_content;
      TextView tvLeftBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots of the background and
      // complete layouts.
      return new FragmentGuideUsHomeBinding((FrameLayout) rootView, layoutLeftBlock, tvExitGuide,
          tvIntro, tvLeftBlockContent, tvLeftBlockTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvIntro yields a message
    // ending in id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
