/*
 * Binds the item_member_adapter layout, whose root is itself a single TextView. bind looks up no
 * IDs, so it never throws the missing-view error; the root serves as both getRoot and
 * textViewMemberName.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemMemberAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root view.
   */
  @NonNull
  public final TextView textViewMemberName;

  private ItemMemberAdapterBinding(@NonNull TextView rootView,
      @NonNull TextView textViewMemberName) {
    this.rootView = rootView;
    this.textViewMemberName = textViewMemberName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAdapterBinding bind(@NonNull View rootView) {
    // This check is explicit because no findViewById call would otherwise fail on a null root; the
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView textViewMemberName = (TextView) rootView;

    return new ItemMemberAdapterBinding((TextView) rootView, textViewMemberName);
  }
}
