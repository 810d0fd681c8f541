/*
 * Binds the drawer popup layout with a NestedScrollView root: inflate builds the tree and bind
 * looks up three required children, a LinearLayout, a RecyclerView and a TextView, creating the
 * holder only if all exist.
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

public final class CustomReadDrawerPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutCatalog;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  @NonNull
  public final TextView textViewCatalog;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private CustomReadDrawerPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutCatalog, @NonNull RecyclerView recyclerViewCatalog,
      @NonNull TextView textViewCatalog) {
    this.rootView = rootView;
    this.layoutCatalog = layoutCatalog;
    this.recyclerViewCatalog = recyclerViewCatalog;
    this.textViewCatalog = textViewCatalog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReadDrawerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReadDrawerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_read_drawer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReadDrawerPopupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break leaves id set to the view that was missing, and the code after the
    // block reports it.
    missingId: {
      id = R.id.layout_catalog;
      LinearLayout layoutCatalog = rootView.findViewById(id);
      if (layoutCatalog == null) {
        break missingId;
      }

      id = R.id.recycler_view_catalog;
      RecyclerView recyclerViewCatalog = rootView.findViewById(id);
      if (recyclerViewCatalog == null) {
        break missingId;
      }

      id = R.id.text_view_catalog;
      TextView textViewCatalog = rootView.findViewById(id);
      if (textViewCatalog == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a NestedScrollView.
      return new CustomReadDrawerPopupBinding((NestedScrollView) rootView, layoutCatalog,
          recyclerViewCatalog, textViewCatalog);
    }
    // Example: with recycler_view_catalog absent, layout_catalog passes, the second lookup breaks,
    // text_view_catalog is never checked, and the message ends in id/recycler_view_catalog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
