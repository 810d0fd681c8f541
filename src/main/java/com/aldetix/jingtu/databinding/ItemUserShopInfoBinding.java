/*
 * Gives typed access to the item_user_shop_info layout: a RelativeLayout root that also serves as
 * layoutHole, plus one text view. The inflate methods build the tree and call bind. bind casts the
 * root and looks up tvTitle, the only lookup that can fail.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserShopInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final TextView tvTitle;

  private ItemUserShopInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHole, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_user_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShopInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is set, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserShopInfoBinding((RelativeLayout) rootView, layoutHole, tvTitle);
    }
    // id can only be R.id.tv_title here, since that is the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
