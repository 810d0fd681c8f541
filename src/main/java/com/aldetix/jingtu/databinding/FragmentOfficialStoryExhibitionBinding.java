/*
 * Binds a story listing layout with a search box, start-search and filter images, a cancel text
 * view, function and title bars, a shop-story title row, a RecyclerView of stories, and two
 * included filter sections. Callers inflate through either overload, which hands the tree to bind,
 * or call bind on an existing tree. bind resolves eleven children in a fixed order. The two
 * included sections are each bound again with IncludeItemFilterHomeStoryBinding.bind, so those
 * fields hold bindings rather than raw views. Any missing child ends binding with an exception
 * naming it.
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

public final class FragmentOfficialStoryExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Typed as IncludeItemFilterHomeStoryBinding, the same type as the next field, so the included
   * view with this id is bound as that layout.
   */
  @NonNull
  public final IncludeItemFilterHomeStoryBinding includeItemFilterHomeShop;

  @NonNull
  public final IncludeItemFilterHomeStoryBinding includeItemFilterHomeStory;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final ImageView ivStoryFilter;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutShopStoryTitle;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Private, so instances come only from bind, after both included bindings have been created.
   */
  private FragmentOfficialStoryExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch,
      @NonNull IncludeItemFilterHomeStoryBinding includeItemFilterHomeShop,
      @NonNull IncludeItemFilterHomeStoryBinding includeItemFilterHomeStory,
      @NonNull ImageView ivStartSearch, @NonNull ImageView ivStoryFilter,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutShopStoryTitle, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvStory, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.includeItemFilterHomeShop = includeItemFilterHomeShop;
    this.includeItemFilterHomeStory = includeItemFilterHomeStory;
    this.ivStartSearch = ivStartSearch;
    this.ivStoryFilter = ivStoryFilter;
    this.layoutFunction = layoutFunction;
    this.layoutSearch = layoutSearch;
    this.layoutShopStoryTitle = layoutShopStoryTitle;
    this.layoutTitle = layoutTitle;
    this.rvStory = rvStory;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialStoryExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialStoryExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the check below, while a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_official_story_exhibition, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The add happens before bind, so a failing bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, not rootView itself. Each typed assignment throws a
   * ClassCastException if the found view has a different class.
   */
  @NonNull
  public static FragmentOfficialStoryExhibitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null leaves it naming that view, and every later
    // lookup and include binding is skipped.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.include_item_filter_home_shop;
      // Looked up as plain View, because only its existence is checked here before it is handed to
      // the nested binding.
      View includeItemFilterHomeShop = ViewBindings.findChildViewById(rootView, id);
      if (includeItemFilterHomeShop == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by this nested bind propagates as
      // is, so the missing-id message below is not produced for it.
      IncludeItemFilterHomeStoryBinding binding_includeItemFilterHomeShop = IncludeItemFilterHomeStoryBinding.bind(includeItemFilterHomeShop);

      id = R.id.include_item_filter_home_story;
      View includeItemFilterHomeStory = ViewBindings.findChildViewById(rootView, id);
      if (includeItemFilterHomeStory == null) {
        break missingId;
      }
      // Binds the second included view with the same nested binding class, in the same way as the
      // first.
      IncludeItemFilterHomeStoryBinding binding_includeItemFilterHomeStory = IncludeItemFilterHomeStoryBinding.bind(includeItemFilterHomeStory);

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.iv_story_filter;
      ImageView ivStoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryFilter == null) {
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

      id = R.id.layout_shop_story_title;
      LinearLayout layoutShopStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopStoryTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      // Reached only when all eleven children were found and both includes were bound. The root
      // must be a LinearLayout for the cast.
      return new FragmentOfficialStoryExhibitionBinding((LinearLayout) rootView, edtSearch,
          binding_includeItemFilterHomeShop, binding_includeItemFilterHomeStory, ivStartSearch,
          ivStoryFilter, layoutFunction, layoutSearch, layoutShopStoryTitle, layoutTitle, rvStory,
          tvCancelSearch);
    }
    // Example: if iv_story_filter is missing, the search box and both includes have already been
    // resolved, and id holds R.id.iv_story_filter. The message ends with a name like
    // package:id/iv_story_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
