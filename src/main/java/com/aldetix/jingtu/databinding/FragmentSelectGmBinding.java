/*
 * Holds typed references to twelve views under a FrameLayout root: a checkbox, an edit text, two
 * images, two linear layouts, a SimpleTitleLayout, a RecyclerView and four text views. The two
 * inflate methods create the view tree and pass its root to bind. bind finds each view by ID and
 * builds the binding only when every one is present, so a binding object always holds non-null
 * references. The references are final and set once, which ties each binding to exactly one
 * inflated tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class FragmentSelectGmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbPrivateMode;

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
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvPrivateNew;

  @NonNull
  public final TextView tvPrivateOld;

  private FragmentSelectGmBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPrivateMode,
      @NonNull EditText edtSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivStartSearch,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvList, @NonNull TextView tvAdd,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvPrivateNew,
      @NonNull TextView tvPrivateOld) {
    this.rootView = rootView;
    this.cbPrivateMode = cbPrivateMode;
    this.edtSearch = edtSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvCancelSearch = tvCancelSearch;
    this.tvPrivateNew = tvPrivateNew;
    this.tvPrivateOld = tvPrivateOld;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but does not attach here; when attachToParent
    // is true the root is added just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and each first stores its ID in id, so on failure id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.cb_private_mode;
      // findChildViewById searches the children of rootView rather than rootView itself; its
      // generic result takes the declared type, so a view of another class with this ID throws
      // ClassCastException.
      CheckBox cbPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivateMode == null) {
        break missingId;
      }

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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_private_new;
      TextView tvPrivateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateNew == null) {
        break missingId;
      }

      id = R.id.tv_private_old;
      TextView tvPrivateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateOld == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to FrameLayout, so a root
      // of another type fails here.
      return new FragmentSelectGmBinding((FrameLayout) rootView, cbPrivateMode, edtSearch, ivFilter,
          ivStartSearch, layoutFunction, layoutSearch, layoutTitle, rvList, tvAdd, tvCancelSearch,
          tvPrivateNew, tvPrivateOld);
    }
    // For example, if edt_search is absent, the lookup of cb_private_mode succeeds, the next one
    // fails with id set to R.id.edt_search, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so bind declares no exception and callers see the
    // failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
