/*
 * Binds the item_buff_ai layout: a FrameLayout root, which also serves as layoutHome, plus one
 * TextView found by id. inflate builds the tree and hands the root to bind, which returns the
 * holder or throws an exception naming tv_buff_name.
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

public final class ItemBuffAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout layoutHome;

  @NonNull
  public final TextView tvBuffName;

  private ItemBuffAiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutHome,
      @NonNull TextView tvBuffName) {
    this.rootView = rootView;
    this.layoutHome = layoutHome;
    this.tvBuffName = tvBuffName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buff_ai, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported.
    int id;
    missingId: {
      // The root is taken directly, so only tv_buff_name can be missing. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout layoutHome = (FrameLayout) rootView;

      id = R.id.tv_buff_name;
      TextView tvBuffName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffName == null) {
        break missingId;
      }

      return new ItemBuffAiBinding((FrameLayout) rootView, layoutHome, tvBuffName);
    }
    // id is assigned only once before the break, so the message always names tv_buff_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
