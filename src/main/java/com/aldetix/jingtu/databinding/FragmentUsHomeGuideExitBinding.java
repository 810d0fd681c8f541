/*
 * Wraps a FrameLayout-rooted layout and the single TextView, tv_intro, inside it. inflate builds
 * the tree and passes it to bind. bind looks up the child and fails with a named error if it is
 * absent. The public root field is the same object that getRoot returns.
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

import com.aldetix.jingtu.R;

public final class FragmentUsHomeGuideExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvIntro;

  private FragmentUsHomeGuideExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.root = root;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeGuideExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching; it is added to the parent only
    // when asked, so a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideExitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a missing view: breaking out leaves id holding
    // the view that was not found.
    missingId: {
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_intro;
      // Searches the views below rootView, not rootView itself, for tv_intro; null means the
      // layout lacks it.
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentUsHomeGuideExitBinding((FrameLayout) rootView, root, tvIntro);
    }
    // getResourceName turns the id into its full name for the message, in the form
    // package:id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
