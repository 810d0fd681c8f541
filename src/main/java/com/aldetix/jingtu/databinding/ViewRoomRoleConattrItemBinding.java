/*
 * Holds typed references to the views of the view_room_role_conattr_item layout. The root is a
 * RelativeLayout that contains a SeekBar, several text views and containers. Both inflate methods
 * lead into bind, which looks up twelve required children in a fixed order and throws at the first
 * one that is absent, so a holder is never partly filled. The root itself is exposed twice,
 * through getRoot and as unitView. Beyond these final references the holder keeps no other state.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout <code>view_room_role_conattr_item.xml</code>
 */
public final class ViewRoomRoleConattrItemBinding implements ViewBinding {

  /**
   * Root returned by getRoot; it is the same object as unitView.
   */
  private final RelativeLayout rootView;

  public final LinearLayout layoutConfirmPop;

  public final FrameLayout layoutInfo;

  public final LinearLayout layoutSeekBar;

  public final LinearLayout layoutViewTitleConsumeInfo;

  /**
   * Found through R.id.seekBar, the only camel-case ID this class uses, so a rename in the layout
   * must be matched exactly here.
   */
  public final SeekBar seekBar;

  public final TextView textViewMin;

  public final TextView tvCurrValue;

  public final TextView tvEdit;

  public final TextView tvMax;

  public final TextView tvTitle;

  public final TextView tvUpdate;

  public final TextView tvUpdateValue;

  /**
   * Not looked up by ID: bind fills it by casting the root.
   */
  public final RelativeLayout unitView;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ViewRoomRoleConattrItemBinding(RelativeLayout rootView, LinearLayout layoutConfirmPop,
      FrameLayout layoutInfo, LinearLayout layoutSeekBar, LinearLayout layoutViewTitleConsumeInfo,
      SeekBar seekBar, TextView textViewMin, TextView tvCurrValue, TextView tvEdit, TextView tvMax,
      TextView tvTitle, TextView tvUpdate, TextView tvUpdateValue, RelativeLayout unitView) {
    this.rootView = rootView;
    this.layoutConfirmPop = layoutConfirmPop;
    this.layoutInfo = layoutInfo;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutViewTitleConsumeInfo = layoutViewTitleConsumeInfo;
    this.seekBar = seekBar;
    this.textViewMin = textViewMin;
    this.tvCurrValue = tvCurrValue;
    this.tvEdit = tvEdit;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateValue = tvUpdateValue;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRoleConattrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRoleConattrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attachment happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_role_conattr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRoleConattrItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the error message can name the first one that
    // failed.
    int id;
    missingId: {
      id = R.id.layout_confirm_pop;
      LinearLayout layoutConfirmPop = rootView.findViewById(id);
      if (layoutConfirmPop == null) {
        break missingId;
      }

      id = R.id.layout_info;
      FrameLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar;
      LinearLayout layoutSeekBar = rootView.findViewById(id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_view_title_consume_info;
      LinearLayout layoutViewTitleConsumeInfo = rootView.findViewById(id);
      if (layoutViewTitleConsumeInfo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_view_min;
      TextView textViewMin = rootView.findViewById(id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.tv_curr_value;
      TextView tvCurrValue = rootView.findViewById(id);
      if (tvCurrValue == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_value;
      TextView tvUpdateValue = rootView.findViewById(id);
      if (tvUpdateValue == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass. A layout that has every child but a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout unitView = (RelativeLayout) rootView;

      return new ViewRoomRoleConattrItemBinding((RelativeLayout) rootView, layoutConfirmPop,
          layoutInfo, layoutSeekBar, layoutViewTitleConsumeInfo, seekBar, textViewMin, tvCurrValue,
          tvEdit, tvMax, tvTitle, tvUpdate, tvUpdateValue, unitView);
    }
    // Builds the message from the resource name of the failed ID; the lookups after it were
    // skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
