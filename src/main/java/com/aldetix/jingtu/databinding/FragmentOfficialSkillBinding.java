/*
 * Gives callers typed references to ten parts of the fragment_official_skill layout and to its
 * LinearLayout root. One of these parts, the filter area, is exposed as a nested
 * IncludeItemFilterBinding instead of a plain view. inflate builds the tree and calls bind. bind
 * resolves every id in a fixed order, builds the nested binding from the view found at
 * layout_filter, and either returns a complete binding or throws with the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentOfficialSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Holds a binding object, not a View. Callers reach the included filter layout's root and
   * children through this object.
   */
  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutStartSearch;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvSkillMax;

  @NonNull
  public final TextView tvSkillUsed;

  private FragmentOfficialSkillBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull IncludeItemFilterBinding layoutFilter,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutStartSearch, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvSkill, @NonNull TextView tvCancelSearch, @NonNull TextView tvSkillMax,
      @NonNull TextView tvSkillUsed) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.layoutFilter = layoutFilter;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutStartSearch = layoutStartSearch;
    this.layoutTitle = layoutTitle;
    this.rvSkill = rvSkill;
    this.tvCancelSearch = tvCancelSearch;
    this.tvSkillMax = tvSkillMax;
    this.tvSkillUsed = tvSkillUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters during inflation. The view is attached
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_official_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialSkillBinding bind(@NonNull View rootView) {
    // id tracks the view being resolved, so the message thrown after a break names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      // The view is looked up as a plain View because it is handed to
      // IncludeItemFilterBinding.bind instead of being stored directly.
      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so bind is never called with
      // null. No id-based error is raised for this step.
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      id = R.id.layout_function;
      LinearLayout layoutFunction = rootView.findViewById(R.id.layout_function);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_start_search;
      LinearLayout layoutStartSearch = rootView.findViewById(R.id.layout_start_search);
      if (layoutStartSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // SimpleTitleLayout is assigned from findViewById, so the view at layout_title must be that
      // type or the assignment throws ClassCastException.
      SimpleTitleLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = rootView.findViewById(R.id.rv_skill);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(R.id.tv_cancel_search);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_skill_max;
      TextView tvSkillMax = rootView.findViewById(R.id.tv_skill_max);
      if (tvSkillMax == null) {
        break missingId;
      }

      id = R.id.tv_skill_used;
      TextView tvSkillUsed = rootView.findViewById(R.id.tv_skill_used);
      if (tvSkillUsed == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding, not the raw filter view, is
      // passed to the constructor.
      return new FragmentOfficialSkillBinding((LinearLayout) rootView, edtSearch,
          binding_layoutFilter, layoutFunction, layoutSearch, layoutStartSearch, layoutTitle,
          rvSkill, tvCancelSearch, tvSkillMax, tvSkillUsed);
    }
    // Reached only through a break, so id is one of the ids checked above, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
