/*
 * View binding for item_invite_log_myinvite_title that keeps the root LinearLayout, a plain View
 * used as the selection mark, and the title TextView. The inflate overloads inflate detached, add
 * the root to the parent only when asked, and pass it to bind. bind finds both children by id in
 * order and throws on the first one missing.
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

/**
 * Binding for item_invite_log_myinvite_title: one title of the my-invites list and its selection mark.
 */
public final class ItemInviteLogMyinviteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View ivTitleSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemInviteLogMyinviteTitleBinding(@NonNull LinearLayout rootView, @NonNull View ivTitleSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleSelected = ivTitleSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLogMyinviteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLogMyinviteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params;
    // the add happens below.
    View root = inflater.inflate(R.layout.item_invite_log_myinvite_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLogMyinviteTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view; the throw after the block
    // runs only then.
    missingId: {
      id = R.id.iv_title_selected;
      View ivTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInviteLogMyinviteTitleBinding((LinearLayout) rootView, ivTitleSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
