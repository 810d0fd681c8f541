/*
 * Binds the item_login_phone_area layout, keeping its LinearLayout root (also exposed as
 * layoutHole) and two TextViews. inflate creates the tree without attaching it, optionally adds it
 * to the parent, and passes it to bind, which searches for each TextView in turn and throws a
 * NullPointerException naming the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemLoginPhoneAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The root cast to LinearLayout, not a separate child; it is the same object getRoot returns.
     */
    @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaName;

    private ItemLoginPhoneAreaBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutHole, @NonNull TextView tvArea, @NonNull TextView tvAreaName) {
        this.rootView = rootView;
      this.layoutHole = layoutHole;
      this.tvArea = tvArea;
      this.tvAreaName = tvAreaName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemLoginPhoneAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPhoneAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_phone_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPhoneAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before id is first set, so a root of another type throws ClassCastException, never
      // the missing-view error.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ItemLoginPhoneAreaBinding((LinearLayout) rootView, layoutHole, tvArea,
          tvAreaName);
    }
    // If tv_area is missing, tv_area_name is never searched and the message names tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
