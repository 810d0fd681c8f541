/*
 * Binds the item_list_emptyview layout: its RelativeLayout root, exposed again as
 * layoutMyRoomEmptyview, plus a separate layoutShopClosed container, an ImageView and a TextView
 * found by id. The inflate overloads create the tree and pass it to bind, which checks each lookup
 * in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemListEmptyviewBinding implements ViewBinding {
  @NonNull
    private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShopClose;

  @NonNull
  public final RelativeLayout layoutMyRoomEmptyview;

  /**
   * A child container found by id, unlike layoutMyRoomEmptyview, which is the root itself.
   */
  @NonNull
  public final RelativeLayout layoutShopClosed;

  @NonNull
  public final TextView tvItemEmptyview;

    private ItemListEmptyviewBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivShopClose, @NonNull RelativeLayout layoutMyRoomEmptyview,
        @NonNull RelativeLayout layoutShopClosed, @NonNull TextView tvItemEmptyview) {
      this.rootView = rootView;
      this.ivShopClose = ivShopClose;
      this.layoutMyRoomEmptyview = layoutMyRoomEmptyview;
      this.layoutShopClosed = layoutShopClosed;
      this.tvItemEmptyview = tvItemEmptyview;
    }

  @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemListEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_close;
      ImageView ivShopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShopClose == null) {
        break missingId;
      }

      // Takes the root instead of a child and leaves id untouched; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutMyRoomEmptyview = (RelativeLayout) rootView;

      id = R.id.layout_shop_closed;
      RelativeLayout layoutShopClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopClosed == null) {
        break missingId;
      }

      id = R.id.tv_item_emptyview;
      TextView tvItemEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEmptyview == null) {
        break missingId;
      }

      return new ItemListEmptyviewBinding((RelativeLayout) rootView, ivShopClose,
          layoutMyRoomEmptyview, layoutShopClosed, tvItemEmptyview);
    }
    // Reached only through a break, so id names the view that was not found, for example
    // R.id.layout_shop_closed if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
