/*
 * View binding for item_invite_shop: the root FrameLayout and the shop TextView inside it. inflate
 * inflates detached, adds the root to the parent only when asked, and then binds. bind uses the
 * root itself as the layout and looks up only the text.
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

/**
 * Binding for item_invite_shop: one store of the invite campaign's store list.
 */
public final class ItemInviteShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final TextView tvShop;

  private ItemInviteShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutHole, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_shop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteShopBinding bind(@NonNull View rootView) {
    // Only tv_shop is looked up, so id holds R.id.tv_shop whenever the throw is reached.
    int id;
    missingId: {
      // No lookup can fail here; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemInviteShopBinding((FrameLayout) rootView, layoutHole, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
