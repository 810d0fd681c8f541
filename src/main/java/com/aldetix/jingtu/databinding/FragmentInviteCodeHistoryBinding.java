/*
 * Binds the invite-code history layout, whose LinearLayout root holds a title bar, a
 * SmartRefreshLayout, a RecyclerView and a count text view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children in a fixed order and throws if
 * one is absent, so every public field is non-null once an instance exists.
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
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInviteCodeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvInviteCodeNum;

  private FragmentInviteCodeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvInviteCodeNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.tvInviteCodeNum = tvInviteCodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that suit that
    // parent, while the call still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_invite_code_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this line fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is one exit for every missing view, and id holds the last id tried. The
    // message therefore names the first absent view in lookup order: if both rv_history and
    // tv_invite_code_num are absent, it reports rv_history.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_num;
      TextView tvInviteCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeNum == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentInviteCodeHistoryBinding((LinearLayout) rootView, layoutTitle,
          refreshLayout, rvHistory, tvInviteCodeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
