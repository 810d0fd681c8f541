/*
 * Binds the fragment_invite_code_all_used layout to a SimpleTitleLayout and one TextView. inflate
 * builds the views and hands the root to bind. bind checks both ids in turn and returns an
 * immutable binding, or throws a NullPointerException naming the first missing id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentInviteCodeAllUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvInviteCodeHistory;

  /**
   * Private, so the only instances are those returned by bind after both lookups succeed.
   */
  private FragmentInviteCodeAllUsedBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvInviteCodeHistory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvInviteCodeHistory = tvInviteCodeHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeAllUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeAllUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. addView attaches the root afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_code_all_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeAllUsedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks out with id set, and success returns from inside the
    // block.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_history;
      TextView tvInviteCodeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeHistory == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout. Any other root type throws
      // ClassCastException.
      return new FragmentInviteCodeAllUsedBinding((LinearLayout) rootView, layoutTitle,
          tvInviteCodeHistory);
    }
    // If layout_title is missing, its id is reported even when tv_invite_code_history is also
    // absent, because the chain stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
