/*
 * Looks up the views of the custom-basic step of the role-creation guide and keeps them as final
 * fields: a toolbar include, guide and skip ShadowLayouts, an intro text and a next-page
 * container. inflate creates the layout and passes its root to bind. bind checks each id in order
 * and constructs the object only when every lookup succeeds; otherwise it throws naming the first
 * missing id. The root has to be a LinearLayout because bind casts it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

/**
 * View binding for
 * {@code R.layout.fragment_guide_create_role_custom_basic}.
 */
public final class FragmentGuideCreateRoleCustomBasicBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar include wrapped in its own binding, which does the lookups inside it.
   */
  @NonNull
  public final IncludeGuideCreateRoleToolbarBinding includeToolbar;

  @NonNull
  public final ShadowLayout layoutGuide;

  @NonNull
  public final ShadowLayout layoutSkip;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final FrameLayout layoutNextPage;

  private FragmentGuideCreateRoleCustomBasicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideCreateRoleToolbarBinding includeToolbar,
      @NonNull ShadowLayout layoutGuide, @NonNull ShadowLayout layoutSkip, @NonNull TextView tvIntro, @NonNull FrameLayout layoutNextPage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutGuide = layoutGuide;
    this.layoutSkip = layoutSkip;
    this.tvIntro = tvIntro;
    this.layoutNextPage = layoutNextPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the right view. parent still provides layout parameters, and addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_basic, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomBasicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set and reaches the throw. Checks run in
    // field order, so with both layout_skip and tv_intro missing, layout_skip is the id reported.
    missingId: {
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // A failure inside IncludeGuideCreateRoleToolbarBinding.bind surfaces here, before any
      // ShadowLayout is checked.
      IncludeGuideCreateRoleToolbarBinding binding_includeToolbar = IncludeGuideCreateRoleToolbarBinding.bind(includeToolbar);

      ShadowLayout layoutGuide = rootView.findViewById(R.id.layout_guide);
      if (layoutGuide == null) {
        id = R.id.layout_guide;
        break missingId;
      }

      ShadowLayout layoutSkip = rootView.findViewById(R.id.layout_skip);
      if (layoutSkip == null) {
        id = R.id.layout_skip;
        break missingId;
      }

      // id is set before the lookup here, so the break needs no assignment; the reported id is
      // still the one being looked up.
      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.layout_next_page;
      FrameLayout layoutNextPage = rootView.findViewById(id);
      if (layoutNextPage == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if rootView is another type.
      return new FragmentGuideCreateRoleCustomBasicBinding((LinearLayout) rootView,
          binding_includeToolbar, layoutGuide, layoutSkip, tvIntro, layoutNextPage);
    }
    // getResourceName returns package:type/entry, so a missing layout_next_page yields a message
    // ending in id/layout_next_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
