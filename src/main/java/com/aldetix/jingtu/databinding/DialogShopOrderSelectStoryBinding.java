/*
 * Inflates or binds the dialog_shop_order_select_story layout and exposes its LinearLayout root
 * plus eight typed children: an EditText, two ImageViews, two nested LinearLayouts, a
 * SimpleTitleLayout, a RecyclerView and a TextView. Control runs from either inflate overload
 * through bind, which resolves the children by id in a fixed order and hands them to the private
 * constructor. All fields are final and set once, so a binding always refers to the views of the
 * one tree it was built from.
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

public final class DialogShopOrderSelectStoryBinding implements ViewBinding {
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
  public final RecyclerView rvAllStory;

  @NonNull
  public final TextView tvCancelSearch;

  private DialogShopOrderSelectStoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivStartSearch,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvAllStory,
      @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvAllStory = rvAllStory;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderSelectStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout_ attributes get no parent to
    // build params from; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderSelectStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; the view joins parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.dialog_shop_order_select_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderSelectStoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Because the checks run in this order, only the first absent view is reported: if both
      // iv_filter and rv_all_story are missing, the exception names iv_filter and rv_all_story is
      // never looked up.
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
      // The generic lookup is cast to the declared local type at this assignment, so a view of
      // another class under layout_title fails with ClassCastException rather than returning null.
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      // The root cast requires a LinearLayout root; children are passed in the constructor's
      // parameter order.
      return new DialogShopOrderSelectStoryBinding((LinearLayout) rootView, edtSearch, ivFilter,
          ivStartSearch, layoutFunction, layoutSearch, layoutTitle, rvAllStory, tvCancelSearch);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry,
    // so the NullPointerException carries a readable name only for ids the app's resources know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
