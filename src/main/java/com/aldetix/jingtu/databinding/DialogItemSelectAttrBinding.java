/*
 * Holds references to the four required child views of the dialog_item_select_attr layout plus its
 * root LinearLayout. Both inflate overloads parse the layout and hand the result to bind. bind
 * looks up each view by id and returns the binding only when all of them are present; otherwise it
 * throws.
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
 * A view binding class for the layout {@code dialog_item_select_attr.xml}.
 */
public final class DialogItemSelectAttrBinding implements ViewBinding {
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

  private DialogItemSelectAttrBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static DialogItemSelectAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent with attach set to false. Layout params then come from the
   * parent, while the returned view is still the layout root, which is then added by hand.
   * attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static DialogItemSelectAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_select_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declared order and keeps the id under search in id. The first null
   * breaks out of the labeled block, and the exception names that id's resource. If rv_enum_list
   * is missing, the message names it and tv_title is never searched. rootView must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static DialogItemSelectAttrBinding bind(@NonNull View rootView) {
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

      return new DialogItemSelectAttrBinding((LinearLayout) rootView, layoutInvite,
          layoutTitleImage, rvEnumList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
