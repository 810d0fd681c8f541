/*
 * Holds typed references to the views of the fragment_guide_role_background layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a view they already have. bind looks up each required child by
 * id in turn and builds the instance only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * instance keeps pointing at the same views for its whole life.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.PlusView;
import com.aldetix.jingtu.R;

public final class FragmentGuideRoleBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvAppearance;

  @NonNull
  public final TextView tvExperience;

  private FragmentGuideRoleBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull PlusView ivAppearanceBlank, @NonNull PlusView ivExperienceBlank,
      @NonNull LinearLayout layoutAddTrait, @NonNull FrameLayout layoutAppearance,
      @NonNull FrameLayout layoutExperience, @NonNull RecyclerView rvTrait,
      @NonNull TextView tvAppearance, @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.ivAppearanceBlank = ivAppearanceBlank;
    this.ivExperienceBlank = ivExperienceBlank;
    this.layoutAddTrait = layoutAddTrait;
    this.layoutAppearance = layoutAppearance;
    this.layoutExperience = layoutExperience;
    this.rvTrait = rvTrait;
    this.tvAppearance = tvAppearance;
    this.tvExperience = tvExperience;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideRoleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_guide_role_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideRoleBackgroundBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which becomes the exception message.
    int id;
    // Lookups run in this fixed order. The first child not found breaks out of the block, so later
    // ids are not checked and the message names only that first one.
    missingId: {
      id = R.id.iv_appearance_blank;
      PlusView ivAppearanceBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivAppearanceBlank == null) {
        break missingId;
      }

      id = R.id.iv_experience_blank;
      PlusView ivExperienceBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceBlank == null) {
        break missingId;
      }

      id = R.id.layout_add_trait;
      LinearLayout layoutAddTrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTrait == null) {
        break missingId;
      }

      id = R.id.layout_appearance;
      FrameLayout layoutAppearance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppearance == null) {
        break missingId;
      }

      id = R.id.layout_experience;
      FrameLayout layoutExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = R.id.rv_trait;
      RecyclerView rvTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvTrait == null) {
        break missingId;
      }

      id = R.id.tv_appearance;
      TextView tvAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearance == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type fails here with
      // ClassCastException rather than with the missing-id exception.
      return new FragmentGuideRoleBackgroundBinding((LinearLayout) rootView, ivAppearanceBlank,
          ivExperienceBlank, layoutAddTrait, layoutAppearance, layoutExperience, rvTrait,
          tvAppearance, tvExperience);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing rvTrait gives a message ending in id/rv_trait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
