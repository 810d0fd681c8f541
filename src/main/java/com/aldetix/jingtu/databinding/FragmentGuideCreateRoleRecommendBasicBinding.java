/*
 * Looks up the views of the recommend-basic step of the role-creation guide: a toolbar include and
 * guide and skip ShadowLayouts. inflate creates the layout and passes its root to bind. bind
 * checks the three ids in order and throws, naming the first missing one, unless every lookup
 * succeeds. The root is cast to LinearLayout, so it must be one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

/**
 * View binding for
 * {@code R.layout.fragment_guide_create_role_recommend_basic}.
 */
public final class FragmentGuideCreateRoleRecommendBasicBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar include wrapped in its own binding, which does the inner lookups.
   */
  @NonNull
  public final IncludeGuideCreateRoleToolbarBinding includeToolbar;

  @NonNull
  public final ShadowLayout layoutGuide;

  @NonNull
  public final ShadowLayout layoutSkip;

  private FragmentGuideCreateRoleRecommendBasicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideCreateRoleToolbarBinding includeToolbar,
      @NonNull ShadowLayout layoutGuide, @NonNull ShadowLayout layoutSkip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutGuide = layoutGuide;
    this.layoutSkip = layoutSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleRecommendBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleRecommendBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_recommend_basic, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleRecommendBasicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out to the throw. With layout_guide and layout_skip both
    // missing, layout_guide is reported because it is checked first.
    missingId: {
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // A failure inside the toolbar's bind surfaces here, before the ShadowLayouts are checked.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGuideCreateRoleRecommendBasicBinding((LinearLayout) rootView,
          binding_includeToolbar, layoutGuide, layoutSkip);
    }
    // getResourceName gives package:type/entry, so a missing layout_skip produces a message ending
    // in id/layout_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
