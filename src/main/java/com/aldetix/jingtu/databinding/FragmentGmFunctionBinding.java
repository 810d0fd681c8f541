/*
 * Binds the views of the fragment_gm_function layout to typed final fields: nine required children
 * plus the LinearLayout root. inflate loads the layout and delegates to bind. bind finds each
 * child by id in turn and throws a NullPointerException naming the first id it cannot find. Only
 * when all nine are present does it call the private constructor, so every public field of an
 * existing binding is non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGmFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAwardExp;

  /**
   * Held as a TextView, not a Button, matching the type bind requests for this id.
   */
  @NonNull
  public final TextView btnScanSkill;

  @NonNull
  public final Button btnSelectDefeatedRole;

  @NonNull
  public final CheckBox cbIsShopOpened;

  @NonNull
  public final CheckBox cbIsStorageOpen;

  /**
   * A LinearLayout container rather than a text view; none of its children are bound to fields
   * here.
   */
  @NonNull
  public final LinearLayout layoutExpPriceLimit;

  @NonNull
  public final TextView tvIsShopOpened;

  @NonNull
  public final TextView tvIsStorageOpen;

  @NonNull
  public final TextView tvRomExpLimit;

  private FragmentGmFunctionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAwardExp,
      @NonNull TextView btnScanSkill, @NonNull Button btnSelectDefeatedRole,
      @NonNull CheckBox cbIsShopOpened, @NonNull CheckBox cbIsStorageOpen,
      @NonNull LinearLayout layoutExpPriceLimit, @NonNull TextView tvIsShopOpened,
      @NonNull TextView tvIsStorageOpen, @NonNull TextView tvRomExpLimit) {
    this.rootView = rootView;
    this.btnAwardExp = btnAwardExp;
    this.btnScanSkill = btnScanSkill;
    this.btnSelectDefeatedRole = btnSelectDefeatedRole;
    this.cbIsShopOpened = cbIsShopOpened;
    this.cbIsStorageOpen = cbIsStorageOpen;
    this.layoutExpPriceLimit = layoutExpPriceLimit;
    this.tvIsShopOpened = tvIsShopOpened;
    this.tvIsStorageOpen = tvIsStorageOpen;
    this.tvRomExpLimit = tvRomExpLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gm_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the missing view for the
    // error message. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_award_exp;
      Button btnAwardExp = ViewBindings.findChildViewById(rootView, id);
      if (btnAwardExp == null) {
        break missingId;
      }

      id = R.id.btn_scan_skill;
      TextView btnScanSkill = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSkill == null) {
        break missingId;
      }

      id = R.id.btn_select_defeated_role;
      Button btnSelectDefeatedRole = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDefeatedRole == null) {
        break missingId;
      }

      id = R.id.cb_is_shop_opened;
      CheckBox cbIsShopOpened = ViewBindings.findChildViewById(rootView, id);
      if (cbIsShopOpened == null) {
        break missingId;
      }

      id = R.id.cb_is_storage_open;
      CheckBox cbIsStorageOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbIsStorageOpen == null) {
        break missingId;
      }

      id = R.id.layout_exp_price_limit;
      LinearLayout layoutExpPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpPriceLimit == null) {
        break missingId;
      }

      id = R.id.tv_is_shop_opened;
      TextView tvIsShopOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvIsShopOpened == null) {
        break missingId;
      }

      id = R.id.tv_is_storage_open;
      TextView tvIsStorageOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsStorageOpen == null) {
        break missingId;
      }

      id = R.id.tv_rom_exp_limit;
      TextView tvRomExpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRomExpLimit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new FragmentGmFunctionBinding((LinearLayout) rootView, btnAwardExp, btnScanSkill,
          btnSelectDefeatedRole, cbIsShopOpened, cbIsStorageOpen, layoutExpPriceLimit,
          tvIsShopOpened, tvIsStorageOpen, tvRomExpLimit);
    }
    // Only reached by breaking out of the block; the int id becomes a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
