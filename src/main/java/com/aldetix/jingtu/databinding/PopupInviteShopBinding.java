/*
 * Wraps the popup_invite_shop layout in a binding whose LinearLayout root carries a close icon, an
 * invite container, a shop RecyclerView, a city name label and a confirm button. The inflate
 * overloads funnel into bind, and bind resolves the five children strictly in declaration order. A
 * single absent child stops the search and raises a NullPointerException carrying that child's
 * resource name, so a layout missing both tv_city_name and tv_confirm reports only tv_city_name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupInviteShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutInviteHole;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvConfirm;

  private PopupInviteShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutInviteHole, @NonNull RecyclerView rvShops,
      @NonNull TextView tvCityName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutInviteHole = layoutInviteHole;
    this.rvShops = rvShops;
    this.tvCityName = tvCityName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false, which leaves the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; addView attaches it when asked,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_invite_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a lookup failure throws while the view already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupInviteShopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // These ids are looked up under rootView, not globally, so identically named ids in other
      // popups cannot be picked up by mistake.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_invite_hole;
      LinearLayout layoutInviteHole = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteHole == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast is unchecked; every field passed here is non-null because each lookup above
      // either succeeded or broke out.
      return new PopupInviteShopBinding((LinearLayout) rootView, ivClose, layoutInviteHole, rvShops,
          tvCityName, tvConfirm);
    }
    // The message comes from the resource table of rootView's context, giving the full
    // package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
