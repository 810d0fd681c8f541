/*
 * Gives typed access to the item_skill_learned_gm_unsubmit layout, a single TextView that serves
 * as both the root and tvUnsubmit. inflate produces the view and bind wraps it, rejecting a null
 * root with a NullPointerException named rootView.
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

public final class ItemSkillLearnedGmUnsubmitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUnsubmit;

  private ItemSkillLearnedGmUnsubmitBinding(@NonNull TextView rootView,
      @NonNull TextView tvUnsubmit) {
    this.rootView = rootView;
    this.tvUnsubmit = tvUnsubmit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLearnedGmUnsubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLearnedGmUnsubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_learned_gm_unsubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLearnedGmUnsubmitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the only view. A root of another type throws
    // ClassCastException here, and the same cast repeats on the next line.
    TextView tvUnsubmit = (TextView) rootView;

    return new ItemSkillLearnedGmUnsubmitBinding((TextView) rootView, tvUnsubmit);
  }
}
