/*
 * Looks up the views of the first step of the role-creation guide: a toolbar include, guide and
 * skip ShadowLayouts and an intro text. inflate creates the layout and passes its root to bind,
 * which checks the ids in order. bind builds the object only when all of them are found, and
 * otherwise throws with the name of the first missing one. bind casts the root, so it must be a
 * LinearLayout.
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

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

/**
 * View binding for {@code R.layout.fragment_guide_create_role_first}.
 */
public final class FragmentGuideCreateRoleFirstBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar include wrapped in its own binding.
   */
  @NonNull
  public final IncludeGuideCreateRoleToolbarBinding includeToolbar;

  @NonNull
  public final ShadowLayout layoutGuide;

  @NonNull
  public final ShadowLayout layoutSkip;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleFirstBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideCreateRoleToolbarBinding includeToolbar,
      @NonNull ShadowLayout layoutGuide, @NonNull ShadowLayout layoutSkip, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutGuide = layoutGuide;
    this.layoutSkip = layoutSkip;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. parent still shapes the
    // layout parameters, and addView handles the attaching.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_first, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set, skips the constructor and reaches the throw. The
    // first missing id in field order is the one reported.
    missingId: {
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // Any failure inside the toolbar's own bind surfaces here, before layout_guide is checked.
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

      // id is set before this lookup, so a null result can break without assigning it again.
      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new FragmentGuideCreateRoleFirstBinding((LinearLayout) rootView, binding_includeToolbar,
          layoutGuide, layoutSkip, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
