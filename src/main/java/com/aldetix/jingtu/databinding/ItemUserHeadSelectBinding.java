/*
 * Gives typed access to the views of the item_user_head_select layout. Both inflate methods build
 * the view tree from that layout and pass its root to bind. bind finds the two image views by ID
 * and returns them with the root in a new instance. If either view is missing, bind throws rather
 * than return an instance with a null field.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@link android.view.View} objects.
 * This class provides direct references to all views in a layout file. Each property in
 * this class corresponds to one view in the layout file.
 */
public final class ItemUserHeadSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadGm;

  @NonNull
  public final CircleImageView ivHeadUser;

  private ItemUserHeadSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadGm,
      @NonNull CircleImageView ivHeadUser) {
    this.rootView = rootView;
    this.ivHeadGm = ivHeadGm;
    this.ivHeadUser = ivHeadUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters
    // without attaching it. Attaching is done just below, only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_user_head_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadSelectBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so a break from this block leads to an error naming the
    // first view that was not found.
    missingId: {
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

      return new ItemUserHeadSelectBinding((FrameLayout) rootView, ivHeadGm, ivHeadUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
