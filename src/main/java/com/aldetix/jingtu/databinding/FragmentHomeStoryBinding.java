/*
 * Binds the fragment_home_story layout, whose root is a RelativeLayout. inflate builds the views
 * and passes the root to bind. bind looks up ten descendants by id: a search EditText, two
 * ImageViews, three LinearLayouts, a SwipeRefreshLayout, a RecyclerView and two TextViews. It
 * returns them as final fields alongside the root. The lookups run in a fixed sequence, and the
 * first one that returns null ends the sequence with a NullPointerException naming its id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentHomeStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Typed as a plain LinearLayout here. The view under layout_title in this layout must be a
   * LinearLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllStory;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only instances are those built by bind once all ten lookups have succeeded.
   */
  private FragmentHomeStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivFilter,
      @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvAllStory,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvAllStory = rvAllStory;
    this.tvCancelSearch = tvCancelSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. When attachToParent is true, addView attaches the
    // root afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a null lookup, break jumps here with id holding the failed id. After the last check, the
    // return leaves the method before the error path.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // findChildViewById casts to whatever type the variable declares. A view of the wrong type
      // under this id fails on assignment, not on the null check.
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_story;
      RecyclerView rvAllStory = ViewBindings.findChildViewById(rootView, id);
      if (rvAllStory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the outermost element to be a RelativeLayout. A different root type throws
      // ClassCastException.
      return new FragmentHomeStoryBinding((RelativeLayout) rootView, edtSearch, ivFilter,
          ivStartSearch, layoutFunction, layoutSearch, layoutTitle, refreshLayout, rvAllStory,
          tvCancelSearch, tvTitle);
    }
    // For example, if only tv_cancel_search and tv_title are absent, id is tv_cancel_search,
    // because it was checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
