/*
 * Binds the game activity layout, holding typed references to a FragmentContainerView and to a
 * LinearLayout with the ID iv_bluetooth. inflate() adds the layout's views straight into the given
 * parent and then binds against that parent, so the parent itself becomes the binding's root.
 * bind() looks up each required child and throws if any one is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import java.util.Objects;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView fragmentNavHostGameEntry;

  @NonNull
  public final LinearLayout ivBluetooth;

  private ActivityGameBinding(@NonNull View rootView,
      @NonNull FragmentContainerView fragmentNavHostGameEntry,
      @NonNull LinearLayout ivBluetooth) {
    this.rootView = rootView;
    this.fragmentNavHostGameEntry = fragmentNavHostGameEntry;
    this.ivBluetooth = ivBluetooth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the root, so a null
    // parent fails here instead of later.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_game, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // When a break leaves this block, id still holds the ID being looked up, so the error below
    // names the first view that was missing.
    missingId: {
      id = R.id.fragment_nav_host_game_entry;
      FragmentContainerView fragmentNavHostGameEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHostGameEntry == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      LinearLayout ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      return new ActivityGameBinding(rootView, fragmentNavHostGameEntry, ivBluetooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
