/*
 * Holds typed references to the views of the fragment_gm_work_order_online layout, whose
 * LinearLayout root contains an EditText, three ImageViews, two LinearLayouts, a
 * SimpleTitleLayout, a RecyclerView and three TextViews. Callers inflate through either overload
 * or call bind on an existing view. bind checks the eleven IDs one after another and builds the
 * binding only when all are present; otherwise it throws with the name of the first missing one.
 * Its fields and IDs mirror FragmentGmWorkOrderBinding, so only the inflated layout resource
 * differs.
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

public final class FragmentGmWorkOrderOnlineBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Only stores the references; bind, its only caller, guarantees that none of them is null.
   */
  private FragmentGmWorkOrderOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout layoutSearch, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvDateTitle, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.ivQuestion = ivQuestion;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
    this.tvCancelSearch = tvCancelSearch;
    this.tvDateTitle = tvDateTitle;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmWorkOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is a detached view with
    // no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmWorkOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the new root, which bind
    // later casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_gm_work_order_online, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing an ID has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentGmWorkOrderOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only failure path: control skips the return and goes to
    // the throw, with id left at the failed lookup.
    missingId: {
      // Every lookup first stores its ID in id; the order here decides which missing ID is
      // reported when several are absent.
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

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Only reached after all eleven null checks pass; the LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentGmWorkOrderOnlineBinding((LinearLayout) rootView, edtSearch, ivFilter,
          ivQuestion, ivStartSearch, layoutFunction, layoutSearch, layoutTitle, rvList,
          tvCancelSearch, tvDateTitle, tvOrderTitle);
    }
    // Produces the full resource name, such as package:id/tv_order_title when that view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
