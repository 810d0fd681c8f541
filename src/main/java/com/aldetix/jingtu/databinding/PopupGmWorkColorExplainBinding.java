/*
 * Binds the popup_gm_work_color_explain layout, a LinearLayout root holding a title row, an
 * item-name text and a content text. Both inflate overloads lead to bind, which looks up
 * layout_title, tv_content and tv_item_name in that order. bind returns a binding only when all
 * three are found; otherwise it throws with the first missing ID's resource name.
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

public final class PopupGmWorkColorExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemName;

  private PopupGmWorkColorExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvContent, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGmWorkColorExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGmWorkColorExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always receives the layout's root and never
    // parent.
    View root = inflater.inflate(R.layout.popup_gm_work_color_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGmWorkColorExplainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new PopupGmWorkColorExplainBinding((LinearLayout) rootView, layoutTitle, tvContent,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
