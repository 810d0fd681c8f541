/*
 * Holds typed references to the views of the fragment_room_role layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from that layout and hand its
 * root to bind. bind looks up each required id once, in a fixed order, and passes the results to
 * the private constructor. An instance is only created when every lookup succeeds, so each public
 * field is final and non-null. The root must be a NestedScrollView, and the same object is also
 * exposed as layoutRoomRole.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class FragmentRoomRoleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to NestedScrollView, so a root
   * of any other type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChatMode;

  /**
   * Typed as the app's HelmetAvatarView rather than ImageView. If the layout puts a view of
   * another class under iv_gm, bind fails at this assignment with a ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  public final HelmetAvatarView ivGm;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final LinearLayout layoutCreateRole;

  @NonNull
  public final LinearLayout layoutRomeInfo;

  /**
   * Same object as rootView, not a separate child. bind takes it by casting the root rather than
   * by searching for an id, so it has no missing-view check of its own.
   */
  @NonNull
  public final NestedScrollView layoutRoomRole;

  @NonNull
  public final LinearLayout layoutStoryInfo;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRolelistOtherMod;

  @NonNull
  public final RecyclerView rvRolelistSameMod;

  @NonNull
  public final RecyclerView rvStoryType;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomStoryLevel;

  @NonNull
  public final TextView tvStoryDesc;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind passes them. Many neighbouring parameters share a type, such
   * as the run of TextViews, so the argument order in the call at the end of bind must match this
   * list or fields get the wrong views without a compile error.
   */
  private FragmentRoomRoleBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageLearn,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivChatMode,
      @NonNull HelmetAvatarView ivGm, @NonNull ImageView ivMod, @NonNull ImageView ivStoryCover,
      @NonNull LinearLayout layoutCreateRole, @NonNull LinearLayout layoutRomeInfo,
      @NonNull NestedScrollView layoutRoomRole, @NonNull LinearLayout layoutStoryInfo,
      @NonNull FrameLayout layoutTitle, @NonNull RecyclerView rvRolelistOtherMod,
      @NonNull RecyclerView rvRolelistSameMod, @NonNull RecyclerView rvStoryType,
      @NonNull TextView textViewInfo, @NonNull TextView tvAuthor, @NonNull TextView tvGm,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvRoomStoryLevel,
      @NonNull TextView tvStoryDesc, @NonNull TextView tvStoryName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageLearn = imageLearn;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivChatMode = ivChatMode;
    this.ivGm = ivGm;
    this.ivMod = ivMod;
    this.ivStoryCover = ivStoryCover;
    this.layoutCreateRole = layoutCreateRole;
    this.layoutRomeInfo = layoutRomeInfo;
    this.layoutRoomRole = layoutRoomRole;
    this.layoutStoryInfo = layoutStoryInfo;
    this.layoutTitle = layoutTitle;
    this.rvRolelistOtherMod = rvRolelistOtherMod;
    this.rvRolelistSameMod = rvRolelistSameMod;
    this.rvStoryType = rvStoryType;
    this.textViewInfo = textViewInfo;
    this.tvAuthor = tvAuthor;
    this.tvGm = tvGm;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomStoryLevel = tvRoomStoryLevel;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryName = tvStoryName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the NestedScrollView that callers put on screen; it is the same instance as
   * layoutRoomRole.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * container to resolve against, and nothing is attached.
   */
  @NonNull
  public static FragmentRoomRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for it. Inflation is
   * always unattached so that the inflater returns the layout root rather than parent. Attaching
   * is then done here by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRoomRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in turn. findViewById returns the first
   * match, so with duplicate ids the view found first in the tree wins.
   */
  @NonNull
  public static FragmentRoomRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in the order of the fields. If iv_back and tv_title were both absent, only
    // iv_back would be reported, because the block is left at the first gap.
    missingId: {
      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_chat_mode;
      ImageView ivChatMode = rootView.findViewById(id);
      if (ivChatMode == null) {
        break missingId;
      }

      id = R.id.iv_gm;
      HelmetAvatarView ivGm = rootView.findViewById(id);
      if (ivGm == null) {
        break missingId;
      }

      id = R.id.iv_mod;
      ImageView ivMod = rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = rootView.findViewById(id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layout_create_role;
      LinearLayout layoutCreateRole = rootView.findViewById(id);
      if (layoutCreateRole == null) {
        break missingId;
      }

      id = R.id.layout_rome_info;
      LinearLayout layoutRomeInfo = rootView.findViewById(id);
      if (layoutRomeInfo == null) {
        break missingId;
      }

      // The root stands for layout_room_role, so there is no lookup or null check here. If the
      // root is not a NestedScrollView, this cast throws before the later ids are even checked.
      NestedScrollView layoutRoomRole = (NestedScrollView) rootView;

      id = R.id.layout_story_info;
      LinearLayout layoutStoryInfo = rootView.findViewById(id);
      if (layoutStoryInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_rolelist_other_mod;
      RecyclerView rvRolelistOtherMod = rootView.findViewById(id);
      if (rvRolelistOtherMod == null) {
        break missingId;
      }

      id = R.id.rv_rolelist_same_mod;
      RecyclerView rvRolelistSameMod = rootView.findViewById(id);
      if (rvRolelistSameMod == null) {
        break missingId;
      }

      id = R.id.rv_story_type;
      RecyclerView rvStoryType = rootView.findViewById(id);
      if (rvStoryType == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_gm;
      TextView tvGm = rootView.findViewById(id);
      if (tvGm == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      TextView tvRoomDesc = rootView.findViewById(id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_story_level;
      TextView tvRoomStoryLevel = rootView.findViewById(id);
      if (tvRoomStoryLevel == null) {
        break missingId;
      }

      id = R.id.tv_story_desc;
      TextView tvStoryDesc = rootView.findViewById(id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is passed twice, once as
      // rootView and once as layoutRoomRole.
      return new FragmentRoomRoleBinding((NestedScrollView) rootView, imageLearn, ivBack,
          ivBackground, ivChatMode, ivGm, ivMod, ivStoryCover, layoutCreateRole, layoutRomeInfo,
          layoutRoomRole, layoutStoryInfo, layoutTitle, rvRolelistOtherMod, rvRolelistSameMod,
          rvStoryType, textViewInfo, tvAuthor, tvGm, tvPeopleNum, tvRoomDesc, tvRoomName,
          tvRoomNumber, tvRoomStoryLevel, tvStoryDesc, tvStoryName, tvTitle);
    }
    // Turns the int id into its package:type/entry name, for example
    // com.aldetix.jingtu:id/iv_back, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and inflate throw rather than return null, so callers never hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
