/*
 * Wraps fragment_game_rule_list, a LinearLayout root holding a RuleCardView and a
 * SimpleTitleLayout, and exposes both as final fields. Either inflate method ends in bind, which
 * looks up layout_basic_rule and then layout_title. If the first is absent, its ID is reported
 * even when the second is missing too.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView;

public final class FragmentGameRuleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RuleCardView layoutBasicRule;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private FragmentGameRuleListBinding(@NonNull LinearLayout rootView,
      @NonNull RuleCardView layoutBasicRule, @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutBasicRule = layoutBasicRule;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRuleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRuleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters; the
    // manual addView below attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_game_rule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRuleListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_basic_rule;
      // The generic result is cast to RuleCardView, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-view path.
      RuleCardView layoutBasicRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicRule == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; both children have already been found when
      // this cast runs.
      return new FragmentGameRuleListBinding((LinearLayout) rootView, layoutBasicRule, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
