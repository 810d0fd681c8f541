/*
 * Binds the email role selection dialog: a LinearLayout root with a title image, two RecyclerViews
 * for selected and unselected roles, and a title text. inflate passes the new tree to bind. bind
 * returns a holder only after finding all four required views, and throws for the first one that
 * is absent.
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

public final class DialogSelectRoleEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final RecyclerView rvSelectRoles;

  @NonNull
  public final RecyclerView rvUnselectRoles;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, so all arguments are non-null views from the same tree.
   */
  private DialogSelectRoleEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull RecyclerView rvSelectRoles,
      @NonNull RecyclerView rvUnselectRoles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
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
  public static DialogSelectRoleEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_role_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleEmailBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order; any null breaks to the throw below with id still set to the
    // missing view.
    missingId: {
      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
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

      // Casts the root to LinearLayout; a different root type raises ClassCastException instead of
      // the missing-view error.
      return new DialogSelectRoleEmailBinding((LinearLayout) rootView, imageTitleColor,
          rvSelectRoles, rvUnselectRoles, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
