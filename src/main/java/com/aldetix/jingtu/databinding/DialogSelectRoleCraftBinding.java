/*
 * Binds the craft role selection dialog, whose LinearLayout root holds two RecyclerViews for
 * selected and unselected roles, a close icon, a title image and a title text. inflate creates the
 * view tree from dialog_select_role_craft and delegates to bind. bind checks the five required
 * children in order and either returns a fully populated holder or throws for the first missing
 * id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogSelectRoleCraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelectRoles;

  @NonNull
  public final RecyclerView rvUnselectRoles;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in non-null views found under one
   * root.
   */
  private DialogSelectRoleCraftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSelectRoles, @NonNull RecyclerView rvUnselectRoles,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.ivClose = ivClose;
    this.rvSelectRoles = rvSelectRoles;
    this.rvUnselectRoles = rvUnselectRoles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoleCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_role_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleCraftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view, skipping
    // later lookups. If rv_unselect_roles were missing, three lookups would succeed and the error
    // would name rv_unselect_roles.
    missingId: {
      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_select_roles;
      RecyclerView rvSelectRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRoles == null) {
        break missingId;
      }

      id = R.id.rv_unselect_roles;
      RecyclerView rvUnselectRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvUnselectRoles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectRoleCraftBinding((LinearLayout) rootView, imageTitleColor, ivClose,
          rvSelectRoles, rvUnselectRoles, tvTitle);
    }
    // Builds the error text from the resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
