/*
 * Binds the fragment_gm_control layout: a LinearLayout root holding a FrameLayout, a RecyclerView
 * and a ViewPager2, each exposed as a final field. inflate passes the inflated view to bind. bind
 * checks the three ids in order and either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentGmControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTopTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpGmControl;

  private FragmentGmControlBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTopTitle, @NonNull RecyclerView rvTopTitle,
      @NonNull ViewPager2 vpGmControl) {
    this.rootView = rootView;
    this.layoutTopTitle = layoutTopTitle;
    this.rvTopTitle = rvTopTitle;
    this.vpGmControl = vpGmControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmControlBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      // findChildViewById searches the views under rootView; a null result here means the layout
      // has no view with this id.
      id = R.id.layout_top_title;
      FrameLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_gm_control;
      ViewPager2 vpGmControl = ViewBindings.findChildViewById(rootView, id);
      if (vpGmControl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass, so a missing id is
      // reported before a wrong root type.
      return new FragmentGmControlBinding((LinearLayout) rootView, layoutTopTitle, rvTopTitle,
          vpGmControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
