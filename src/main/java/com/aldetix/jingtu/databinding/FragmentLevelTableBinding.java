/*
 * Binds the fragment_level_table layout, a LinearLayout holding an image view and a title bar.
 * Inflation and binding follow one path: inflate builds the view tree, and bind finds both
 * children by id before constructing the holder.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentLevelTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelTable;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private FragmentLevelTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevelTable, @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.ivLevelTable = ivLevelTable;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTableBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw after this block reports whichever view was
    // missing. If iv_level_table is absent, layout_title is never searched.
    missingId: {
      id = R.id.iv_level_table;
      ImageView ivLevelTable = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentLevelTableBinding((LinearLayout) rootView, ivLevelTable, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
