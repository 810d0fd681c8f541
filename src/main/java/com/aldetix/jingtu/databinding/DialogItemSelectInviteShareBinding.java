/*
 * Holds the dialog_item_select_invite_share layout's root LinearLayout and four required children
 * found by id. inflate parses the layout and passes its root to bind, which builds the binding
 * only after every lookup succeeds.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout {@code dialog_item_select_invite_share.xml}.
 */
public final class DialogItemSelectInviteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView rvEnumList;

  @NonNull
  public final TextView tvTitle;

  private DialogItemSelectInviteShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutTitleImage,
      @NonNull RecyclerView rvEnumList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutInvite = layoutInvite;
    this.layoutTitleImage = layoutTitleImage;
    this.rvEnumList = rvEnumList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static DialogItemSelectInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater with attach false lets the parent supply layout params while
   * keeping the layout root as the returned view. The root is then added manually, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogItemSelectInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_select_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id before searching, so when one returns null the break leaves id
   * pointing at the missing view. The thrown NullPointerException then carries that resource name.
   * Lookups after the missing one never run. The final cast requires the root to be a
   * LinearLayout.
   */
  @NonNull
  public static DialogItemSelectInviteShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.rv_enum_list;
      RecyclerView rvEnumList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnumList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogItemSelectInviteShareBinding((LinearLayout) rootView, layoutInvite,
          layoutTitleImage, rvEnumList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
