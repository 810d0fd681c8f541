/*
 * Inflates or binds the dialog_shop_story layout and keeps typed references to its LinearLayout
 * root and nine children, among them an EditText, two ImageViews, a SimpleTitleLayout, a
 * SmartRefreshLayout and a RecyclerView. Instances come only from bind, reached directly or
 * through the inflate overloads, which resolves every child by id before the private constructor
 * stores them in final fields. Callers take the root from getRoot and reach the children through
 * the public fields; several ids such as edt_search and tv_cancel_search are the same R.id values
 * looked up by DialogShopOrderSelectStoryBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogShopStoryBinding implements ViewBinding {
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

  /**
   * Typed as the imported SmartRefreshLayout class; bind accepts only a view of that class, or a
   * subclass, under refreshlayout_story.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayoutStory;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final TextView tvCancelSearch;

  private DialogShopStoryBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivFilter, @NonNull ImageView ivStartSearch,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull SmartRefreshLayout refreshlayoutStory,
      @NonNull RecyclerView rvStory, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.refreshlayoutStory = refreshlayoutStory;
    this.rvStory = rvStory;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static DialogShopStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent provides
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root equal to the
    // layout's own root; asking the inflater to attach would make it return parent instead.
    View root = inflater.inflate(R.layout.dialog_shop_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopStoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Nine lookups run in fixed order; for example if refreshlayout_story is missing, the six
    // before it succeed, rv_story and tv_cancel_search are never searched, and the exception names
    // refreshlayout_story.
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
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The result is cast to SmartRefreshLayout at this assignment, so a view of another class
      // under this id fails with ClassCastException.
      id = R.id.refreshlayout_story;
      SmartRefreshLayout refreshlayoutStory = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutStory == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Requires a LinearLayout root; arguments follow the constructor's parameter order exactly,
      // since several share a type and a swap would still compile.
      return new DialogShopStoryBinding((LinearLayout) rootView, edtSearch, ivFilter, ivStartSearch,
          layoutFunction, layoutSearch, layoutTitle, refreshlayoutStory, rvStory, tvCancelSearch);
    }
    // Resolves the int id back to its resource name for the message; an id without a resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
