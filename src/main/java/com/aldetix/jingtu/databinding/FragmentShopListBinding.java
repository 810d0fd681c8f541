/*
 * Holds the views of fragment_shop_list under a LinearLayout root: an EditText, an ImageView, two
 * LinearLayout containers, a SimpleTitleLayout, a RecyclerView and a TextView. Both inflate
 * overloads lead to bind, which resolves the seven children in alphabetical id order and stops at
 * the first absent one. On success the private constructor stores them in final fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Binding for fragment_shop_list: the toolbox store list with its title bar, search row and list.
 */
public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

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

  /**
   * Only bind calls this, so every argument is a view already found. layoutFunction and
   * layoutSearch share a type, so swapping them at the call would compile yet bind the wrong
   * containers.
   */
  private FragmentShopListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull ImageView ivStartSearch, @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch, @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvList, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivStartSearch = ivStartSearch;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the root's layout params are not generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only on request; attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from edt_search to tv_cancel_search in alphabetical id order; the first absent
    // id breaks out of the block and is the only one reported.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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
      // bind finds the RecyclerView but attaches no adapter.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // All seven were found; the cast assumes the layout's root is a LinearLayout and otherwise
      // throws ClassCastException.
      return new FragmentShopListBinding((LinearLayout) rootView, edtSearch, ivStartSearch, layoutFunction, layoutSearch, layoutTitle, rvList, tvCancelSearch);
    }
    // The thrown message carries the resource name of the missing id, for example
    // package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
