/*
 * Binds a bottom bar layout with a LinearLayout root holding two ImageViews, a touch-area
 * LinearLayout, a SeekBar and a TextView. Either inflate overload inflates the layout and calls
 * bind. bind finds the five children one after another by id and returns a holder only when every
 * lookup succeeds. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id, so later children are never searched.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class LayoutGameBottomMusicStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layoutSeekBarTouch;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvPlayingMusic;

  private LayoutGameBottomMusicStartedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPause,
      @NonNull LinearLayout layoutSeekBarTouch, @NonNull SeekBar seekbar,
      @NonNull TextView tvPlayingMusic) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivPause = ivPause;
    this.layoutSeekBarTouch = layoutSeekBarTouch;
    this.seekbar = seekbar;
    this.tvPlayingMusic = tvPlayingMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBottomMusicStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBottomMusicStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind unchanged whether or not it was added to the parent, so
    // the holder always wraps the layout's own root.
    View root = inflater.inflate(R.layout.layout_game_bottom_music_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBottomMusicStartedBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; each step overwrites it before searching, so the
    // failure path below reads the id of the failed step.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar_touch;
      LinearLayout layoutSeekBarTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarTouch == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_playing_music;
      TextView tvPlayingMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMusic == null) {
        break missingId;
      }

      return new LayoutGameBottomMusicStartedBinding((LinearLayout) rootView, ivMenu, ivPause,
          layoutSeekBarTouch, seekbar, tvPlayingMusic);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
