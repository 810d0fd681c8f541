/*
 * Binds the view_potential_layout layout, a LinearLayout root with three ImageViews under the IDs
 * iv_pt_1, iv_pt_2 and iv_pt_3. The inflate overloads create the views, and bind then resolves the
 * three images in numeric order. A binding is returned only when all three exist. Otherwise bind
 * throws a NullPointerException naming the first absent ID.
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

import com.aldetix.jingtu.R;

public final class ViewPotentialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPt1;

  @NonNull
  public final ImageView ivPt2;

  @NonNull
  public final ImageView ivPt3;

  private ViewPotentialLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPt1,
      @NonNull ImageView ivPt2, @NonNull ImageView ivPt3) {
    this.rootView = rootView;
    this.ivPt1 = ivPt1;
    this.ivPt2 = ivPt2;
    this.ivPt3 = ivPt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPotentialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPotentialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the same bind path serves both values of attachToParent; the root is
    // added to the parent only when requested.
    View root = inflater.inflate(R.layout.view_potential_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPotentialLayoutBinding bind(@NonNull View rootView) {
    // Tracks the image being looked up; if iv_pt_2 is missing, iv_pt_1 passes, id becomes iv_pt_2,
    // and the break leaves it at that value.
    int id;
    missingId: {
      id = R.id.iv_pt_1;
      ImageView ivPt1 = rootView.findViewById(R.id.iv_pt_1);
      if (ivPt1 == null) {
        break missingId;
      }

      id = R.id.iv_pt_2;
      ImageView ivPt2 = rootView.findViewById(R.id.iv_pt_2);
      if (ivPt2 == null) {
        break missingId;
      }

      id = R.id.iv_pt_3;
      ImageView ivPt3 = rootView.findViewById(R.id.iv_pt_3);
      if (ivPt3 == null) {
        break missingId;
      }

      // The three images keep their lookup order in the constructor, and the root must be a
      // LinearLayout for this cast.
      return new ViewPotentialLayoutBinding((LinearLayout) rootView, ivPt1, ivPt2, ivPt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
