/*
 * Binds the views of the fragment_guide_create_role_second layout to final typed fields: a
 * LinearLayout root holding a toolbar include and three ShadowLayout views. Both inflate overloads
 * pass the inflated root to bind. bind looks the ids up in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id. The toolbar include gets
 * its own nested binding, created from the found view.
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

public final class FragmentGuideCreateRoleSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeGuideCreateRoleToolbarBinding includeToolbar;

  @NonNull
  public final ShadowLayout layoutWorldModern;

  @NonNull
  public final ShadowLayout layoutWorldOther;

  @NonNull
  public final ShadowLayout layoutWorldWest;

  private FragmentGuideCreateRoleSecondBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGuideCreateRoleToolbarBinding includeToolbar,
      @NonNull ShadowLayout layoutWorldModern, @NonNull ShadowLayout layoutWorldOther,
      @NonNull ShadowLayout layoutWorldWest) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutWorldModern = layoutWorldModern;
    this.layoutWorldOther = layoutWorldOther;
    this.layoutWorldWest = layoutWorldWest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent to take layout params
    // from and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because with attach true the inflater returns
    // parent instead of the layout root, and bind needs the root. Attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_create_role_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeGuideCreateRoleToolbarBinding binding_includeToolbar = IncludeGuideCreateRoleToolbarBinding.bind(includeToolbar);

      id = R.id.layout_world_modern;
      // findViewById is generic, so the assignment casts the result; a view with this id that is
      // not a ShadowLayout throws ClassCastException here rather than breaking out.
      ShadowLayout layoutWorldModern = rootView.findViewById(id);
      if (layoutWorldModern == null) {
        break missingId;
      }

      id = R.id.layout_world_other;
      ShadowLayout layoutWorldOther = rootView.findViewById(id);
      if (layoutWorldOther == null) {
        break missingId;
      }

      id = R.id.layout_world_west;
      ShadowLayout layoutWorldWest = rootView.findViewById(id);
      if (layoutWorldWest == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentGuideCreateRoleSecondBinding((LinearLayout) rootView,
          binding_includeToolbar, layoutWorldModern, layoutWorldOther, layoutWorldWest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
