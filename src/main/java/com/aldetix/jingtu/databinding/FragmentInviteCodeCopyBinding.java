/*
 * Wraps the inflated invite-code copy layout, whose root is a LinearLayout, and exposes its title
 * bar and four text views as final fields. Both inflate overloads inflate the layout and pass the
 * root to bind; bind can also be called directly on a root inflated elsewhere. bind finds every
 * child by id before it builds the object, so a finished instance never holds a null view.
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

public final class FragmentInviteCodeCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeHistory;

  @NonNull
  public final TextView tvInviteCodeNum;

  private FragmentInviteCodeCopyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvCopy,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeHistory,
      @NonNull TextView tvInviteCodeNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeHistory = tvInviteCodeHistory;
    this.tvInviteCodeNum = tvInviteCodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout params that suit it. Attaching waits
    // for the step below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_invite_code_copy, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null; a null parent makes this line
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. The lookups search below the root, not the root itself.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_history;
      TextView tvInviteCodeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeHistory == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_num;
      TextView tvInviteCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeNum == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all four children are found.
      return new FragmentInviteCodeCopyBinding((LinearLayout) rootView, layoutTitle, tvCopy,
          tvInviteCode, tvInviteCodeHistory, tvInviteCodeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
