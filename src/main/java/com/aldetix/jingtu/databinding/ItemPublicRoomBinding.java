/*
 * Binds the item_public_room layout, a RelativeLayout root with seventeen named views: image
 * views, text views, a nested LinearLayout, a RecyclerView and a HelmetAvatarView. bind resolves
 * sixteen of them by id in a fixed order and takes the seventeenth, root, from the root view
 * itself. The first id that cannot be found stops the search and becomes the error message. A
 * layout missing several views therefore reports only the earliest in that order. Every field is
 * final and set once through the private constructor.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class ItemPublicRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatVoice;

  /**
   * Typed as HelmetAvatarView, so the view with id iv_gm must be that type or a subclass; any
   * other view type there throws ClassCastException in bind.
   */
  @NonNull
  public final HelmetAvatarView ivGm;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final ImageView ivNeedPassword;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final LinearLayout layoutStoryInfo;

  /**
   * Typed and bound as an ImageView.
   */
  @NonNull
  public final ImageView layoutTitleImage;

  /**
   * Same object as rootView and as getRoot's result; it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvStoryType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvPeopleIsfull;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomStoryLevel;

  @NonNull
  public final TextView tvStoryName;

  /**
   * Eight consecutive TextView parameters share a type, so swapping two of them in bind's call
   * would still compile and would silently point fields at the wrong views.
   */
  private ItemPublicRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChatVoice, @NonNull HelmetAvatarView ivGm, @NonNull ImageView ivMod,
      @NonNull ImageView ivNeedPassword, @NonNull ImageView ivStoryCover,
      @NonNull LinearLayout layoutStoryInfo, @NonNull ImageView layoutTitleImage,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvStoryType, @NonNull TextView tvAuthor,
      @NonNull TextView tvGm, @NonNull TextView tvPeopleIsfull, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomStoryLevel, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.ivChatVoice = ivChatVoice;
    this.ivGm = ivGm;
    this.ivMod = ivMod;
    this.ivNeedPassword = ivNeedPassword;
    this.ivStoryCover = ivStoryCover;
    this.layoutStoryInfo = layoutStoryInfo;
    this.layoutTitleImage = layoutTitleImage;
    this.root = root;
    this.rvStoryType = rvStoryType;
    this.tvAuthor = tvAuthor;
    this.tvGm = tvGm;
    this.tvPeopleIsfull = tvPeopleIsfull;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomStoryLevel = tvRoomStoryLevel;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_public_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicRoomBinding bind(@NonNull View rootView) {
    // Updated before each of the sixteen lookups, so on any break it names the missing view. For
    // example, if every view up to tv_gm exists but tv_people_isfull does not, id ends as
    // R.id.tv_people_isfull.
    int id;
    missingId: {
      id = R.id.iv_chat_voice;
      ImageView ivChatVoice = rootView.findViewById(id);
      if (ivChatVoice == null) {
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

      id = R.id.iv_need_password;
      ImageView ivNeedPassword = rootView.findViewById(id);
      if (ivNeedPassword == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = rootView.findViewById(id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layout_story_info;
      LinearLayout layoutStoryInfo = rootView.findViewById(id);
      if (layoutStoryInfo == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      ImageView layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      // No lookup and no change to id. This cast throws ClassCastException if the root is not a
      // RelativeLayout, and it does so before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_story_type;
      RecyclerView rvStoryType = rootView.findViewById(id);
      if (rvStoryType == null) {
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

      id = R.id.tv_people_isfull;
      TextView tvPeopleIsfull = rootView.findViewById(id);
      if (tvPeopleIsfull == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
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

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; root and the first argument are the
      // same object.
      return new ItemPublicRoomBinding((RelativeLayout) rootView, ivChatVoice, ivGm, ivMod,
          ivNeedPassword, ivStoryCover, layoutStoryInfo, layoutTitleImage, root, rvStoryType,
          tvAuthor, tvGm, tvPeopleIsfull, tvPeopleNum, tvRoomName, tvRoomNumber, tvRoomStoryLevel,
          tvStoryName);
    }
    // getResourceName resolves the last id tried to its full name; an id unknown to the resources
    // would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
