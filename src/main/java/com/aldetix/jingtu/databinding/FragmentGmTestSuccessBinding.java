/*
 * Plain view binding for the success layout. It holds the root LinearLayout and five child views
 * looked up by id, with nothing observed or bound to data. inflate inflates the layout without
 * attaching, optionally adds the root to the parent, then calls bind. bind finds each view in turn
 * and throws on the first one that is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGmTestSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScoreHundreds;

  @NonNull
  public final ImageView ivScoreOnes;

  @NonNull
  public final ImageView ivScoreTens;

  @NonNull
  public final TextView tvToBeGm;

  private FragmentGmTestSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScoreHundreds, @NonNull ImageView ivScoreOnes,
      @NonNull ImageView ivScoreTens, @NonNull TextView tvToBeGm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScoreHundreds = ivScoreHundreds;
    this.ivScoreOnes = ivScoreOnes;
    this.ivScoreTens = ivScoreTens;
    this.tvToBeGm = tvToBeGm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmTestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmTestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself, so the returned root is the
    // layout's own view rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gm_test_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmTestSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_score_hundreds;
      ImageView ivScoreHundreds = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHundreds == null) {
        break missingId;
      }

      id = R.id.iv_score_ones;
      ImageView ivScoreOnes = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreOnes == null) {
        break missingId;
      }

      id = R.id.iv_score_tens;
      ImageView ivScoreTens = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTens == null) {
        break missingId;
      }

      id = R.id.tv_to_be_gm;
      TextView tvToBeGm = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeGm == null) {
        break missingId;
      }

      return new FragmentGmTestSuccessBinding((LinearLayout) rootView, ivBack, ivScoreHundreds,
          ivScoreOnes, ivScoreTens, tvToBeGm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
