/*
 * Looks up the views of the add-shop-goods page once and keeps them as final fields, with the two
 * included layouts wrapped in their own bindings. inflate creates the layout and hands its root to
 * bind. bind checks each required id in a fixed order and builds the object only when every view
 * is found; otherwise it throws with the name of the first missing id. The root must be a
 * LinearLayout because bind casts it to one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View binding for {@code R.layout.fragment_gm_room_items_add_shop_goods}. */
public final class FragmentGmRoomItemsAddShopGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Included list layout, wrapped by IncludeItemRecyclerViewBinding, which handles the lookups
   * inside the include.
   */
  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private FragmentGmRoomItemsAddShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull ImageView ivBack, @NonNull IncludeItemFilterBinding layoutFilter,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.includeItemRv = includeItemRv;
    this.ivBack = ivBack;
    this.layoutFilter = layoutFilter;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomItemsAddShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomItemsAddShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // parent, which is what bind needs. parent still supplies layout parameters, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_gm_room_items_add_shop_goods, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomItemsAddShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block, skipping the constructor and
    // falling through to the throw. The order of the checks decides which id is reported when
    // several are missing.
    missingId: {
      CheckBox cbSelectAll = rootView.findViewById(R.id.cb_select_all);
      if (cbSelectAll == null) {
        id = R.id.cb_select_all;
        break missingId;
      }

      View includeItemRv = rootView.findViewById(R.id.include_item_rv);
      if (includeItemRv == null) {
        id = R.id.include_item_rv;
        break missingId;
      }
      // Any failure inside IncludeItemRecyclerViewBinding.bind surfaces here, before iv_back and
      // the later views are checked.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        id = R.id.layout_filter;
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is given a root of
      // another type.
      return new FragmentGmRoomItemsAddShopGoodsBinding((LinearLayout) rootView, cbSelectAll,
          binding_includeItemRv, ivBack, binding_layoutFilter, tvConfirm, tvTitle);
    }
    // getResourceName gives the form package:type/entry, so a missing tv_confirm produces a
    // message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
