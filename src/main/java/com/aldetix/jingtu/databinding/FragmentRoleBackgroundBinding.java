/*
 * Binds the fragment_role_background layout, rooted in a NestedScrollView, to its appearance,
 * experience and trait views: two PlusView instances, FrameLayout and LinearLayout containers,
 * TextViews, an ImageView and two RecyclerViews. inflate builds the tree and passes the root to
 * bind, which looks up each required ID in the constructor's parameter order. The first ID not
 * found stops the lookups with a NullPointerException naming it. On success every view is stored
 * in a public final field, and getRoot returns the scroll view root.
 */
package com.aldetix.jingtu.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.customview.PlusView;

public final class FragmentRoleBackgroundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * PlusView is a project class; the views with these IDs must be PlusView instances or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlusView ivAppearanceBlank;

  @NonNull
  public final PlusView ivExperienceBlank;

  @NonNull
  public final LinearLayout layoutAddTrait;

  @NonNull
  public final FrameLayout layoutAppearance;

  @NonNull
  public final FrameLayout layoutExperience;

  /**
   * Only located here; no adapter or layout manager is set on rvTrait or rvExperience by this
   * class.
   */
  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvAppearance;

  @NonNull
  public final TextView tvExperience;

  /**
   * ivExperienceLine, layoutAddExperience and rvExperience are declared after the other fields,
   * and bind also checks them last and passes them last to the constructor.
   */
  @NonNull
  public final ImageView ivExperienceLine;

  @NonNull
  public final LinearLayout layoutAddExperience;

  @NonNull
  public final RecyclerView rvExperience;

  /**
   * Private, so instances come only from bind after every argument has been found; the body copies
   * them without checks.
   */
  private FragmentRoleBackgroundBinding(@NonNull NestedScrollView rootView,
      @NonNull PlusView ivAppearanceBlank, @NonNull PlusView ivExperienceBlank,
      @NonNull LinearLayout layoutAddTrait, @NonNull FrameLayout layoutAppearance,
      @NonNull FrameLayout layoutExperience, @NonNull RecyclerView rvTrait,
      @NonNull TextView tvAppearance, @NonNull TextView tvExperience, @NonNull ImageView ivExperienceLine, @NonNull LinearLayout layoutAddExperience, @NonNull RecyclerView rvExperience) {
    this.rootView = rootView;
    this.ivAppearanceBlank = ivAppearanceBlank;
    this.ivExperienceBlank = ivExperienceBlank;
    this.layoutAddTrait = layoutAddTrait;
    this.layoutAppearance = layoutAppearance;
    this.layoutExperience = layoutExperience;
    this.rvTrait = rvTrait;
    this.tvAppearance = tvAppearance;
    this.tvExperience = tvExperience;
    this.ivExperienceLine = ivExperienceLine;
    this.layoutAddExperience = layoutAddExperience;
    this.rvExperience = rvExperience;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached below when attachToParent is
    // true, which needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_role_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleBackgroundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each break leaves id set to the ID that was just tried, so only the first missing view in
    // lookup order appears in the exception; a layout lacking both iv_experience_blank and
    // rv_trait reports iv_experience_blank.
    missingId: {
      id = R.id.iv_appearance_blank;
      PlusView ivAppearanceBlank = rootView.findViewById(id);
      if (ivAppearanceBlank == null) {
        break missingId;
      }

      id = R.id.iv_experience_blank;
      PlusView ivExperienceBlank = rootView.findViewById(id);
      if (ivExperienceBlank == null) {
        break missingId;
      }

      id = R.id.layout_add_trait;
      LinearLayout layoutAddTrait = rootView.findViewById(id);
      if (layoutAddTrait == null) {
        break missingId;
      }

      id = R.id.layout_appearance;
      FrameLayout layoutAppearance = rootView.findViewById(id);
      if (layoutAppearance == null) {
        break missingId;
      }

      id = R.id.layout_experience;
      FrameLayout layoutExperience = rootView.findViewById(id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = R.id.rv_trait;
      RecyclerView rvTrait = rootView.findViewById(id);
      if (rvTrait == null) {
        break missingId;
      }

      id = R.id.tv_appearance;
      TextView tvAppearance = rootView.findViewById(id);
      if (tvAppearance == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      // These three lookups run after tv_experience, so a layout missing tv_experience and one of
      // them reports tv_experience.
      id = R.id.iv_experience_line;
      ImageView ivExperienceLine = rootView.findViewById(id);
      if (ivExperienceLine == null) {
        break missingId;
      }

      id = R.id.layout_add_experience;
      LinearLayout layoutAddExperience = rootView.findViewById(id);
      if (layoutAddExperience == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = rootView.findViewById(id);
      if (rvExperience == null) {
        break missingId;
      }

      // The root cast happens only once all children were found; a non-NestedScrollView root
      // throws ClassCastException here. The arguments must follow the constructor's parameter
      // order, since several share a type.
      return new FragmentRoleBackgroundBinding((NestedScrollView) rootView, ivAppearanceBlank,
          ivExperienceBlank, layoutAddTrait, layoutAppearance, layoutExperience, rvTrait,
          tvAppearance, tvExperience, ivExperienceLine, layoutAddExperience, rvExperience);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
