/*
 * Binds the fragment_us_exp_report layout to typed fields for its LinearLayout root, a Button, an
 * ImageView, a SimpleTitleLayout, a NestedScrollView and a RecyclerView. inflate creates the view
 * tree and passes its root to bind. bind resolves the five children by ID in declaration order and
 * constructs the binding only when all are present; otherwise it throws with the name of the first
 * missing ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentUsExpReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToUpdateLevel;

  @NonNull
  public final ImageView ivExpTable;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * The field name stays lower-case because it mirrors the layout ID nestedscroll unchanged.
   */
  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView rvExp;

  private FragmentUsExpReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToUpdateLevel, @NonNull ImageView ivExpTable,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView rvExp) {
    this.rootView = rootView;
    this.btnToUpdateLevel = btnToUpdateLevel;
    this.ivExpTable = ivExpTable;
    this.layoutTitle = layoutTitle;
    this.nestedscroll = nestedscroll;
    this.rvExp = rvExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsExpReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsExpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us_exp_report, parent, false);
    // Attaching manually keeps root equal to the layout root, which bind needs; letting inflate
    // attach would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsExpReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // error path with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_to_update_level;
      Button btnToUpdateLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnToUpdateLevel == null) {
        break missingId;
      }

      id = R.id.iv_exp_table;
      ImageView ivExpTable = ViewBindings.findChildViewById(rootView, id);
      if (ivExpTable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.rv_exp;
      RecyclerView rvExp = ViewBindings.findChildViewById(rootView, id);
      if (rvExp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException
      // after all five lookups succeeded.
      return new FragmentUsExpReportBinding((LinearLayout) rootView, btnToUpdateLevel, ivExpTable,
          layoutTitle, nestedscroll, rvExp);
    }
    // Converts the ID to a name such as com.aldetix.jingtu:id/rv_exp so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
