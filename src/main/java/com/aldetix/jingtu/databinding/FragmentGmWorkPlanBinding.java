/*
 * Holds typed references to the views of the fragment_gm_work_plan layout: a LinearLayout root,
 * two ShadowLayouts, a SimpleTitleLayout, two RecyclerViews and two TextViews. Both inflate
 * overloads finish in bind, which resolves the seven children by ID in order. It then constructs
 * the binding, or throws a NullPointerException naming the first ID it did not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmWorkPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout layoutLeftBlock;

  @NonNull
  public final ShadowLayout layoutRightBlock;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvWorkItem;

  @NonNull
  public final TextView tvLeftBlockTitle;

  /**
   * Bound to the ID tv_left_block_title2, which bind checks last.
   */
  @NonNull
  public final TextView tvLeftBlockTitle2;

  /**
   * Reached only from bind, after each of the seven lookups has returned a view.
   */
  private FragmentGmWorkPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout layoutLeftBlock, @NonNull ShadowLayout layoutRightBlock,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvWorkItem, @NonNull TextView tvLeftBlockTitle,
      @NonNull TextView tvLeftBlockTitle2) {
    this.rootView = rootView;
    this.layoutLeftBlock = layoutLeftBlock;
    this.layoutRightBlock = layoutRightBlock;
    this.layoutTitle = layoutTitle;
    this.rvDate = rvDate;
    this.rvWorkItem = rvWorkItem;
    this.tvLeftBlockTitle = tvLeftBlockTitle;
    this.tvLeftBlockTitle2 = tvLeftBlockTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_gm_work_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmWorkPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the throw after it; id still holds the ID that
    // failed.
    missingId: {
      // layout_left_block is checked first, so it is the one reported if several views are
      // missing.
      id = R.id.layout_left_block;
      ShadowLayout layoutLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBlock == null) {
        break missingId;
      }

      id = R.id.layout_right_block;
      ShadowLayout layoutRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBlock == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_work_item;
      RecyclerView rvWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title;
      TextView tvLeftBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_block_title2;
      TextView tvLeftBlockTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBlockTitle2 == null) {
        break missingId;
      }

      // All seven views exist; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentGmWorkPlanBinding((LinearLayout) rootView, layoutLeftBlock, layoutRightBlock,
          layoutTitle, rvDate, rvWorkItem, tvLeftBlockTitle, tvLeftBlockTitle2);
    }
    // Converts the ID to a readable name of the form package:id/entry, for example
    // package:id/rv_date if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
