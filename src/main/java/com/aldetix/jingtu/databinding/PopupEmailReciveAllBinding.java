/*
 * Exposes the popup_email_recive_all layout's title row, its name text and a RecyclerView as typed
 * fields. inflate builds the tree from the layout resource and passes it to bind. bind fetches the
 * three children in order and stops at the first absent one, so a binding is returned only when
 * the title row, the list and the name view all exist.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupEmailReciveAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvEmailRecive;

  @NonNull
  public final TextView tvEmailName;

  private PopupEmailReciveAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvEmailRecive,
      @NonNull TextView tvEmailName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvEmailRecive = rvEmailRecive;
    this.tvEmailName = tvEmailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmailReciveAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmailReciveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then adds the root to parent itself.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_email_recive_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmailReciveAllBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_email_recive;
      RecyclerView rvEmailRecive = ViewBindings.findChildViewById(rootView, id);
      if (rvEmailRecive == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailName == null) {
        break missingId;
      }

      return new PopupEmailReciveAllBinding((LinearLayout) rootView, layoutTitle, rvEmailRecive,
          tvEmailName);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, when
    // rv_email_recive is absent the message names that entry rather than layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
