/*
 * Binds the seven child views of the dialog_gm_work_order_user layout, whose root must be a
 * LinearLayout, to final fields. inflate inflates the layout and, when asked, adds it to the
 * parent, then passes the root to bind. bind looks up every view by id in a fixed order and
 * returns a binding that holds all of them, or throws for the first view it cannot find. Callers
 * then reach the image, the text views, the layoutGm container and the RecyclerView through these
 * fields.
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

public final class DialogGmWorkOrderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDate;

  @NonNull
  public final LinearLayout layoutGm;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderGm;

  @NonNull
  public final TextView tvOrderShop;

  @NonNull
  public final TextView tvOrderStory;

  private DialogGmWorkOrderUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDate, @NonNull LinearLayout layoutGm, @NonNull RecyclerView rvList,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderGm, @NonNull TextView tvOrderShop,
      @NonNull TextView tvOrderStory) {
    this.rootView = rootView;
    this.ivOrderDate = ivOrderDate;
    this.layoutGm = layoutGm;
    this.rvList = rvList;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderGm = tvOrderGm;
    this.tvOrderShop = tvOrderShop;
    this.tvOrderStory = tvOrderStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmWorkOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmWorkOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, the root itself comes back and is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gm_work_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmWorkOrderUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view. For example, if rv_list is absent, ivOrderDate and layoutGm are found,
    // id is left at R.id.rv_list, and the message names that resource.
    missingId: {
      id = R.id.iv_order_date;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      id = R.id.layout_gm;
      LinearLayout layoutGm = ViewBindings.findChildViewById(rootView, id);
      if (layoutGm == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_gm;
      TextView tvOrderGm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGm == null) {
        break missingId;
      }

      id = R.id.tv_order_shop;
      TextView tvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShop == null) {
        break missingId;
      }

      id = R.id.tv_order_story;
      TextView tvOrderStory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogGmWorkOrderUserBinding((LinearLayout) rootView, ivOrderDate, layoutGm,
          rvList, tvOrderDate, tvOrderGm, tvOrderShop, tvOrderStory);
    }
    // getResourceName turns the id into its package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
