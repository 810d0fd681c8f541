/*
 * Wraps the fragment_game_entry layout, which binds no child views, so the binding holds just the
 * inflated root typed as a plain View.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentGameEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentGameEntryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_game_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEntryBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and no lookup below would touch the root, so this
    // explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGameEntryBinding(rootView);
  }
}
