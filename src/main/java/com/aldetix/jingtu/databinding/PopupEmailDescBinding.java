/*
 * Binds a popup header layout with a LinearLayout root, an inner title LinearLayout and a TextView
 * for a name. The inflate overloads inflate the layout and call bind. bind looks up the inner
 * layout first and then the TextView, returning the holder only when both exist.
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

public final class PopupEmailDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvEmailName;

  private PopupEmailDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvEmailName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvEmailName = tvEmailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_email_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmailDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailName == null) {
        break missingId;
      }

      return new PopupEmailDescBinding((LinearLayout) rootView, layoutTitle, tvEmailName);
    }
    // Builds the message from the resource name so a missing view is reported by its exact id,
    // e.g. tv_email_name when only layout_title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
