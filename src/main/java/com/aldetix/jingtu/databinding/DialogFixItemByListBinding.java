/*
 * Binds the dialog_fix_item_by_list layout, whose FrameLayout root holds eight required views,
 * among them a NestedScrollView and a RecyclerView. inflate creates the tree and always passes it
 * to bind. bind looks up each id in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name. Only after every lookup succeeds does
 * bind call the private constructor, so each public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogFixItemByListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final NestedScrollView layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvFixItemList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references only; the null checks happen solely in bind, the only caller.
   */
  private DialogFixItemByListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull NestedScrollView layoutSwipeRefresh,
      @NonNull RecyclerView rvFixItemList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvFixItemList = rvFixItemList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixItemByListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixItemByListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fix_item_by_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it. The
    // root is attached after inflation, so bind still sees the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixItemByListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this block lands on the error path below, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      // findChildViewById returns a generic type, so this assignment casts. A view with this id
      // that is not a NestedScrollView would throw ClassCastException here rather than being
      // reported as missing.
      NestedScrollView layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_fix_item_list;
      RecyclerView rvFixItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvFixItemList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the field and the return
      // type of getRoot.
      return new DialogFixItemByListBinding((FrameLayout) rootView, ivClose, layoutChatModeTitle,
          layoutSwipeRefresh, rvFixItemList, tvCancel, tvConfirm, tvPriceTotal, tvTitle);
    }
    // Example: if only tv_price_total is missing, six lookups pass and the seventh breaks out. The
    // message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
