/*
 * Holds typed references to the views of the popup_update_potential layout so callers need not
 * look them up by id. Either inflate overload turns the layout into views and passes the root to
 * bind. bind finds seven child views by id, fails on the first one absent, and casts the root to
 * LinearLayout before building the immutable holder. getRoot returns that root so the caller can
 * place it.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupUpdatePotentialBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; every public field below is
   * a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPt1;

  @NonNull
  public final ImageView ivPt2;

  @NonNull
  public final ImageView ivPt3;

  @NonNull
  public final FrameLayout layoutMinus;

  @NonNull
  public final FrameLayout layoutPlus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPtRate;

  private PopupUpdatePotentialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPt1,
      @NonNull ImageView ivPt2, @NonNull ImageView ivPt3, @NonNull FrameLayout layoutMinus,
      @NonNull FrameLayout layoutPlus, @NonNull TextView tvConfirm, @NonNull TextView tvPtRate) {
    this.rootView = rootView;
    this.ivPt1 = ivPt1;
    this.ivPt2 = ivPt2;
    this.ivPt3 = ivPt3;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.tvConfirm = tvConfirm;
    this.tvPtRate = tvPtRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdatePotentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into layout
    // parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdatePotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout parameters for the
    // root while inflate still returns the layout root itself. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_update_potential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdatePotentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, whose id is then reported; for
    // example, com.aldetix.jingtu:id/iv_pt_2 when only the second image is missing.
    missingId: {
      id = R.id.iv_pt_1;
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      ImageView ivPt1 = rootView.findViewById(id);
      if (ivPt1 == null) {
        break missingId;
      }

      id = R.id.iv_pt_2;
      ImageView ivPt2 = rootView.findViewById(id);
      if (ivPt2 == null) {
        break missingId;
      }

      id = R.id.iv_pt_3;
      ImageView ivPt3 = rootView.findViewById(id);
      if (ivPt3 == null) {
        break missingId;
      }

      id = R.id.layout_minus;
      FrameLayout layoutMinus = rootView.findViewById(id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      FrameLayout layoutPlus = rootView.findViewById(id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pt_rate;
      TextView tvPtRate = rootView.findViewById(id);
      if (tvPtRate == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      return new PopupUpdatePotentialBinding((LinearLayout) rootView, ivPt1, ivPt2, ivPt3,
          layoutMinus, layoutPlus, tvConfirm, tvPtRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
