/*
 * Binds the view_read_rule_item_menu_group layout, which exposes one title text and the
 * LinearLayout root, also held as unitView. inflate creates the views and passes the root to bind.
 * bind searches only for text_view_title, and when that view is absent it throws a
 * NullPointerException naming its ID.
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

import com.aldetix.jingtu.R;

public final class ViewReadRuleItemMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The same object as rootView, giving access to the whole group row under this name.
   */
  @NonNull
  public final LinearLayout unitView;

  private ViewReadRuleItemMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitle, @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadRuleItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadRuleItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_read_rule_item_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadRuleItemMenuGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so only text_view_title can be missing from this
      // binding.
      LinearLayout unitView = (LinearLayout) rootView;

      return new ViewReadRuleItemMenuGroupBinding((LinearLayout) rootView, textViewTitle, unitView);
    }
    // Only a missing text_view_title leads here, because unitView requires no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
