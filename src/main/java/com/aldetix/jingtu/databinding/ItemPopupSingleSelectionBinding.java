/*
 * Gives typed access to the views of the item_popup_single_selection layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes it to bind. bind uses the root itself as
 * layoutSelection and looks up the selection text by id, throwing a NullPointerException naming
 * that id if it is absent.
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

public final class ItemPopupSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object that getRoot returns, since bind fills it from the root.
   */
  @NonNull
  public final FrameLayout layoutSelection;

  @NonNull
  public final TextView tvSelection;

  private ItemPopupSingleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutSelection, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.layoutSelection = layoutSelection;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSingleSelectionBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException even
    // when tv_selection exists.
    FrameLayout layoutSelection = (FrameLayout) rootView;

    int id = R.id.tv_selection;
    TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
    // Reports the missing text view by resource name rather than by its numeric id.
    if (tvSelection == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // layoutSelection and the root argument here are the same object.
    return new ItemPopupSingleSelectionBinding((FrameLayout) rootView, layoutSelection, tvSelection);
  }
}
