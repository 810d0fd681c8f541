/*
 * Binds a skill-list layout that has a search box with a cancel text view, a function bar, a title
 * bar, a RecyclerView of skills, and two text views for a maximum and a used count. A caller
 * inflates through either inflate overload, which hands the new tree to bind, or calls bind on an
 * existing tree. bind looks up eight children in order and constructs the holder only when all are
 * found. If any child is missing, it throws instead of returning a partial result.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentOfficialSkillNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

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

  /**
   * Private, so callers go through bind, which supplies a non-null view for each of the eight
   * children.
   */
  private FragmentOfficialSkillNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout layoutSearch, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvSkill, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvSkillMax, @NonNull TextView tvSkillUsed) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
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
  public static FragmentOfficialSkillNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its layout params are not generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialSkillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_official_skill_new, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException. The add
    // also precedes bind, so the view remains attached if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found below rootView, excluding rootView itself. Each found view must match its
   * declared type, or the assignment throws a ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public static FragmentOfficialSkillNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on the first null it identifies exactly that view and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      // All eight lookups succeeded. The root must still be a LinearLayout for this cast.
      return new FragmentOfficialSkillNewBinding((LinearLayout) rootView, edtSearch,
          layoutFunction, layoutSearch, layoutTitle, rvSkill, tvCancelSearch, tvSkillMax,
          tvSkillUsed);
    }
    // Example: if tv_cancel_search is absent but the five views before it exist, id holds
    // R.id.tv_cancel_search. The exception message then ends with a name like
    // package:id/tv_cancel_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
