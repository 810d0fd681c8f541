/*
 * View binding for layout_operate_windows. inflate builds the view tree, and bind looks up the
 * five required child views by id. The binding then keeps the root LinearLayout and those children
 * as final fields. The first child that is not found raises an exception naming its resource id.
 */
package com.example.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.R;

public final class LayoutOperateWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutPush;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectPush;

  private LayoutOperateWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutPush,
      @NonNull TextView tvCopy, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectPush) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutPush = layoutPush;
    this.tvCopy = tvCopy;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectPush = tvSelectPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the root is added by hand afterward. This means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_operate_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateWindowsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error names the first view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_push;
      LinearLayout layoutPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_push;
      TextView tvSelectPush = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPush == null) {
        break missingId;
      }

      // The root is cast, so it must be a LinearLayout.
      return new LayoutOperateWindowsBinding((LinearLayout) rootView, layoutCopy, layoutPush,
          tvCopy, tvSelectAll, tvSelectPush);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
