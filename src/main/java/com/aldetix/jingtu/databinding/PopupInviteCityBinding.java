/*
 * Inflates the popup_invite_city layout, or wraps a view already inflated from it, and exposes its
 * root LinearLayout, the close icon, the invite container and the city RecyclerView as final
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order. It
 * builds the instance only when all three are found, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupInviteCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutInviteHole;

  @NonNull
  public final RecyclerView rvCitys;

  private PopupInviteCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutInviteHole, @NonNull RecyclerView rvCitys) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutInviteHole = layoutInviteHole;
    this.rvCitys = rvCitys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.popup_invite_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteCityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_invite_hole;
      LinearLayout layoutInviteHole = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteHole == null) {
        break missingId;
      }

      id = R.id.rv_citys;
      RecyclerView rvCitys = ViewBindings.findChildViewById(rootView, id);
      if (rvCitys == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a LinearLayout root; any other type throws
      // ClassCastException once every lookup has succeeded.
      return new PopupInviteCityBinding((LinearLayout) rootView, ivClose, layoutInviteHole,
          rvCitys);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
