/*
 * Holds typed references to the views of the fragment_guide_role_complete layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * seven required children by id and builds the binding only if every one is present. A missing
 * child stops the lookups at that point and raises a NullPointerException carrying that child's
 * resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGuideRoleCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutImportToRole;

  @NonNull
  public final FrameLayout layoutRestartTest;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvToGmTestRule;

  private FragmentGuideRoleCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutImportToRole, @NonNull FrameLayout layoutRestartTest,
      @NonNull RecyclerView rvAnswers, @NonNull TextView tvTitle, @NonNull TextView tvTitleSub,
      @NonNull TextView tvToGmTestRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutImportToRole = layoutImportToRole;
    this.layoutRestartTest = layoutRestartTest;
    this.rvAnswers = rvAnswers;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvToGmTestRule = tvToGmTestRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideRoleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attaching is skipped and the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideRoleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. The addView below attaches
    // it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_role_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideRoleCompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    missingId: {
      // The order matters only for the error: with both ivBack and rvAnswers absent, the message
      // names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_import_to_role;
      FrameLayout layoutImportToRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportToRole == null) {
        break missingId;
      }

      id = R.id.layout_restart_test;
      FrameLayout layoutRestartTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestartTest == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_to_gm_test_rule;
      TextView tvToGmTestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvToGmTestRule == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type fails here with
      // ClassCastException.
      return new FragmentGuideRoleCompleteBinding((LinearLayout) rootView, ivBack,
          layoutImportToRole, layoutRestartTest, rvAnswers, tvTitle, tvTitleSub, tvToGmTestRule);
    }
    // Reached only through a break. The local reuses the label's name, which Java allows because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
