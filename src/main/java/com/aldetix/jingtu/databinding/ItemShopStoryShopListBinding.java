/*
 * Binds the item_shop_story_shop_list layout, whose LinearLayout root holds one text view, tvName.
 * Both inflate overloads end in bind. bind takes the root as layoutItemPublicRoom and looks up
 * tvName, throwing a NullPointerException with the resource name if it is absent.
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

public final class ItemShopStoryShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutItemPublicRoom;

  @NonNull
  public final TextView tvName;

  private ItemShopStoryShopListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemPublicRoom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutItemPublicRoom = layoutItemPublicRoom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoryShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStoryShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_shop_story_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoryShopListBinding bind(@NonNull View rootView) {
    // With only one child to find, there is no labeled block. The root is cast first, so a root
    // that is not a LinearLayout fails with ClassCastException before the lookup.
    LinearLayout layoutItemPublicRoom = (LinearLayout) rootView;

    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShopStoryShopListBinding((LinearLayout) rootView, layoutItemPublicRoom, tvName);
  }
}
