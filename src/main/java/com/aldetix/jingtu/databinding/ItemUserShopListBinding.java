/*
 * Binds a list row layout whose root is a LinearLayout, exposing the root and one TextView as
 * final fields. Callers either use an inflate overload, which inflates the layout and hands the
 * root to bind, or call bind directly on an already inflated row. bind checks the one required
 * child and throws if it is missing.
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

public final class ItemUserShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than looking up
   * a child by id.
   */
  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final TextView tvTitle;

  private ItemUserShopListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHole,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done below; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShopListBinding bind(@NonNull View rootView) {
    LinearLayout layoutHole = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserShopListBinding((LinearLayout) rootView, layoutHole, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
