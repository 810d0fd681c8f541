/*
 * Binds the fragment_guide_create_role_custom_background layout, which embeds two other layouts,
 * the role background and the guide title. Each inflate overload inflates the layout and calls
 * bind. bind resolves guide_background, include_title, layout_next_page and tv_intro in that order
 * and wraps the two embedded views in their own bindings. If any lookup returns null, it skips
 * construction and throws with that id's resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleCustomBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the view under guide_background. This child is searched for before
   * all the others.
   */
  @NonNull
  public final FragmentGuideRoleBackgroundBinding guideBackground;

  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleCustomBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentGuideRoleBackgroundBinding guideBackground,
      @NonNull IncludeGuideTitleBinding includeTitle, @NonNull ShadowLayout layoutNextPage,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.guideBackground = guideBackground;
    this.includeTitle = includeTitle;
    this.layoutNextPage = layoutNextPage;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_background, parent, false);
    // The root is added to parent before bind runs, so if bind throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      View guideBackground;
      id = R.id.guide_background;
      guideBackground = ViewBindings.findChildViewById(rootView, id);
      if (guideBackground == null) {
        break missingId;
      }
      // The background view is wrapped as soon as it is found, before include_title is searched
      // for.
      FragmentGuideRoleBackgroundBinding binding_guideBackground = FragmentGuideRoleBackgroundBinding.bind(guideBackground);

      View includeTitle;
      id = R.id.include_title;
      includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeGuideTitleBinding binding_includeTitle = IncludeGuideTitleBinding.bind(includeTitle);

      id = R.id.layout_next_page;
      ShadowLayout layoutNextPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextPage == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Both nested bindings are passed in field order. The LinearLayout cast throws
      // ClassCastException if the layout's root has some other type.
      return new FragmentGuideCreateRoleCustomBackgroundBinding((LinearLayout) rootView,
          binding_guideBackground, binding_includeTitle, layoutNextPage, tvIntro);
    }
    // id still holds the id whose lookup failed, for example guide_background when no child
    // carries that id, and this turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
