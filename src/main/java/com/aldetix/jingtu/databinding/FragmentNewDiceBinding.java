/*
 * Binds the fragment_new_dice layout, whose FrameLayout root has no views looked up by id. inflate
 * builds the tree and bind wraps the root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

import java.util.Objects;

public final class FragmentNewDiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewDiceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the add below attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_new_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiceBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this explicit check is what makes a null root fail, with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentNewDiceBinding((FrameLayout) rootView);
  }
}
