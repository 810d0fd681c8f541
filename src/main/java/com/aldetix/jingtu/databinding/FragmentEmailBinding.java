/*
 * Binds the views of the fragment_email layout to typed fields: a SmartRefreshLayout, a title bar
 * and a notice RecyclerView. Both inflate overloads load the layout detached, optionally add it to
 * the given parent, then call bind. bind checks three ids in order and either returns an instance
 * with every field set or throws a NullPointerException naming the first missing id.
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

/** Wrapper for {@code R.layout.fragment_email}. */
@SuppressWarnings("unused")
public final class FragmentEmailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SmartRefreshLayout layoutRefresh;

  @NonNull public final SimpleTitleLayout layoutTitle;

  @NonNull public final RecyclerView rvNotice;

  private FragmentEmailBinding(
      @NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull SimpleTitleLayout layoutTitle,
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
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still provides layout params;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If layout_refresh and rv_notice are both missing, the message names layout_refresh, because
    // lookups stop at the first failure.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentEmailBinding((LinearLayout) rootView, layoutRefresh, layoutTitle,
          rvNotice);
    }
    // id holds the last value assigned before the break, the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
