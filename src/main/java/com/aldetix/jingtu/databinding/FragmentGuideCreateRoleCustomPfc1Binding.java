/*
 * Binds the fragment_guide_create_role_custom_pfc1 layout, exposing the title binding, the
 * next-page container, the rv_pfc list and the intro text. Both inflate overloads funnel the
 * inflated root into bind. bind tries the four ids in a fixed order, builds the nested title
 * binding from the included view and calls the private constructor. If a lookup comes back null,
 * it reports that id through a NullPointerException instead.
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

public final class FragmentGuideCreateRoleCustomPfc1Binding implements ViewBinding {
  /**
   * Root held for getRoot. bind casts it to LinearLayout, so a layout with another root type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title binding built from the include_title view, so its own child views are reached through
   * this field.
   */
  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNextPage;

  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleCustomPfc1Binding(@NonNull LinearLayout rootView,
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
  public static FragmentGuideCreateRoleCustomPfc1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomPfc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attachment is done by addView afterwards,
    // before bind, so a failing bind leaves the root already in parent.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_custom_pfc1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleCustomPfc1Binding bind(@NonNull View rootView) {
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

      // Same id and lookup position as in the pfc0 binding. If rv_pfc is absent, that is the id
      // named, whichever other children are present after it.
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

      // All four lookups succeeded. The cast is the last point that can fail, with
      // ClassCastException.
      return new FragmentGuideCreateRoleCustomPfc1Binding((LinearLayout) rootView,
          binding_includeTitle, layoutNextPage, rvPfc, tvIntro);
    }
    // Builds the message from the full resource name of id, such as one ending in :id/tv_intro
    // when only the intro text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
