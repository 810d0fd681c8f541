/*
 * Binds the view_read_rule_item_menu layout, giving typed access to its click image, title text
 * and LinearLayout root. Each inflate overload inflates the layout and calls bind. bind finds
 * image_view_click and then text_view_title, and builds the holder only when both exist. unitView
 * is the root view itself, so it is present whenever the cast succeeds.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewReadRuleItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClick;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Points to the same LinearLayout as rootView, so listeners or visibility set on unitView affect
   * the whole menu item.
   */
  @NonNull
  public final LinearLayout unitView;

  private ViewReadRuleItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClick, @NonNull TextView textViewTitle,
      @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.imageViewClick = imageViewClick;
    this.textViewTitle = textViewTitle;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadRuleItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadRuleItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the returned binding always wraps
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_read_rule_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadRuleItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_click;
      ImageView imageViewClick = rootView.findViewById(R.id.image_view_click);
      if (imageViewClick == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reuses the root as unitView, so no ID is searched for it and it cannot trigger the
      // missing-view exception.
      LinearLayout unitView = (LinearLayout) rootView;

      return new ViewReadRuleItemMenuBinding((LinearLayout) rootView, imageViewClick, textViewTitle,
          unitView);
    }
    // id names the first failed lookup; for example, a layout without a click image reports
    // image_view_click even if the title is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
