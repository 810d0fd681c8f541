/*
 * Wraps the item_support_record_empty layout, whose root is a FrameLayout holding one required
 * TextView, tvSupportTime. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view to bind. Both paths end in bind, which looks up the child by id
 * and returns a binding that holds direct references to it, or throws if the child is absent.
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

public final class ItemSupportRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSupportTime;

  private ItemSupportRecordEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSupportTime) {
    this.rootView = rootView;
    this.tvSupportTime = tvSupportTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and without layout params taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // leaves attaching to the explicit addView below. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_support_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportRecordEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.tv_support_time;
      TextView tvSupportTime = rootView.findViewById(id);
      if (tvSupportTime == null) {
        break missingId;
      }

      return new ItemSupportRecordEmptyBinding((FrameLayout) rootView, tvSupportTime);
    }
    // Reached only through the break, so id is the view that was not found. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
