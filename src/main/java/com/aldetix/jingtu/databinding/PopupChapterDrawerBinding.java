/*
 * Exposes the three children of the popup_chapter_drawer layout, whose root is a NestedScrollView:
 * a LinearLayout, a RecyclerView and a TextView. inflate creates the layout and delegates to bind,
 * which resolves each child by id and builds the binding only when all three are present.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupChapterDrawerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final RecyclerView recyclerViewRole;

  @NonNull
  public final TextView textViewRole;

  private PopupChapterDrawerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutRole, @NonNull RecyclerView recyclerViewRole,
      @NonNull TextView textViewRole) {
    this.rootView = rootView;
    this.layoutRole = layoutRole;
    this.recyclerViewRole = recyclerViewRole;
    this.textViewRole = textViewRole;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChapterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChapterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached separately so the value returned here is
    // the NestedScrollView root that bind expects.
    View root = inflater.inflate(R.layout.popup_chapter_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChapterDrawerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if layout_role is present but recycler_view_role is not, id holds
      // R.id.recycler_view_role at the break, so the exception names that view and text_view_role
      // is never looked up.
      id = R.id.layout_role;
      LinearLayout layoutRole = rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.recycler_view_role;
      RecyclerView recyclerViewRole = rootView.findViewById(id);
      if (recyclerViewRole == null) {
        break missingId;
      }

      id = R.id.text_view_role;
      TextView textViewRole = rootView.findViewById(id);
      if (textViewRole == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a different root type throws
      // ClassCastException after all three lookups succeed.
      return new PopupChapterDrawerBinding((NestedScrollView) rootView, layoutRole,
          recyclerViewRole, textViewRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
