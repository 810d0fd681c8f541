/*
 * Binds the views of the fragment_guide_create_role_roles layout, whose root must be a
 * LinearLayout, to final typed fields. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up include_toolbar, layout_other and rv_roles in that order. It either
 * returns a new binding or throws a NullPointerException naming the first id it could not find.
 * The toolbar include is wrapped in its own IncludeGuideCreateRoleToolbarBinding, built from the
 * found view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.ShadowLayout;

public final class FragmentGuideCreateRoleRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeGuideCreateRoleToolbarBinding includeToolbar;

  @NonNull
  public final ShadowLayout layoutOther;

  @NonNull
  public final RecyclerView rvRoles;

  private FragmentGuideCreateRoleRolesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideCreateRoleToolbarBinding includeToolbar,
      @NonNull ShadowLayout layoutOther, @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutOther = layoutOther;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the root takes layout params from parent but is
    // attached only by the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleRolesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built as soon as the include is found, before layout_other and rv_roles are checked.
      IncludeGuideCreateRoleToolbarBinding binding_includeToolbar = IncludeGuideCreateRoleToolbarBinding.bind(includeToolbar);

      id = R.id.layout_other;
      ShadowLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.rv_roles;
      RecyclerView rvRoles = rootView.findViewById(id);
      if (rvRoles == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-id message.
      return new FragmentGuideCreateRoleRolesBinding((LinearLayout) rootView,
          binding_includeToolbar, layoutOther, rvRoles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
