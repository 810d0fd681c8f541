/*
 * Binds the item_simple_popup_filter layout: a FrameLayout root, exposed both by getRoot and as
 * layoutItemFilter, plus one child text view, tvFilter. The inflate overloads inflate the layout
 * and call bind, which resolves the child and builds the binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemSimplePopupFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutItemFilter;

  @NonNull
  public final TextView tvFilter;

  private ItemSimplePopupFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItemFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.layoutItemFilter = layoutItemFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ItemSimplePopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplePopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplePopupFilterBinding bind(@NonNull View rootView) {
    // Cast rather than looked up, because layoutItemFilter is the root itself; a root of another
    // type throws ClassCastException.
    FrameLayout layoutItemFilter = (FrameLayout) rootView;

    int id = R.id.tv_filter;
    TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
    // tv_filter is the only required child, so its absence is reported at once, by name.
    if (tvFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSimplePopupFilterBinding((FrameLayout) rootView, layoutItemFilter, tvFilter);
  }
}
