/*
 * Binds the fragment_guide_create_role_empty_roles layout, whose children are an AnglePopupLayout,
 * the guide title include, a ShadowLayout under layout_other and an intro text. Unlike the other
 * guide bindings, this one has no layout_next_page child. Both inflate overloads feed the inflated
 * root to bind, which resolves apl_intro, include_title, layout_other and tv_intro in that order.
 * bind either constructs the binding or throws a NullPointerException naming the first id not
 * found.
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

import com.example.common_base.views.AnglePopupLayout;
import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleEmptyRolesBinding implements ViewBinding {
  /**
   * Root handed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View found under apl_intro, the first child looked up. If it is absent, no other lookup runs.
   */
  @NonNull
  public final AnglePopupLayout aplIntro;

  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  /**
   * Container found under layout_other, which takes the place of layout_next_page in this layout.
   */
  @NonNull
  public final ShadowLayout layoutOther;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideCreateRoleEmptyRolesBinding(@NonNull LinearLayout rootView,
      @NonNull AnglePopupLayout aplIntro, @NonNull IncludeGuideTitleBinding includeTitle,
      @NonNull ShadowLayout layoutOther, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.aplIntro = aplIntro;
    this.includeTitle = includeTitle;
    this.layoutOther = layoutOther;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleEmptyRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleEmptyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView before bind, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_empty_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleEmptyRolesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apl_intro;
      AnglePopupLayout aplIntro = ViewBindings.findChildViewById(rootView, id);
      if (aplIntro == null) {
        break missingId;
      }

      View includeTitle;
      id = R.id.include_title;
      includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeGuideTitleBinding binding_includeTitle = IncludeGuideTitleBinding.bind(includeTitle);

      id = R.id.layout_other;
      ShadowLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentGuideCreateRoleEmptyRolesBinding((LinearLayout) rootView, aplIntro,
          binding_includeTitle, layoutOther, tvIntro);
    }
    // id holds the failing id, so when apl_intro is missing the message ends in :id/apl_intro even
    // if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
