/*
 * Binds the item_location layout, whose FrameLayout root also serves as layoutItemLocation and
 * holds a single TextView. Both inflate overloads end in bind, which finds that TextView by id and
 * throws a NullPointerException with its resource name if it is absent.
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

public final class ItemLocationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout layoutItemLocation;

    @NonNull
  public final TextView tvLocation;

    private ItemLocationBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout layoutItemLocation, @NonNull TextView tvLocation) {
        this.rootView = rootView;
      this.layoutItemLocation = layoutItemLocation;
      this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Cast before the labeled block because it needs no lookup; a root of another type throws
    // ClassCastException here.
    FrameLayout layoutItemLocation = (FrameLayout) rootView;

    int id;
    // The only lookup; id is set first so the error path can name R.id.tv_location when the search
    // returns null.
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemLocationBinding((FrameLayout) rootView, layoutItemLocation, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind when the text view is missing; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
