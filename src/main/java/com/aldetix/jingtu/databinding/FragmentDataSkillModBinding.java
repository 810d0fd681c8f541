/*
 * Binds the views of the fragment_data_skill_mod layout to typed fields: a search field with start
 * and cancel controls, function and search rows, a title bar, a skill RecyclerView and an included
 * filter layout. The included layout is wrapped in its own IncludeItemFilterBinding. Both inflate
 * overloads load the layout detached, optionally add it to the given parent, then call bind. bind
 * resolves eight ids in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Callers reach the views only through
 * the public final fields and getRoot.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/** Wrapper for {@code R.layout.fragment_data_skill_mod}. */
@SuppressWarnings("unused")
public final class FragmentDataSkillModBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText edtSearch;

  /**
   * This is a nested binding rather than a raw View, so children of the included layout are
   * reached through includeFilter's own fields.
   */
  @NonNull public final IncludeItemFilterBinding includeFilter;

  @NonNull public final ImageView ivStartSearch;

  @NonNull public final LinearLayout layoutFunction;

  @NonNull public final LinearLayout layoutSearch;

  @NonNull public final SimpleTitleLayout layoutTitle;

  @NonNull public final RecyclerView rvSkill;

  @NonNull public final TextView tvCancelSearch;

  private FragmentDataSkillModBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText edtSearch,
      @NonNull IncludeItemFilterBinding includeFilter,
      @NonNull ImageView ivStartSearch,
      @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout layoutSearch,
      @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvSkill,
      @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.includeFilter = includeFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvSkill = rvSkill;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSkillModBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSkillModBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_data_skill_mod, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSkillModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing view is reported; if both edt_search
    // and rv_skill are absent, the message names edt_search.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.include_filter;
      // The include's root is fetched as a plain View because its concrete type is left to
      // IncludeItemFilterBinding.bind.
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so whatever IncludeItemFilterBinding.bind
      // does with a faulty include takes effect before iv_start_search is checked.
      IncludeItemFilterBinding binding_includeFilter = IncludeItemFilterBinding.bind(includeFilter);

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentDataSkillModBinding((LinearLayout) rootView, edtSearch,
          binding_includeFilter, ivStartSearch, layoutFunction, layoutSearch, layoutTitle, rvSkill,
          tvCancelSearch);
    }
    // id holds the last value assigned before the break, which is the id of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
