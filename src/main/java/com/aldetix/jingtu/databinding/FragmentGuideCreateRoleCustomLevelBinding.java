/*
 * Binds the fragment_guide_create_role_custom_level layout: the guide title, a next-page container
 * and four TextViews. Inflation in either overload ends in bind, which looks the six children up
 * one at a time in field order. bind fails fast on the first child not found by throwing a
 * NullPointerException with its resource name, and otherwise hands all six children to the private
 * constructor. The fields are final, so a binding always refers to the views found at bind time.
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

public final class FragmentGuideCreateRoleCustomLevelBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, produced by IncludeGuideTitleBinding.bind on the view
   * found under include_title.
   */
  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  @NonNull
  public final TextView tvAttrPoint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPfcPoint;

  private FragmentGuideCreateRoleCustomLevelBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideTitleBinding includeTitle, @NonNull ShadowLayout layoutNextPage,
      @NonNull TextView tvAttrPoint, @NonNull TextView tvIntro, @NonNull TextView tvLevel,
      @NonNull TextView tvPfcPoint) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutNextPage = layoutNextPage;
    this.tvAttrPoint = tvAttrPoint;
    this.tvIntro = tvIntro;
    this.tvLevel = tvLevel;
    this.tvPfcPoint = tvPfcPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this code's control. A
    // null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The four TextViews are checked in the order tv_attr_point, tv_intro, tv_level,
      // tv_pfc_point. If tv_level and tv_pfc_point are both missing, only tv_level is named.
      id = R.id.tv_attr_point;
      TextView tvAttrPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrPoint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_pfc_point;
      TextView tvPfcPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPfcPoint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new FragmentGuideCreateRoleCustomLevelBinding((LinearLayout) rootView,
          binding_includeTitle, layoutNextPage, tvAttrPoint, tvIntro, tvLevel, tvPfcPoint);
    }
    // The labeled block and this local share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
