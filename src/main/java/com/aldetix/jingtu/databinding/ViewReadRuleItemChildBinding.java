/*
 * Binds the view_read_rule_item_child layout, exposing its content and title texts plus its
 * LinearLayout root. inflate creates the views and passes the root to bind. bind looks up
 * text_view_content and then text_view_title, and throws a NullPointerException naming the first
 * one it cannot find. unitView needs no lookup, because it is the root itself.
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

public final class ViewReadRuleItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Points to the same object as rootView, so changes made through unitView apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout unitView;

  private ViewReadRuleItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewContent, @NonNull TextView textViewTitle,
      @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadRuleItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadRuleItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true,
    // which keeps the returned binding tied to the layout root.
    View root = inflater.inflate(R.layout.view_read_rule_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadRuleItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_content;
      TextView textViewContent = rootView.findViewById(R.id.text_view_content);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself is used here rather than a child found by ID, so this step cannot fail a
      // lookup; it needs only a LinearLayout root.
      LinearLayout unitView = (LinearLayout) rootView;

      return new ViewReadRuleItemChildBinding((LinearLayout) rootView, textViewContent,
          textViewTitle, unitView);
    }
    // Reached only after one of the two text lookups returns null; id still holds that text's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
