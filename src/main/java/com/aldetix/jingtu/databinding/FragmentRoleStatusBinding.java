/*
 * Binds the role status layout, whose root is a ScrollView. inflate builds the tree from
 * R.layout.fragment_role_status, and bind finds the buff list container, the title views, two
 * RecyclerViews and the add text view before calling the private constructor. layoutRoleStatus is
 * the root itself rather than a looked-up child, so it and getRoot share one object. Any missing
 * ID ends in a NullPointerException that names it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoleStatusBinding implements ViewBinding {
  /**
   * This is the ScrollView passed to bind, and layoutRoleStatus refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutRoleBuffList;

  @NonNull
  public final ScrollView layoutRoleStatus;

  @NonNull
  public final FrameLayout layoutViewTitleBuffInfo;

  @NonNull
  public final LinearLayout layoutViewTitleBuffTitle;

  @NonNull
  public final RecyclerView recyclerBuff;

  @NonNull
  public final RecyclerView recyclerConsume;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView tvTitle;

  private FragmentRoleStatusBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutRoleBuffList, @NonNull ScrollView layoutRoleStatus,
      @NonNull FrameLayout layoutViewTitleBuffInfo,
      @NonNull LinearLayout layoutViewTitleBuffTitle, @NonNull RecyclerView recyclerBuff,
      @NonNull RecyclerView recyclerConsume, @NonNull TextView textViewAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoleBuffList = layoutRoleBuffList;
    this.layoutRoleStatus = layoutRoleStatus;
    this.layoutViewTitleBuffInfo = layoutViewTitleBuffInfo;
    this.layoutViewTitleBuffTitle = layoutViewTitleBuffTitle;
    this.recyclerBuff = recyclerBuff;
    this.recyclerConsume = recyclerConsume;
    this.textViewAdd = textViewAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root LayoutParams of the parent's type. The view is
   * added only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentRoleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so after a break id names the first missing view in
   * this order.
   */
  @NonNull
  public static FragmentRoleStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_role_buff_list;
      LinearLayout layoutRoleBuffList = rootView.findViewById(id);
      if (layoutRoleBuffList == null) {
        break missingId;
      }

      // Not searched for: the root is reused, and this cast throws ClassCastException if the root
      // is not a ScrollView.
      ScrollView layoutRoleStatus = (ScrollView) rootView;

      id = R.id.layout_view_title_buff_info;
      FrameLayout layoutViewTitleBuffInfo = rootView.findViewById(id);
      if (layoutViewTitleBuffInfo == null) {
        break missingId;
      }

      id = R.id.layout_view_title_buff_title;
      LinearLayout layoutViewTitleBuffTitle = rootView.findViewById(id);
      if (layoutViewTitleBuffTitle == null) {
        break missingId;
      }

      id = R.id.recycler_buff;
      RecyclerView recyclerBuff = rootView.findViewById(id);
      if (recyclerBuff == null) {
        break missingId;
      }

      id = R.id.recycler_consume;
      RecyclerView recyclerConsume = rootView.findViewById(id);
      if (recyclerConsume == null) {
        break missingId;
      }

      id = R.id.text_view_add;
      TextView textViewAdd = rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor, because swapping two views of the same type,
      // such as the two RecyclerViews, would compile but bind them wrongly.
      return new FragmentRoleStatusBinding((ScrollView) rootView, layoutRoleBuffList,
          layoutRoleStatus, layoutViewTitleBuffInfo, layoutViewTitleBuffTitle, recyclerBuff,
          recyclerConsume, textViewAdd, tvTitle);
    }
    // getResourceName turns the numeric id from the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
