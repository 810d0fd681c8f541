/*
 * Binds the item_official_start_game layout, a FrameLayout root holding a selection checkbox, a
 * divider and four text fields. Both inflate overloads delegate to bind. bind resolves the six ids
 * in order and builds the binding only if every one is found; otherwise it throws naming the first
 * absent id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemOfficialStartGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as plain View, so whatever view carries iv_divider satisfies it; the typed fields
   * instead throw ClassCastException at assignment if their id points at a view of another class.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlacePeople;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the single caller and passes a non-null view for each parameter.
   */
  private ItemOfficialStartGameBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull View ivDivider, @NonNull TextView tvDate, @NonNull TextView tvPlacePeople,
      @NonNull TextView tvStoryName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDivider = ivDivider;
    this.tvDate = tvDate;
    this.tvPlacePeople = tvPlacePeople;
    this.tvStoryName = tvStoryName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; a true attachToParent with a null parent
    // ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_official_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialStartGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and id tracks the current one, so if cb_select is missing
    // nothing after it is searched and the message names cb_select.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_place_people;
      TextView tvPlacePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePeople == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemOfficialStartGameBinding((FrameLayout) rootView, cbSelect, ivDivider, tvDate,
          tvPlacePeople, tvStoryName, tvTime);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
