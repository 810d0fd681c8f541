/*
 * Binds the fragment_guide_create_role_custom_pfc0 layout: the guide title, a next-page container,
 * a RecyclerView and an intro text. The inflate overloads inflate that layout and pass the root to
 * bind. bind resolves the four children in order, wraps the title in IncludeGuideTitleBinding and
 * constructs the binding, or throws a NullPointerException for the first missing one. It has the
 * same fields as FragmentGuideCreateRoleCustomPfc1Binding but reads a different layout.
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

public final class FragmentGuideCreateRoleCustomPfc0Binding implements ViewBinding {
  /**
   * The view bind was given, kept so getRoot can hand back the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  /**
   * List view found under rv_pfc, which is the same id the pfc1 binding looks up.
   */
  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleCustomPfc0Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideTitleBinding includeTitle, @NonNull ShadowLayout layoutNextPage,
      @NonNull RecyclerView rvPfc, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutNextPage = layoutNextPage;
    this.rvPfc = rvPfc;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomPfc0Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomPfc0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params, and
    // addView below does the attaching. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_pfc0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomPfc0Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      View includeTitle;
      id = R.id.include_title;
      // findChildViewById looks only below rootView, not at rootView itself.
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

      // rv_pfc is checked third. If it is missing, tv_intro is never looked up and rv_pfc is the
      // id reported.
      id = R.id.rv_pfc;
      RecyclerView rvPfc = ViewBindings.findChildViewById(rootView, id);
      if (rvPfc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentGuideCreateRoleCustomPfc0Binding((LinearLayout) rootView,
          binding_includeTitle, layoutNextPage, rvPfc, tvIntro);
    }
    // Only a break reaches this line, and id still holds the failing lookup's id, so a missing
    // list yields a message ending in :id/rv_pfc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
