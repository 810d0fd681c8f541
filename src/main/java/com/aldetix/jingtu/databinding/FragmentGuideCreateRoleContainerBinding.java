/*
 * Binds the fragment_guide_create_role_container layout, whose LinearLayout root is exposed both
 * through getRoot and as fragmentGuideCreateRoleContainer. It also holds a nested
 * IncludeGuideTitleBinding for the child with ID include_title. bind finds that single child,
 * delegates its lookups to IncludeGuideTitleBinding.bind, and throws naming include_title if that
 * child is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView, set from the cast at the start of bind.
   */
  @NonNull
  public final LinearLayout fragmentGuideCreateRoleContainer;

  @NonNull
  public final IncludeGuideTitleBinding includeTitle;

  private FragmentGuideCreateRoleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentGuideCreateRoleContainer,
      @NonNull IncludeGuideTitleBinding includeTitle) {
    this.rootView = rootView;
    this.fragmentGuideCreateRoleContainer = fragmentGuideCreateRoleContainer;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCreateRoleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCreateRoleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_create_role_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCreateRoleContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout fragmentGuideCreateRoleContainer = (LinearLayout) rootView;

    int id;
    // Only include_title is looked up here; a null result breaks to the throw below with id set to
    // that ID.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Lookups inside the included view are left to IncludeGuideTitleBinding.bind; any failure
      // there comes from that method, not from the throw below.
      IncludeGuideTitleBinding binding_includeTitle = IncludeGuideTitleBinding.bind(includeTitle);

      // rootView is passed twice, as the root and as fragmentGuideCreateRoleContainer, so both
      // fields refer to one LinearLayout.
      return new FragmentGuideCreateRoleContainerBinding((LinearLayout) rootView,
          fragmentGuideCreateRoleContainer, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
