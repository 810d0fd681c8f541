/*
 * Gives typed access to the views of the item_gm_order layout, whose root is a ShadowLayout. Both
 * inflate methods inflate the layout and then call bind, which finds each required child by id and
 * passes them all to the private constructor. The layoutInputRoomid field is not a child: it is
 * the root object itself. When a child is absent, bind throws rather than returning a partly
 * filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemGmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivOrderDate;

  @NonNull
  public final LinearLayout laoutUserList;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root and not by an id
   * lookup.
   */
  @NonNull
  public final ShadowLayout layoutInputRoomid;

  @NonNull
  public final LinearLayout layoutOrderGm;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderGm;

  @NonNull
  public final TextView tvOrderShop;

  @NonNull
  public final TextView tvOrderStory;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleTitle;

  /**
   * Private, so every instance comes from bind with each field already checked non-null.
   */
  private ItemGmOrderBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivOrderDate,
      @NonNull LinearLayout laoutUserList, @NonNull ShadowLayout layoutInputRoomid,
      @NonNull LinearLayout layoutOrderGm, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderGm, @NonNull TextView tvOrderShop, @NonNull TextView tvOrderStory,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleTitle) {
    this.rootView = rootView;
    this.ivOrderDate = ivOrderDate;
    this.laoutUserList = laoutUserList;
    this.layoutInputRoomid = layoutInputRoomid;
    this.layoutOrderGm = layoutOrderGm;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderGm = tvOrderGm;
    this.tvOrderShop = tvOrderShop;
    this.tvOrderStory = tvOrderStory;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleTitle = tvPeopleTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes from XML are not turned into layout
   * params. Use the three-argument form with a parent to keep them.
   */
  @NonNull
  public static ItemGmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params. The root
   * is then added by hand when attachToParent is true, and bind runs on that root either way.
   */
  @NonNull
  public static ItemGmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a failure reports the lookup that failed.
   * For example, if only tv_order_gm is absent, the lookups for iv_order_date through
   * tv_order_date succeed and the message names tv_order_gm.
   */
  @NonNull
  public static ItemGmOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_order_date;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      id = R.id.laout_user_list;
      LinearLayout laoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (laoutUserList == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ShadowLayout fails with
      // ClassCastException instead of the missing-view error.
      ShadowLayout layoutInputRoomid = (ShadowLayout) rootView;

      id = R.id.layout_order_gm;
      LinearLayout layoutOrderGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderGm == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_gm;
      TextView tvOrderGm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGm == null) {
        break missingId;
      }

      id = R.id.tv_order_shop;
      TextView tvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShop == null) {
        break missingId;
      }

      id = R.id.tv_order_story;
      TextView tvOrderStory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStory == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      return new ItemGmOrderBinding((ShadowLayout) rootView, ivOrderDate, laoutUserList,
          layoutInputRoomid, layoutOrderGm, tvOrderDate, tvOrderGm, tvOrderShop, tvOrderStory,
          tvPeopleNum, tvPeopleTitle);
    }
    // Turns the numeric id into its resource name, so the message shows a readable layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
