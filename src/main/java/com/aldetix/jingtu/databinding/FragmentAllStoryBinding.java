/*
 * Wraps the fragment_all_story layout: a title bar, a search row with an input plus start and
 * cancel controls, a filter icon, a function row, a SwipeRefreshLayout and a RecyclerView. Both
 * inflate overloads end in bind, which looks up nine child IDs in order and builds the instance
 * only when all of them are present. Every public field is therefore final and non-null for the
 * binding's whole life. A missing ID aborts with a NullPointerException that names it, rather than
 * returning a partial binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

/**
 * View references for fragment_all_story.
 */
public final class FragmentAllStoryBinding implements ViewBinding {
  /**
   * This field is held privately and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllStory;

  @NonNull
  public final TextView tvCancelSearch;

  private FragmentAllStoryBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch, @NonNull SimpleTitleLayout layoutTitle, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvAllStory, @NonNull TextView tvCancelSearch) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root have nothing to generate params from, and
    // the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's own root view and can go
    // straight to bind. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_all_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it holds the ID that came back
    // null. Lookups follow alphabetical ID order, so if both refresh_layout and rv_all_story are
    // absent, only refresh_layout is reported.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_start_search;
      ImageView ivStartSearch = rootView.findViewById(id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = rootView.findViewById(id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The result is typed to SimpleTitleLayout, so a view with this ID of an unrelated class
      // fails the assignment with ClassCastException instead of reaching the null check.
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_story;
      RecyclerView rvAllStory = rootView.findViewById(id);
      if (rvAllStory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentAllStoryBinding((LinearLayout) rootView, edtSearch, ivFilter, ivStartSearch, layoutFunction, layoutSearch, layoutTitle, refreshLayout, rvAllStory, tvCancelSearch);
    }
    // getResourceName yields the package-qualified form, such as package:id/edt_search, which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

