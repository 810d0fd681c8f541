/*
 * Holds typed references to the item_story_type layout: a FrameLayout root containing one required
 * TextView, tv_story_type. Both inflate overloads inflate that layout and call bind on its root.
 * bind returns a binding when that view is found and otherwise throws a NullPointerException
 * carrying its resource name.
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

public final class ItemStoryTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvStoryType;

  private ItemStoryTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvStoryType) {
    this.rootView = rootView;
    this.tvStoryType = tvStoryType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params. The addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryTypeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_story_type;
      // A view of a type other than TextView under this id fails the implicit generic cast with
      // ClassCastException instead of reaching the null check.
      TextView tvStoryType = rootView.findViewById(id);
      if (tvStoryType == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeded, so a wrong root type is detected last.
      return new ItemStoryTypeBinding((FrameLayout) rootView, tvStoryType);
    }
    // The block has one break, so the message can only name tv_story_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
