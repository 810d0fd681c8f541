/*
 * Holds typed references to the views in fragment_gm_select_defeated_role: a title bar and a
 * RecyclerView under a LinearLayout root. inflate creates the views from that layout and always
 * ends in bind. bind looks up each child by ID and either returns the holder or throws
 * NullPointerException naming the first ID it could not find. Callers use getRoot for the root
 * view and the public final fields for the two children.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmSelectDefeatedRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRole;

  private FragmentGmSelectDefeatedRoleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvRole) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvRole = rvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmSelectDefeatedRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmSelectDefeatedRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root, which bind
    // needs. Attaching, when requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_gm_select_defeated_role, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmSelectDefeatedRoleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any missing view breaks out with id set to that
    // view's ID. For example, if rv_role is absent, the message names rv_role's resource.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentGmSelectDefeatedRoleBinding((LinearLayout) rootView, layoutTitle, rvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
