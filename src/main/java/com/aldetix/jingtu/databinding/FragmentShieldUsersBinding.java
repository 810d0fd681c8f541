/*
 * Binds the LinearLayout root of fragment_shield_users to its SimpleTitleLayout and RecyclerView.
 * inflate produces the tree and passes it to bind, which resolves layout_title then rv_shield_list
 * and either returns the holder or throws naming the first id not found.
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

/**
 * Holds the views of R.layout.fragment_shield_users (written from ShieldUsersFragment, its only
 * user: the title bar and the list).
 */
public final class FragmentShieldUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvShieldList;

  /**
   * Called only from bind once both children are known to exist.
   */
  private FragmentShieldUsersBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvShieldList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvShieldList = rvShieldList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShieldUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShieldUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shield_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShieldUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_shield_list;
      // bind only locates the RecyclerView; it sets no adapter or layout manager here.
      RecyclerView rvShieldList = ViewBindings.findChildViewById(rootView, id);
      if (rvShieldList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentShieldUsersBinding((LinearLayout) rootView, layoutTitle, rvShieldList);
    }
    // Only a break reaches this line, with id set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
