/*
 * Binds the fragment_home_callboard layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up a SmartRefreshLayout, a SimpleTitleLayout and
 * a RecyclerView by id and wraps them, together with the root, in one immutable object. A caller
 * that already holds an inflated root can call bind directly. Both paths run the same lookups and
 * throw the same exception when an id is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCallboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check.
   */
  private FragmentHomeCallboardBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvNotice) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvNotice = rvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCallboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCallboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater uses it only to
    // build layout params. Attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_callboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCallboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup jumps past the return to the error path with id still set.
    // The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentHomeCallboardBinding((LinearLayout) rootView, layoutRefresh, layoutTitle,
          rvNotice);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    // For example, if only the list is missing, the name ends in id/rv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
