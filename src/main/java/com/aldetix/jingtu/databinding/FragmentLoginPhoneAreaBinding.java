package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * Binds fragment_login_phone_area. Both views are required, and the title is looked up first.
 */
public final class FragmentLoginPhoneAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentLoginPhoneAreaBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached to keep the parent's layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_phone_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneAreaBinding bind(@NonNull View rootView) {
    int id;
    // Exits at the first missing view, leaving id set to it for the error message.
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException.
      return new FragmentLoginPhoneAreaBinding((LinearLayout) rootView, layoutTitle, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
