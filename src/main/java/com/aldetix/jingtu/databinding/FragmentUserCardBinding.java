/*
 * Looks up and holds the views of the fragment_user_card layout, with no data variables or
 * rebinding. inflate first builds the view tree without attaching it. It then adds the tree to the
 * parent only when asked, and hands the root to bind. bind looks up nine required child views by
 * id in a fixed order. The first one it cannot find ends the search with a NullPointerException
 * naming that id. Otherwise all of them, together with the root, are kept in final fields for the
 * binding's lifetime.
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

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentUserCardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNocieIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final ShadowLayout layoutMyCard;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGmWorkOnline;

  /**
   * Private, so bind is the only way to create an instance, and it guarantees that no argument is
   * null.
   */
  private FragmentUserCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNocieIcon,
      @NonNull ImageView ivTitle, @NonNull LinearLayout layoutAgreement,
      @NonNull LinearLayout layoutBuy, @NonNull ShadowLayout layoutMyCard,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvBuy, @NonNull TextView tvGmWorkOnline) {
    this.rootView = rootView;
    this.ivNocieIcon = ivNocieIcon;
    this.ivTitle = ivTitle;
    this.layoutAgreement = layoutAgreement;
    this.layoutBuy = layoutBuy;
    this.layoutMyCard = layoutMyCard;
    this.layoutTitle = layoutTitle;
    this.rvOrders = rvOrders;
    this.tvBuy = tvBuy;
    this.tvGmWorkOnline = tvGmWorkOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout parameters.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs for every instance.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each break jumps past the return to the error path, with id still holding the id that was
    // not found.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.iv_nocie_icon;
      ImageView ivNocieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNocieIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_my_card;
      ShadowLayout layoutMyCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCard == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_gm_work_online;
      TextView tvGmWorkOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGmWorkOnline == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentUserCardBinding((LinearLayout) rootView, ivNocieIcon, ivTitle,
          layoutAgreement, layoutBuy, layoutMyCard, layoutTitle, rvOrders, tvBuy, tvGmWorkOnline);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Example: a missing
    // tv_buy gives a message ending in ":id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
