/*
 * Holds typed references to the activity_gm_main layout's bottom navigation bar, content frame and
 * linear layout. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and end in bind. bind looks up every view by id and is the only caller of the private
 * constructor. The top-level view must be a RelativeLayout, since bind casts it to one. A missing
 * view throws a NullPointerException naming the field rather than leaving a null field.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldetix.jingtu.R;

public final class ActivityGmMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout layoutLine;

  private ActivityGmMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout layoutLine) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.layoutLine = layoutLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout itself, which bind needs. Attaching
    // is done separately, and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_gm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.bottom_bar;
      missingName = "bottomBar";
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      missingName = "contentFrame";
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.layout_line;
      missingName = "layoutLine";
      LinearLayout layoutLine = rootView.findViewById(id);
      if (layoutLine == null) {
        break missingId;
      }

      return new ActivityGmMainBinding((RelativeLayout) rootView, bottomBar, contentFrame,
          layoutLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
