/*
 * Binds the fragment_home_email layout. inflate builds the view tree and hands its root to bind,
 * which resolves nine descendants by id: an image, a frame, a SwipeRefreshLayout, a title bar, a
 * RecyclerView and four text views. It then stores them beside the root in final fields. Each
 * lookup must succeed before the next one runs, so the first absent id stops the chain and
 * surfaces as a NullPointerException naming that id. The fields are public and final, so callers
 * read the views directly and cannot swap them.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentHomeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecive;

  @NonNull
  public final FrameLayout layoutRecive;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailNum;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvRecive;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentHomeEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecive,
      @NonNull FrameLayout layoutRecive, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvNotice,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmailNum, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvRecive) {
    this.rootView = rootView;
    this.ivRecive = ivRecive;
    this.layoutRecive = layoutRecive;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvNotice = rvNotice;
    this.tvConfirm = tvConfirm;
    this.tvEmailNum = tvEmailNum;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRecive = tvRecive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the root has no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params. Attaching happens separately through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: any failed check breaks to the code after the block. A full pass returns
    // from inside it, so that code runs only when a view is missing.
    missingId: {
      // Views are checked in this fixed order, not in layout order. If both iv_recive and
      // tv_recive are absent, iv_recive is the one reported.
      id = R.id.iv_recive;
      ImageView ivRecive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecive == null) {
        break missingId;
      }

      id = R.id.layout_recive;
      FrameLayout layoutRecive = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecive == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // This layout's refresh container is a SwipeRefreshLayout. A view of another type under
      // layout_refresh would fail the assignment with a ClassCastException rather than reach the
      // null check.
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email_num;
      TextView tvEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_recive;
      TextView tvRecive = ViewBindings.findChildViewById(rootView, id);
      if (tvRecive == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentHomeEmailBinding((LinearLayout) rootView, ivRecive, layoutRecive,
          layoutRefresh, layoutTitle, rvNotice, tvConfirm, tvEmailNum, tvEmptyTitle, tvRecive);
    }
    // id holds the id that failed, and getResourceName turns it into its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
