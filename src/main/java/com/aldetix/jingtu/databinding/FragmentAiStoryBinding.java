/*
 * Binds the fragment_ai_story layout, whose root is a LinearLayout, to nine required children. Two
 * of these are included sub-layouts, which are wrapped in their own binding classes instead of
 * being exposed as raw views. bind looks up each child by id in a fixed order. For each include,
 * it finds the included view and passes it to that nested class's bind, so whatever the nested
 * bind does, throwing included, happens before later ids here are looked up. The constructed
 * instance holds only final references and no other state.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAiStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLearn;

  /**
   * Holds the result of IncludeItemFilterBinding.bind, not the included view itself.
   */
  @NonNull
  public final IncludeItemFilterBinding includeFilter;

  /**
   * The view with id layout_create_role must be an ImageView. Another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView layoutCreateRole;

  @NonNull
  public final ItemMyRoomEmptyviewBinding layoutMyRoomEmptyview;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final TextView textViewInfo;

  private FragmentAiStoryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imageLearn, @NonNull IncludeItemFilterBinding includeFilter,
      @NonNull ImageView layoutCreateRole,
      @NonNull ItemMyRoomEmptyviewBinding layoutMyRoomEmptyview,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvRoles, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageLearn = imageLearn;
    this.includeFilter = includeFilter;
    this.layoutCreateRole = layoutCreateRole;
    this.layoutMyRoomEmptyview = layoutMyRoomEmptyview;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.rvRoles = rvRoles;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.include_filter;
      // Looked up as a plain View because only its presence is checked here. The typed wrapping
      // happens on the next statement.
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // Runs before layout_create_role and the later ids are checked. Anything
      // IncludeItemFilterBinding.bind throws surfaces first, even if this layout also lacks later
      // views.
      IncludeItemFilterBinding binding_includeFilter = IncludeItemFilterBinding.bind(includeFilter);

      id = R.id.layout_create_role;
      ImageView layoutCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRole == null) {
        break missingId;
      }

      id = R.id.layout_my_room_emptyview;
      View layoutMyRoomEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRoomEmptyview == null) {
        break missingId;
      }
      // Follows the same two steps as include_filter: presence is checked with the id held in id,
      // then the view is wrapped, and the nested bind's result becomes the field.
      ItemMyRoomEmptyviewBinding binding_layoutMyRoomEmptyview = ItemMyRoomEmptyviewBinding.bind(layoutMyRoomEmptyview);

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

      id = R.id.rv_roles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, to match the constructor's
      // parameter types. The cast of rootView requires a LinearLayout root.
      return new FragmentAiStoryBinding((LinearLayout) rootView, divider, imageLearn,
          binding_includeFilter, layoutCreateRole, binding_layoutMyRoomEmptyview, layoutRefresh,
          layoutTitle, rvRoles, textViewInfo);
    }
    // Only a break in this method reaches here. Anything thrown by a nested bind propagates
    // directly and skips this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
