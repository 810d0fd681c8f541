/*
 * Binds the item_role_head layout, keeping typed references to its LinearLayout root and six
 * descendants: two images, a frame, a progress bar and two text views. The inflate methods create
 * the view and pass it to bind. bind looks up each child by ID in order and throws
 * NullPointerException naming the first absent one, so a returned instance has no null fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemRoleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadMic;

  @NonNull
  public final FrameLayout layoutHeadViewFrame;

  /**
   * Holds a ProgressBar despite the TextView-style name; bind casts the lookup result to
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar textViewVoiceProgress;

  @NonNull
  public final TextView tvHeadOffline;

  @NonNull
  public final TextView tvRoleName;

  private ItemRoleHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadMic, @NonNull FrameLayout layoutHeadViewFrame,
      @NonNull ProgressBar textViewVoiceProgress, @NonNull TextView tvHeadOffline,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadMic = ivHeadMic;
    this.layoutHeadViewFrame = layoutHeadViewFrame;
    this.textViewVoiceProgress = textViewVoiceProgress;
    this.tvHeadOffline = tvHeadOffline;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout parameters without attaching; the block
    // below attaches only when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_role_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a null result breaks out with id naming the failed
    // view.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_mic;
      ImageView ivHeadMic = (ImageView) rootView.findViewById(id);
      if (ivHeadMic == null) {
        break missingId;
      }

      id = R.id.layout_head_view_frame;
      FrameLayout layoutHeadViewFrame = (FrameLayout) rootView.findViewById(id);
      if (layoutHeadViewFrame == null) {
        break missingId;
      }

      id = R.id.text_view_voice_progress;
      ProgressBar textViewVoiceProgress = (ProgressBar) rootView.findViewById(id);
      if (textViewVoiceProgress == null) {
        break missingId;
      }

      id = R.id.tv_head_offline;
      TextView tvHeadOffline = (TextView) rootView.findViewById(id);
      if (tvHeadOffline == null) {
        break missingId;
      }

      // Last lookup; if only tv_role_name is absent, the message names it after the five earlier
      // lookups succeed.
      id = R.id.tv_role_name;
      TextView tvRoleName = (TextView) rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemRoleHeadBinding((LinearLayout) rootView, ivHead, ivHeadMic, layoutHeadViewFrame,
          textViewVoiceProgress, tvHeadOffline, tvRoleName);
    }
    // Reached only via break; the resource name of the stored ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
