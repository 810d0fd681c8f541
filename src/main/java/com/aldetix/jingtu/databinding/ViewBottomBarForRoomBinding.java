/*
 * Binds the view_bottom_bar_for_room layout, whose root is a FrameLayout. Below the root are a
 * LinearLayout and five numbered slots, each an ImageView paired with a RelativeLayout. inflate
 * produces the tree and passes its root to bind, which resolves all eleven ids under it and stops
 * at the first one missing. The binding then keeps the root plus the eleven views in final fields.
 * Slot numbers run 0 to 4, so imageItem3 and layoutItem3 belong to the fourth slot.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewBottomBarForRoomBinding implements ViewBinding {
  /**
   * Private FrameLayout root; getRoot returns it typed as FrameLayout, not as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageItem0;

  @NonNull
  public final ImageView imageItem1;

  @NonNull
  public final ImageView imageItem2;

  @NonNull
  public final ImageView imageItem3;

  @NonNull
  public final ImageView imageItem4;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final RelativeLayout layoutItem0;

  @NonNull
  public final RelativeLayout layoutItem1;

  @NonNull
  public final RelativeLayout layoutItem2;

  @NonNull
  public final RelativeLayout layoutItem3;

  @NonNull
  public final RelativeLayout layoutItem4;

  private ViewBottomBarForRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageItem0,
      @NonNull ImageView imageItem1, @NonNull ImageView imageItem2, @NonNull ImageView imageItem3,
      @NonNull ImageView imageItem4, @NonNull LinearLayout layoutBottomBar,
      @NonNull RelativeLayout layoutItem0, @NonNull RelativeLayout layoutItem1,
      @NonNull RelativeLayout layoutItem2, @NonNull RelativeLayout layoutItem3,
      @NonNull RelativeLayout layoutItem4) {
    this.rootView = rootView;
    this.imageItem0 = imageItem0;
    this.imageItem1 = imageItem1;
    this.imageItem2 = imageItem2;
    this.imageItem3 = imageItem3;
    this.imageItem4 = imageItem4;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutItem0 = layoutItem0;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarForRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarForRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs, whereas
    // true would return parent. addView then attaches the root, and it throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_bar_for_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarForRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.image_item_0;
      ImageView imageItem0 = rootView.findViewById(id);
      if (imageItem0 == null) {
        break missingId;
      }

      id = R.id.image_item_1;
      ImageView imageItem1 = rootView.findViewById(id);
      if (imageItem1 == null) {
        break missingId;
      }

      id = R.id.image_item_2;
      ImageView imageItem2 = rootView.findViewById(id);
      if (imageItem2 == null) {
        break missingId;
      }

      id = R.id.image_item_3;
      ImageView imageItem3 = rootView.findViewById(id);
      if (imageItem3 == null) {
        break missingId;
      }

      id = R.id.image_item_4;
      ImageView imageItem4 = rootView.findViewById(id);
      if (imageItem4 == null) {
        break missingId;
      }

      // layoutBottomBar sits between the two numbered groups in the lookup order, so with several
      // views missing, the first in this order is reported; image_item_2 is reported before
      // layout_bottom_bar.
      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_item_0;
      RelativeLayout layoutItem0 = rootView.findViewById(id);
      if (layoutItem0 == null) {
        break missingId;
      }

      id = R.id.layout_item_1;
      RelativeLayout layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item_2;
      RelativeLayout layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item_3;
      RelativeLayout layoutItem3 = rootView.findViewById(id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item_4;
      RelativeLayout layoutItem4 = rootView.findViewById(id);
      if (layoutItem4 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException, but only
      // once all eleven lookups have succeeded.
      return new ViewBottomBarForRoomBinding((FrameLayout) rootView, imageItem0, imageItem1,
          imageItem2, imageItem3, imageItem4, layoutBottomBar, layoutItem0, layoutItem1,
          layoutItem2, layoutItem3, layoutItem4);
    }
    // For example, a missing fifth slot is reported as com.aldetix.jingtu:id/layout_item_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
