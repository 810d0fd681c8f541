/*
 * Binds the item_my_invite_log layout, holding its LinearLayout root, a plain View and three
 * TextViews. The inflate overloads produce the view tree and delegate to bind, which searches for
 * the four children in a fixed order and throws a NullPointerException naming the first absent id.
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

public final class ItemMyInviteLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as View, so any view carrying this id satisfies the lookup; only methods of View are
     * available through it.
     */
    @NonNull
  public final View ivTitleSelected;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProgress;

    private ItemMyInviteLogBinding(@NonNull LinearLayout rootView,
        @NonNull View ivTitleSelected, @NonNull TextView tvMobile, @NonNull TextView tvNickName,
        @NonNull TextView tvProgress) {
        this.rootView = rootView;
      this.ivTitleSelected = ivTitleSelected;
      this.tvMobile = tvMobile;
      this.tvNickName = tvNickName;
      this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemMyInviteLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_my_invite_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_selected;
      View ivTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemMyInviteLogBinding((LinearLayout) rootView, ivTitleSelected, tvMobile,
          tvNickName, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
