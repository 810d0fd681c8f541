/*
 * Binds the fragment_gm_skill_scan layout, which combines a title bar, a RecyclerView and an
 * included item-filter layout. inflate creates the views and hands the root to bind. bind finds
 * the included layout's root, turns it into an IncludeItemFilterBinding, and then finds the other
 * two views. That nested binding is exposed as includeFilter, so its own views are reached through
 * it rather than directly on this class. A missing view anywhere along the way ends in a
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmSkillScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemFilterBinding includeFilter;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvSkill;

  private FragmentGmSkillScanBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemFilterBinding includeFilter, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvSkill) {
    this.rootView = rootView;
    this.includeFilter = includeFilter;
    this.layoutTitle = layoutTitle;
    this.rvSkill = rvSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmSkillScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmSkillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_gm_skill_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmSkillScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_filter;
      // include_filter is looked up as a plain View because it is the root of an included layout,
      // not a widget this class types itself.
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // The nested bind runs before layout_title and rv_skill are checked. If the included layout
      // lacks one of its own views, that error surfaces first.
      IncludeItemFilterBinding binding_includeFilter = IncludeItemFilterBinding.bind(includeFilter);

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      return new FragmentGmSkillScanBinding((LinearLayout) rootView, binding_includeFilter,
          layoutTitle, rvSkill);
    }
    // id holds the ID of the view whose lookup failed, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
