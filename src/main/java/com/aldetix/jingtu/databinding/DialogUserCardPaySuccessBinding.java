/*
 * View binding for the pay-success dialog: the root FrameLayout also serves as layoutHole, and the
 * included card item is bound through ItemCardListBinding.bind. Only include_car_list is looked up
 * by id; the root needs no lookup. A missing include throws NullPointerException naming
 * include_car_list.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Binding for dialog_user_card_pay_success: the bought card, shown with the card list item layout.
 */
public final class DialogUserCardPaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemCardListBinding includeCarList;

  @NonNull
  public final FrameLayout layoutHole;

  private DialogUserCardPaySuccessBinding(@NonNull FrameLayout rootView, @NonNull ItemCardListBinding includeCarList, @NonNull FrameLayout layoutHole) {
    this.rootView = rootView;
    this.includeCarList = includeCarList;
    this.layoutHole = layoutHole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_card_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCardPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_car_list;
      // The include is found as a plain View, so its type is checked only by
      // ItemCardListBinding.bind.
      View includeCarList_ = ViewBindings.findChildViewById(rootView, id);
      if (includeCarList_ == null) {
        break missingId;
      }
      // That bind does its own lookups and throws its own error, so a view missing inside the
      // included layout is reported with that layout's id, not with include_car_list.
      ItemCardListBinding includeCarList = ItemCardListBinding.bind(includeCarList_);

      // layoutHole and rootView are the same object, the root of the layout.
      FrameLayout layoutHole = (FrameLayout) rootView;

      return new DialogUserCardPaySuccessBinding((FrameLayout) rootView, includeCarList, layoutHole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
