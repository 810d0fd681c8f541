/*
 * Holds typed references to the views of the item_shield_user layout: a ConstraintLayout root with
 * a cancel button, a circular avatar image and four text views. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated view to bind. Both paths end in
 * bind, which looks up each child by id and builds the instance through the private constructor.
 * Fields are final and set once, so an instance always points at the views it was built from.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShieldUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelShield;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemShieldUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelShield, @NonNull CircleImageView ivAvatar, @NonNull TextView tvDate,
      @NonNull TextView tvRoleName, @NonNull TextView tvStoryName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancelShield = btnCancelShield;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvRoleName = tvRoleName;
    this.tvStoryName = tvStoryName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemShieldUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout parameters for the root, while
    // attaching is left to the explicit addView below; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_shield_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldUserBinding bind(@NonNull View rootView) {
    // id keeps the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out of this block, skipping
    // the constructor. The lookups after it are not tried, so only that first missing id is
    // reported. For example, if tv_date is absent, btn_cancel_shield and iv_avatar have been found
    // and id still holds R.id.tv_date at the break.
    missingId: {
      id = R.id.btn_cancel_shield;
      Button btnCancelShield = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelShield == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemShieldUserBinding((ConstraintLayout) rootView, btnCancelShield, ivAvatar,
          tvDate, tvRoleName, tvStoryName, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
