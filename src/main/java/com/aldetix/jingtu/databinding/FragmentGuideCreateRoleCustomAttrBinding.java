/*
 * Binds the fragment_guide_create_role_custom_attr layout, which adds a RecyclerView to the title,
 * next-page and intro views of the other guide screens. The inflate overloads produce the tree and
 * delegate to bind. bind checks the four required children in a fixed order, turns the included
 * title into a nested binding and builds the instance. It throws a NullPointerException for the
 * first child that is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleCustomAttrBinding implements ViewBinding {
  /**
   * Root passed to bind and exposed through getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleCustomAttrBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideTitleBinding includeTitle, @NonNull ShadowLayout layoutNextPage,
      @NonNull RecyclerView rvAttr, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutNextPage = layoutNextPage;
    this.rvAttr = rvAttr;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Adding to it happens separately, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomAttrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      View includeTitle;
      id = R.id.include_title;
      // findChildViewById searches the descendants of rootView, so rootView itself is never
      // matched.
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

      // The list is looked up after layout_next_page and before tv_intro. If both rv_attr and
      // tv_intro are absent, rv_attr is the one reported.
      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentGuideCreateRoleCustomAttrBinding((LinearLayout) rootView,
          binding_includeTitle, layoutNextPage, rvAttr, tvIntro);
    }
    // id holds the id of the child that stopped the lookup, and its resource name, ending in
    // :id/rv_attr for example, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
