/*
 * Gives typed access to the views of the item_gm_order_online layout, whose root is a ShadowView.
 * Both inflate methods end in bind. bind casts the root, looks up four TextViews by id, and builds
 * the binding only when all four are found.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;

public final class ItemGmOrderOnlineBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ShadowView layoutInputRoomid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderStory;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTime;

  private ItemGmOrderOnlineBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView layoutInputRoomid, @NonNull TextView tvDate,
      @NonNull TextView tvOrderStory, @NonNull TextView tvPeopleNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutInputRoomid = layoutInputRoomid;
    this.tvDate = tvDate;
    this.tvOrderStory = tvOrderStory;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params from the root's XML attributes are not applied.
   */
  @NonNull
  public static ItemGmOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only lends layout params. The root is then added by
   * hand when attachToParent is true.
   */
  @NonNull
  public static ItemGmOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gm_order_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmOrderOnlineBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Because this cast runs first, a root of another type fails with ClassCastException before
      // any child lookup.
      ShadowView layoutInputRoomid = (ShadowView) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // If tv_date was found but tv_order_story is missing, id now holds tv_order_story, and that
      // name goes into the error.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGmOrderOnlineBinding((ShadowView) rootView, layoutInputRoomid, tvDate,
          tvOrderStory, tvPeopleNum, tvTime);
    }
    // Resolves the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
