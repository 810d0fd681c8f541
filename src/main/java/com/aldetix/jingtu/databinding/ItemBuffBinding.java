/*
 * Wraps an item_buff layout, a FrameLayout root with one text view for a buff name. inflate
 * creates the tree, and bind finds tv_buff_name under the given root, returning a wrapper or
 * throwing when the view is absent.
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

import com.aldetix.jingtu.R;

public final class ItemBuffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuffName;

  private ItemBuffBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuffName) {
    this.rootView = rootView;
    this.tvBuffName = tvBuffName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so a thrown message can only name tv_buff_name.
    missingId: {
      id = R.id.tv_buff_name;
      TextView tvBuffName = rootView.findViewById(id);
      if (tvBuffName == null) {
        break missingId;
      }

      // bind needs a FrameLayout root; any other view type ends in a ClassCastException.
      return new ItemBuffBinding((FrameLayout) rootView, tvBuffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
