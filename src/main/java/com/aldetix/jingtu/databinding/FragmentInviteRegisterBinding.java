/*
 * Wraps the fragment_invite_register layout, whose root is a LinearLayout, and holds typed
 * references to its title bar and two text views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id and builds the instance through the
 * private constructor. Callers then use the public fields and getRoot.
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

public final class FragmentInviteRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvGetInviteCode;

  @NonNull
  public final TextView tvInviteCodeHistory;

  private FragmentInviteRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvGetInviteCode,
      @NonNull TextView tvInviteCodeHistory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvGetInviteCode = tvGetInviteCode;
    this.tvInviteCodeHistory = tvInviteCodeHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching happens separately below.
    // When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_invite_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found.
    // For example, if layout_title is found but tv_get_invite_code is not, the exception message
    // carries the resource name of tv_get_invite_code.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_invite_code;
      TextView tvGetInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_history;
      TextView tvInviteCodeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeHistory == null) {
        break missingId;
      }

      // The bound root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentInviteRegisterBinding((LinearLayout) rootView, layoutTitle,
          tvGetInviteCode, tvInviteCodeHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
