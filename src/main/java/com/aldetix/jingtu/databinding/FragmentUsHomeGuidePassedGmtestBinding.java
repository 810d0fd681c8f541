/*
 * Wraps a FrameLayout-rooted layout and its single tv_intro TextView. inflate builds the view tree
 * and gives it to bind, which finds the child by id or throws an error naming the missing id. The
 * public root field refers to the same FrameLayout that getRoot returns.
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

public final class FragmentUsHomeGuidePassedGmtestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvIntro;

  private FragmentUsHomeGuidePassedGmtestBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUsHomeGuidePassedGmtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeGuidePassedGmtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, for layout parameters only. The view is added
    // just below when attachToParent is true, so a null parent must then be avoided.
    View root = inflater.inflate(R.layout.fragment_us_home_guide_passed_gmtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsHomeGuidePassedGmtestBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after the block, with id left set to the view that was
    // absent.
    missingId: {
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_intro;
      // Searches below rootView, not rootView itself; a layout without tv_intro yields null here.
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentUsHomeGuidePassedGmtestBinding((FrameLayout) rootView, root, tvIntro);
    }
    // The id is turned into its resource name, in the form package:id/tv_intro, so the error names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
