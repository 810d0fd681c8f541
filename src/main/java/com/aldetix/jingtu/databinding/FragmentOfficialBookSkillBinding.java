/*
 * Wraps the inflated skill-list layout so callers get typed references to its search box, filter
 * controls, title bar, skill list and two counter text views without repeated lookups. Callers
 * either use one of the inflate overloads, which build the view tree and then call bind, or call
 * bind directly on a tree they already have. bind checks all twelve required children in a fixed
 * order and builds the holder only when every one is present. The root and every child reference
 * are final and set once in the private constructor, so each instance stays tied to one view tree.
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

public final class FragmentOfficialBookSkillBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout
   * before storing it, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout layoutFilter;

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
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSkillMax;

  @NonNull
  public final TextView tvSkillUsed;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each
   * argument.
   */
  private FragmentOfficialBookSkillBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivFilter, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutStartSearch, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvSkill, @NonNull TextView tvCancelSearch, @NonNull TextView tvFilter,
      @NonNull TextView tvSkillMax, @NonNull TextView tvSkillUsed) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.layoutFilter = layoutFilter;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutStartSearch = layoutStartSearch;
    this.layoutTitle = layoutTitle;
    this.rvSkill = rvSkill;
    this.tvCancelSearch = tvCancelSearch;
    this.tvFilter = tvFilter;
    this.tvSkillMax = tvSkillMax;
    this.tvSkillUsed = tvSkillUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static FragmentOfficialBookSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialBookSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it. The
    // false keeps the inflater from attaching the view, because attaching is handled by the next
    // step.
    View root = inflater.inflate(R.layout.fragment_official_book_skill, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException. The view is added before bind runs, so if bind throws, the
    // inflated tree stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself, so the root's own id is never matched. Each result is assigned to a typed
   * local, so a view with the right id but an incompatible class throws a ClassCastException
   * instead of the missing-id exception.
   */
  @NonNull
  public static FragmentOfficialBookSkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching and leaves this labeled block on the first null.
    // As a result, id names only the first missing view in lookup order, and later views are never
    // checked.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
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

      id = R.id.layout_start_search;
      LinearLayout layoutStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartSearch == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_skill_max;
      TextView tvSkillMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillMax == null) {
        break missingId;
      }

      id = R.id.tv_skill_used;
      TextView tvSkillUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillUsed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new FragmentOfficialBookSkillBinding((LinearLayout) rootView, edtSearch, ivFilter,
          layoutFilter, layoutFunction, layoutSearch, layoutStartSearch, layoutTitle, rvSkill,
          tvCancelSearch, tvFilter, tvSkillMax, tvSkillUsed);
    }
    // Example: if tv_skill_max is absent while the ten views before it are found, id still holds
    // R.id.tv_skill_max. getResourceName then returns a name of the form package:id/tv_skill_max,
    // and tv_skill_used is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
