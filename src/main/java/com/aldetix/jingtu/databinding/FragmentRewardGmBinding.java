/*
 * Gives typed access to the views of the fragment_reward_gm layout, among them a CircleImageView
 * for ivHeadUser and a RecyclerView for rv_reward_choice. Both inflate overloads produce the tree
 * and pass its root to bind. bind requires all nine child views before the private constructor
 * stores them in final fields, and getRoot returns the LinearLayout root.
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

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class FragmentRewardGmBinding implements ViewBinding {
  /**
   * Private and reached only via getRoot, which returns it as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSex;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadGm;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final ImageView ivIsOfficialGm;

  @NonNull
  public final FrameLayout layoutUserCard;

  @NonNull
  public final RecyclerView rvRewardChoice;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Called only by bind after every lookup has succeeded, so no argument is null.
   */
  private FragmentRewardGmBinding(@NonNull LinearLayout rootView, @NonNull ImageView icSex,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeadGm, @NonNull CircleImageView ivHeadUser,
      @NonNull ImageView ivIsOfficialGm, @NonNull FrameLayout layoutUserCard,
      @NonNull RecyclerView rvRewardChoice, @NonNull TextView textViewInfoName,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.icSex = icSex;
    this.ivClose = ivClose;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadUser = ivHeadUser;
    this.ivIsOfficialGm = ivIsOfficialGm;
    this.layoutUserCard = layoutUserCard;
    this.rvRewardChoice = rvRewardChoice;
    this.textViewInfoName = textViewInfoName;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root where needed.
   */
  @NonNull
  public static FragmentRewardGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root even when parent is given,
    // then attaches by hand; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_reward_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nine ids in field order and leaves at the first lookup that returns null, with id
   * naming that view. For example, if the first seven resolve but text_view_info_name does not, id
   * holds text_view_info_name, tv_user_nick_name is never looked up and the message names
   * text_view_info_name. A view that is present under an id but has another type, such as a plain
   * ImageView at iv_head_user, fails with a ClassCastException instead.
   */
  @NonNull
  public static FragmentRewardGmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_sex;
      ImageView icSex = ViewBindings.findChildViewById(rootView, id);
      if (icSex == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_gm;
      ImageView ivHeadGm = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGm == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_is_official_gm;
      ImageView ivIsOfficialGm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOfficialGm == null) {
        break missingId;
      }

      id = R.id.layout_user_card;
      FrameLayout layoutUserCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCard == null) {
        break missingId;
      }

      id = R.id.rv_reward_choice;
      RecyclerView rvRewardChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardChoice == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FragmentRewardGmBinding((LinearLayout) rootView, icSex, ivClose, ivHeadGm,
          ivHeadUser, ivIsOfficialGm, layoutUserCard, rvRewardChoice, textViewInfoName,
          tvUserNickName);
    }
    // The message uses the id of the failed lookup, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
