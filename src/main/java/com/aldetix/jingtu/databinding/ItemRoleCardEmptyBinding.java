/*
 * Binds the item_role_card_empty layout: a FrameLayout root holding one PlusView. Inflating hands
 * the view to bind, which requires the iv_blank child and otherwise throws NullPointerException
 * naming that ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.customview.PlusView;

public final class ItemRoleCardEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlusView ivBlank;

  private ItemRoleCardEmptyBinding(@NonNull FrameLayout rootView, @NonNull PlusView ivBlank) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; the view is added below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_role_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the error path below can name it if the lookup returns
      // null.
      id = R.id.iv_blank;
      PlusView ivBlank = (PlusView) rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemRoleCardEmptyBinding((FrameLayout) rootView, ivBlank);
    }
    // The only way here is the break, so id is always R.id.iv_blank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
