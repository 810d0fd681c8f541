/*
 * Binds the item_skill_learned_checking layout, whose root is a single TextView exposed both by
 * getRoot and as tvChecking. The inflate overloads inflate that layout and delegate to bind, which
 * does no child lookups.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemSkillLearnedCheckingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvChecking;

  private ItemSkillLearnedCheckingBinding(@NonNull TextView rootView,
      @NonNull TextView tvChecking) {
    this.rootView = rootView;
    this.tvChecking = tvChecking;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLearnedCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLearnedCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_learned_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLearnedCheckingBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no child lookups, there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView; any other view type throws ClassCastException
    // here.
    TextView tvChecking = (TextView) rootView;

    return new ItemSkillLearnedCheckingBinding((TextView) rootView, tvChecking);
  }
}
