/*
 * View binding for item_item_invite_log_top_title: the root FrameLayout and the title TextView
 * inside it. inflate inflates detached, adds the root to the parent only when asked, and then
 * binds. bind reuses the root as layoutHole and looks up only the title.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Binding for item_item_invite_log_top_title: one tab title of the invite log.
 */
public final class ItemItemInviteLogTopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final TextView tvTitle;

  private ItemItemInviteLogTopTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutHole, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemInviteLogTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemInviteLogTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_invite_log_top_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemInviteLogTopTitleBinding bind(@NonNull View rootView) {
    // Only tv_title is looked up, so the exception can only name that id.
    int id;
    missingId: {
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.tv_title;
      // findChildViewById skips the root and searches its descendants.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemItemInviteLogTopTitleBinding((FrameLayout) rootView, layoutHole, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by a name of the form package:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
