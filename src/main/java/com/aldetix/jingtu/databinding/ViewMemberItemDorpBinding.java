/*
 * Binds the view_member_item_dorp layout, whose LinearLayout root contains one member name text.
 * inflate creates the views and hands the root to bind. bind looks up text_view_member_name and
 * returns a holder for it, or throws a NullPointerException naming that ID when it is absent.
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

public final class ViewMemberItemDorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMemberName;

  private ViewMemberItemDorpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMemberName) {
    this.rootView = rootView;
    this.textViewMemberName = textViewMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberItemDorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberItemDorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams at this point; adding the root to the parent
    // is a separate step that depends on attachToParent.
    View root = inflater.inflate(R.layout.view_member_item_dorp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberItemDorpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_member_name;
      TextView textViewMemberName = rootView.findViewById(R.id.text_view_member_name);
      if (textViewMemberName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException instead of returning.
      return new ViewMemberItemDorpBinding((LinearLayout) rootView, textViewMemberName);
    }
    // With a single lookup, any exception from here names text_view_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
