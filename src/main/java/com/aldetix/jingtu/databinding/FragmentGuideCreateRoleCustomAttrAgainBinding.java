/*
 * Keeps direct references to the views of the fragment_guide_create_role_custom_attr_again layout.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by id, wraps the included title in its own binding and hands them all to the private
 * constructor. The first child that is not found ends binding with a NullPointerException that
 * names its id.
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

public final class FragmentGuideCreateRoleCustomAttrAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the included title layout, built from the view found under include_title rather
   * than the raw view.
   */
  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleCustomAttrAgainBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideTitleBinding includeTitle, @NonNull ShadowLayout layoutNextPage,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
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
  public static FragmentGuideCreateRoleCustomAttrAgainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomAttrAgainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the layout params of parent.
    // Attachment happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_attr_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomAttrAgainBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentGuideCreateRoleCustomAttrAgainBinding((LinearLayout) rootView,
          binding_includeTitle, layoutNextPage, tvIntro);
    }
    // This line is reached only by a break, with id still holding the first id that failed in
    // lookup order. getResourceName turns that id into a full name ending in :id/tv_intro, for
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
