/*
 * Wraps fragment_game_top_avatar, a LinearLayout root holding an ImageView inside-or-beside a
 * FrameLayout, a LinearLayout and a RecyclerView, and exposes each as a final field. Both inflate
 * methods end in bind, which resolves the four children in the order iv_extent_headview,
 * layout_extent_headview, layout_headview, rv_rolelist. The first one missing stops the lookup and
 * is named in a NullPointerException, so a returned binding has every field set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGameTopAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtentHeadview;

  @NonNull
  public final FrameLayout layoutExtentHeadview;

  @NonNull
  public final LinearLayout layoutHeadview;

  @NonNull
  public final RecyclerView rvRolelist;

  private FragmentGameTopAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExtentHeadview, @NonNull FrameLayout layoutExtentHeadview,
      @NonNull LinearLayout layoutHeadview, @NonNull RecyclerView rvRolelist) {
    this.rootView = rootView;
    this.ivExtentHeadview = ivExtentHeadview;
    this.layoutExtentHeadview = layoutExtentHeadview;
    this.layoutHeadview = layoutHeadview;
    this.rvRolelist = rvRolelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTopAvatarBinding inflate(LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to produce layout parameters,
    // so they apply only after a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTopAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attachment happens below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_game_top_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTopAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_extent_headview;
      // Each assignment casts the generic lookup result to the declared type, so an ID present on
      // a view of the wrong class throws ClassCastException rather than reaching the missing-ID
      // message.
      ImageView ivExtentHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivExtentHeadview == null) {
        break missingId;
      }

      id = R.id.layout_extent_headview;
      FrameLayout layoutExtentHeadview = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtentHeadview == null) {
        break missingId;
      }

      id = R.id.layout_headview;
      LinearLayout layoutHeadview = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadview == null) {
        break missingId;
      }

      id = R.id.rv_rolelist;
      RecyclerView rvRolelist = ViewBindings.findChildViewById(rootView, id);
      if (rvRolelist == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and runs only once all four lookups have succeeded.
      return new FragmentGameTopAvatarBinding((LinearLayout) rootView, ivExtentHeadview,
          layoutExtentHeadview, layoutHeadview, rvRolelist);
    }
    // For example, this yields "com.aldetix.jingtu:id/rv_rolelist" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
