/*
 * Binds the fragment_gm_game_music_list layout's LinearLayout root and its two required children,
 * a RecyclerView and a ViewPager2, to final fields. inflate delegates to bind, which looks both up
 * by id and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentGmGameMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final ViewPager2 vpMusic;

  private FragmentGmGameMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopTitle, @NonNull ViewPager2 vpMusic) {
    this.rootView = rootView;
    this.rvTopTitle = rvTopTitle;
    this.vpMusic = vpMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmGameMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmGameMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gm_game_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmGameMusicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_top_title is checked before vp_music, so when both are missing the error names
      // rv_top_title.
      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_music;
      ViewPager2 vpMusic = ViewBindings.findChildViewById(rootView, id);
      if (vpMusic == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout root is of
      // another type.
      return new FragmentGmGameMusicListBinding((LinearLayout) rootView, rvTopTitle, vpMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
