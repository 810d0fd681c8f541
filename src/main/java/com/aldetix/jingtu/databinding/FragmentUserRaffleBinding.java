/*
 * Holds typed references to the views of the fragment_user_raffle layout, so callers reach them as
 * fields instead of looking them up by id. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or directly through bind on a view that is
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only if every lookup succeeds; otherwise it throws, naming the first id that was not
 * found. The root must be a FrameLayout. Because the constructor is private, every instance comes
 * from bind with all fields set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentUserRaffleBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is the same object
   * as layoutHole, since bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRaffleGood;

  @NonNull
  public final ImageView ivRaffleGood5;

  @NonNull
  public final ImageView ivRaffleTitle2;

  @NonNull
  public final ImageView ivRaffleTitleBackground;

  @NonNull
  public final ImageView ivRaffleWish;

  @NonNull
  public final LinearLayout layoutChangeJingchen;

  @NonNull
  public final LinearLayout layoutControl;

  /**
   * Not looked up by id like the other fields: bind assigns the root view itself here, so this
   * field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutJingchen;

  @NonNull
  public final LinearLayout layoutRaffleItem;

  @NonNull
  public final LinearLayout layoutRaffleItem5;

  @NonNull
  public final LinearLayout layoutRaffleTitle2;

  @NonNull
  public final FrameLayout layoutRaffleWish;

  @NonNull
  public final LinearLayout layoutSuipian;

  @NonNull
  public final FrameLayout layoutWishGailv;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvJingchen;

  /**
   * Despite the tv prefix this holds a LinearLayout, and bind reads it with that type; tvRaffle5
   * below is typed the same way.
   */
  @NonNull
  public final LinearLayout tvRaffle;

  @NonNull
  public final LinearLayout tvRaffle5;

  @NonNull
  public final TextView tvRaffleBaodi;

  @NonNull
  public final TextView tvRaffleConnot;

  /**
   * An ImageView, as are tvRaffleGulong, tvRaffleJilu, tvRaffleShop, tvRaffleTitle and
   * tvRaffleTitle1, so the tv prefix does not imply a TextView on these fields.
   */
  @NonNull
  public final ImageView tvRaffleGailv;

  @NonNull
  public final TextView tvRaffleGood;

  @NonNull
  public final TextView tvRaffleGood5;

  @NonNull
  public final ImageView tvRaffleGulong;

  @NonNull
  public final ImageView tvRaffleJilu;

  @NonNull
  public final ImageView tvRaffleShop;

  @NonNull
  public final ImageView tvRaffleTitle;

  @NonNull
  public final ImageView tvRaffleTitle1;

  @NonNull
  public final TextView tvRaffleTitle2;

  @NonNull
  public final TextView tvSuipian;

  @NonNull
  public final TextView tvWishGailv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what makes the
   * NonNull annotations on the public fields hold; it stores the arguments as given and does no
   * checks of its own.
   */
  private FragmentUserRaffleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRaffleGood,
      @NonNull ImageView ivRaffleGood5, @NonNull ImageView ivRaffleTitle2,
      @NonNull ImageView ivRaffleTitleBackground, @NonNull ImageView ivRaffleWish,
      @NonNull LinearLayout layoutChangeJingchen, @NonNull LinearLayout layoutControl,
      @NonNull FrameLayout layoutHole, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutJingchen, @NonNull LinearLayout layoutRaffleItem,
      @NonNull LinearLayout layoutRaffleItem5, @NonNull LinearLayout layoutRaffleTitle2,
      @NonNull FrameLayout layoutRaffleWish, @NonNull LinearLayout layoutSuipian,
      @NonNull FrameLayout layoutWishGailv, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvJingchen, @NonNull LinearLayout tvRaffle,
      @NonNull LinearLayout tvRaffle5, @NonNull TextView tvRaffleBaodi,
      @NonNull TextView tvRaffleConnot, @NonNull ImageView tvRaffleGailv,
      @NonNull TextView tvRaffleGood, @NonNull TextView tvRaffleGood5,
      @NonNull ImageView tvRaffleGulong, @NonNull ImageView tvRaffleJilu,
      @NonNull ImageView tvRaffleShop, @NonNull ImageView tvRaffleTitle,
      @NonNull ImageView tvRaffleTitle1, @NonNull TextView tvRaffleTitle2,
      @NonNull TextView tvSuipian, @NonNull TextView tvWishGailv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivRaffleGood = ivRaffleGood;
    this.ivRaffleGood5 = ivRaffleGood5;
    this.ivRaffleTitle2 = ivRaffleTitle2;
    this.ivRaffleTitleBackground = ivRaffleTitleBackground;
    this.ivRaffleWish = ivRaffleWish;
    this.layoutChangeJingchen = layoutChangeJingchen;
    this.layoutControl = layoutControl;
    this.layoutHole = layoutHole;
    this.layoutIcon = layoutIcon;
    this.layoutJingchen = layoutJingchen;
    this.layoutRaffleItem = layoutRaffleItem;
    this.layoutRaffleItem5 = layoutRaffleItem5;
    this.layoutRaffleTitle2 = layoutRaffleTitle2;
    this.layoutRaffleWish = layoutRaffleWish;
    this.layoutSuipian = layoutSuipian;
    this.layoutWishGailv = layoutWishGailv;
    this.rvOrders = rvOrders;
    this.tvJingchen = tvJingchen;
    this.tvRaffle = tvRaffle;
    this.tvRaffle5 = tvRaffle5;
    this.tvRaffleBaodi = tvRaffleBaodi;
    this.tvRaffleConnot = tvRaffleConnot;
    this.tvRaffleGailv = tvRaffleGailv;
    this.tvRaffleGood = tvRaffleGood;
    this.tvRaffleGood5 = tvRaffleGood5;
    this.tvRaffleGulong = tvRaffleGulong;
    this.tvRaffleJilu = tvRaffleJilu;
    this.tvRaffleShop = tvRaffleShop;
    this.tvRaffleTitle = tvRaffleTitle;
    this.tvRaffleTitle1 = tvRaffleTitle1;
    this.tvRaffleTitle2 = tvRaffleTitle2;
    this.tvSuipian = tvSuipian;
    this.tvWishGailv = tvWishGailv;
  }

  /**
   * Returns the FrameLayout that bind received, typed more narrowly than the View declared by
   * ViewBinding, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot to a parent itself before it can be shown.
   */
  @NonNull
  public static FragmentUserRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds the result. If attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentUserRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root rather than parent; a
    // non-null parent still supplies layout params, and attaching, when asked for, is done through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_user_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view that is already inflated, searching for each required id among
   * the children of rootView in the order below; the first id not found ends the search. For
   * example, if iv_back is present but iv_icon is not, id still holds R.id.iv_icon when the break
   * runs, so no later view is looked up and the exception names iv_icon.
   */
  @NonNull
  public static FragmentUserRaffleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id is reassigned just before each lookup so that, when a break leaves this block, it holds
    // the id of the lookup that just failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_raffle_good;
      ImageView ivRaffleGood = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleGood == null) {
        break missingId;
      }

      id = R.id.iv_raffle_good5;
      ImageView ivRaffleGood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleGood5 == null) {
        break missingId;
      }

      id = R.id.iv_raffle_title2;
      ImageView ivRaffleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_raffle_title_background;
      ImageView ivRaffleTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleTitleBackground == null) {
        break missingId;
      }

      id = R.id.iv_raffle_wish;
      ImageView ivRaffleWish = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffleWish == null) {
        break missingId;
      }

      id = R.id.layout_change_jingchen;
      LinearLayout layoutChangeJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeJingchen == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or null check and id is left
      // unchanged. The cast throws ClassCastException if rootView is not a FrameLayout, before any
      // later lookup runs.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_jingchen;
      LinearLayout layoutJingchen = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingchen == null) {
        break missingId;
      }

      id = R.id.layout_raffle_item;
      LinearLayout layoutRaffleItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleItem == null) {
        break missingId;
      }

      id = R.id.layout_raffle_item5;
      LinearLayout layoutRaffleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleItem5 == null) {
        break missingId;
      }

      id = R.id.layout_raffle_title2;
      LinearLayout layoutRaffleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_raffle_wish;
      FrameLayout layoutRaffleWish = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaffleWish == null) {
        break missingId;
      }

      id = R.id.layout_suipian;
      LinearLayout layoutSuipian = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuipian == null) {
        break missingId;
      }

      id = R.id.layout_wish_gailv;
      FrameLayout layoutWishGailv = ViewBindings.findChildViewById(rootView, id);
      if (layoutWishGailv == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_jingchen;
      TextView tvJingchen = ViewBindings.findChildViewById(rootView, id);
      if (tvJingchen == null) {
        break missingId;
      }

      id = R.id.tv_raffle;
      LinearLayout tvRaffle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffle == null) {
        break missingId;
      }

      id = R.id.tv_raffle5;
      LinearLayout tvRaffle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffle5 == null) {
        break missingId;
      }

      id = R.id.tv_raffle_baodi;
      TextView tvRaffleBaodi = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleBaodi == null) {
        break missingId;
      }

      id = R.id.tv_raffle_connot;
      TextView tvRaffleConnot = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleConnot == null) {
        break missingId;
      }

      id = R.id.tv_raffle_gailv;
      ImageView tvRaffleGailv = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleGailv == null) {
        break missingId;
      }

      id = R.id.tv_raffle_good;
      TextView tvRaffleGood = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleGood == null) {
        break missingId;
      }

      id = R.id.tv_raffle_good5;
      TextView tvRaffleGood5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleGood5 == null) {
        break missingId;
      }

      id = R.id.tv_raffle_gulong;
      ImageView tvRaffleGulong = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleGulong == null) {
        break missingId;
      }

      id = R.id.tv_raffle_jilu;
      ImageView tvRaffleJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleJilu == null) {
        break missingId;
      }

      id = R.id.tv_raffle_shop;
      ImageView tvRaffleShop = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleShop == null) {
        break missingId;
      }

      id = R.id.tv_raffle_title;
      ImageView tvRaffleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleTitle == null) {
        break missingId;
      }

      id = R.id.tv_raffle_title1;
      ImageView tvRaffleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_raffle_title2;
      TextView tvRaffleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_suipian;
      TextView tvSuipian = ViewBindings.findChildViewById(rootView, id);
      if (tvSuipian == null) {
        break missingId;
      }

      id = R.id.tv_wish_gailv;
      TextView tvWishGailv = ViewBindings.findChildViewById(rootView, id);
      if (tvWishGailv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the same cast root is passed as both
      // rootView and layoutHole.
      return new FragmentUserRaffleBinding((FrameLayout) rootView, ivBack, ivIcon, ivRaffleGood,
          ivRaffleGood5, ivRaffleTitle2, ivRaffleTitleBackground, ivRaffleWish,
          layoutChangeJingchen, layoutControl, layoutHole, layoutIcon, layoutJingchen,
          layoutRaffleItem, layoutRaffleItem5, layoutRaffleTitle2, layoutRaffleWish, layoutSuipian,
          layoutWishGailv, rvOrders, tvJingchen, tvRaffle, tvRaffle5, tvRaffleBaodi, tvRaffleConnot,
          tvRaffleGailv, tvRaffleGood, tvRaffleGood5, tvRaffleGulong, tvRaffleJilu, tvRaffleShop,
          tvRaffleTitle, tvRaffleTitle1, tvRaffleTitle2, tvSuipian, tvWishGailv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces here as a NullPointerException that names its id, so no binding is
    // ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
