/*
 * Binds the item_my_invite_num layout, holding its LinearLayout root, a FrameLayout and three
 * TextViews, each found by id. Both inflate overloads inflate the layout detached, attach it if
 * asked, and call bind, which performs the four lookups in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemMyInviteNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
  public final FrameLayout layoutHead;

  public final TextView tvDesc;

  public final TextView tvInviteNum;

  public final TextView tvTitle;

    /**
     * Private and called only from bind; its parameters are unannotated but always receive
     * non-null views.
     */
    private ItemMyInviteNumBinding(LinearLayout rootView,
                                   FrameLayout layoutHead, TextView tvDesc, TextView tvInviteNum,
                                   TextView tvTitle) {
        this.rootView = rootView;
      this.layoutHead = layoutHead;
      this.tvDesc = tvDesc;
      this.tvInviteNum = tvInviteNum;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemMyInviteNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_invite_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookups, so a mismatched root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemMyInviteNumBinding((LinearLayout) rootView, layoutHead, tvDesc, tvInviteNum,
          tvTitle);
    }
    // id records the failed lookup, such as R.id.tv_invite_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
