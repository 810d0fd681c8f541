/*
 * Binds the view_member_head_item layout: a LinearLayout holding a HelmetAvatarView, a mic icon, a
 * ProgressBar, an offline label and a role name text. Each inflate overload creates the views and
 * passes the root to bind, which looks up the five children in field order. The holder is created
 * only when all five resolve. Otherwise, the first missing ID is turned into its resource name and
 * reported through a NullPointerException, so renaming an ID in the layout breaks bind at runtime.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class ViewMemberHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelmetAvatarView helmetAvatarView;

  @NonNull
  public final ImageView ivMicGm;

  /**
   * A ProgressBar, found under the text_view_voice_progress ID.
   */
  @NonNull
  public final ProgressBar textViewVoiceProgress;

  @NonNull
  public final TextView tvOfflineGm;

  @NonNull
  public final TextView tvRoleName;

  private ViewMemberHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull HelmetAvatarView helmetAvatarView, @NonNull ImageView ivMicGm,
      @NonNull ProgressBar textViewVoiceProgress, @NonNull TextView tvOfflineGm,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.helmetAvatarView = helmetAvatarView;
    this.ivMicGm = ivMicGm;
    this.textViewVoiceProgress = textViewVoiceProgress;
    this.tvOfflineGm = tvOfflineGm;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached through addView after inflation; the
    // binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.view_member_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberHeadItemBinding bind(@NonNull View rootView) {
    // Set before each of the five lookups, so a break leaves it naming the failing view; for
    // example, if only tv_offline_gm is missing, the first three lookups pass and id ends as
    // tv_offline_gm.
    int id;
    missingId: {
      id = R.id.helmet_avatar_view;
      HelmetAvatarView helmetAvatarView = rootView.findViewById(R.id.helmet_avatar_view);
      if (helmetAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_mic_gm;
      ImageView ivMicGm = rootView.findViewById(R.id.iv_mic_gm);
      if (ivMicGm == null) {
        break missingId;
      }

      id = R.id.text_view_voice_progress;
      ProgressBar textViewVoiceProgress = rootView.findViewById(R.id.text_view_voice_progress);
      if (textViewVoiceProgress == null) {
        break missingId;
      }

      id = R.id.tv_offline_gm;
      TextView tvOfflineGm = rootView.findViewById(R.id.tv_offline_gm);
      if (tvOfflineGm == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(R.id.tv_role_name);
      if (tvRoleName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that type at the layout's root; the five children are
      // already known to be non-null here.
      return new ViewMemberHeadItemBinding((LinearLayout) rootView, helmetAvatarView, ivMicGm,
          textViewVoiceProgress, tvOfflineGm, tvRoleName);
    }
    // Only the first missing ID is reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
