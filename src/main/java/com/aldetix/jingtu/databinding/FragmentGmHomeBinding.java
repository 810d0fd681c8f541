/*
 * Binds the six children of the fragment_gm_home layout, whose root is a ScrollView, to typed
 * fields. Both inflate overloads inflate that layout and end in bind. bind checks each child id in
 * a fixed order and returns a holder only when all six are found; otherwise it throws with the
 * name of the first absent field. getRoot returns the ScrollView itself, so callers can scroll it
 * without a cast.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentGmHomeBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so everything in the layout sits inside one scrolling container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHomeTitle;

  @NonNull
  public final FrameLayout layoutCreateRoom;

  @NonNull
  public final FrameLayout layoutMod;

  @NonNull
  public final FrameLayout layoutRule;

  @NonNull
  public final FrameLayout layoutStory;

  @NonNull
  public final TextView textViewInfoName;

  /**
   * Private; bind is the only caller, so every field it sets has already passed the null checks.
   */
  private FragmentGmHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHomeTitle,
      @NonNull FrameLayout layoutCreateRoom, @NonNull FrameLayout layoutMod,
      @NonNull FrameLayout layoutRule, @NonNull FrameLayout layoutStory,
      @NonNull TextView textViewInfoName) {
    this.rootView = rootView;
    this.ivHomeTitle = ivHomeTitle;
    this.layoutCreateRoom = layoutCreateRoom;
    this.layoutMod = layoutMod;
    this.layoutRule = layoutRule;
    this.layoutStory = layoutStory;
    this.textViewInfoName = textViewInfoName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params without adding; the add is done only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_gm_home, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      // Order is ivHomeTitle, layoutCreateRoom, layoutMod, layoutRule, layoutStory,
      // textViewInfoName. If layout_mod and layout_story are both absent, the message names
      // layoutMod.
      id = R.id.iv_home_title;
      missingName = "ivHomeTitle";
      ImageView ivHomeTitle = rootView.findViewById(id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      id = R.id.layout_create_room;
      missingName = "layoutCreateRoom";
      FrameLayout layoutCreateRoom = rootView.findViewById(id);
      if (layoutCreateRoom == null) {
        break missingId;
      }

      id = R.id.layout_mod;
      missingName = "layoutMod";
      FrameLayout layoutMod = rootView.findViewById(id);
      if (layoutMod == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      missingName = "layoutRule";
      FrameLayout layoutRule = rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_story;
      missingName = "layoutStory";
      FrameLayout layoutStory = rootView.findViewById(id);
      if (layoutStory == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      missingName = "textViewInfoName";
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; another type throws ClassCastException.
      return new FragmentGmHomeBinding((ScrollView) rootView, ivHomeTitle, layoutCreateRoom,
          layoutMod, layoutRule, layoutStory, textViewInfoName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
