/*
 * Wraps a layout with a FrameLayout root and no named children, so the holder carries only the
 * root. Both inflate overloads end in bind, which needs no child lookups and fails only on a null
 * or non-FrameLayout root.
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

public final class LayoutGameBottomMusicClosedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGameBottomMusicClosedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBottomMusicClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBottomMusicClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_bottom_music_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBottomMusicClosedBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, with no lookups to fail
    // first, a holder with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGameBottomMusicClosedBinding((FrameLayout) rootView);
  }
}
