/*
 * Wraps a FrameLayout-rooted layout together with its tv_intro TextView. inflate creates the view
 * tree and passes it to bind, which resolves the child by id and throws if it cannot find it. The
 * root field and getRoot give the same FrameLayout.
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

public final class FragmentUsHomeGuideExitRelativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvIntro;

  private FragmentUsHomeGuideExitRelativeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUsHomeGuideExitRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuideExitRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent supplies only layout parameters. The view is
    // added to the parent just below when attachToParent is true, which makes a non-null parent a
    // requirement in that case.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_exit_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuideExitRelativeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still naming the view that was not found.
    missingId: {
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_intro;
      // Looks only among the descendants of rootView. A layout without tv_intro gives null here.
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentUsHomeGuideExitRelativeBinding((FrameLayout) rootView, root, tvIntro);
    }
    // The message names the missing view by its resource name, for example package:id/tv_intro,
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
