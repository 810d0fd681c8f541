/*
 * Exposes the single EditText of the view_line_hint_edittext layout under a FrameLayout root.
 * inflate creates the layout and passes the root to bind. bind returns a holder if a view with ID
 * edt exists and otherwise throws a NullPointerException naming that ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewLineHintEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edt;

  private ViewLineHintEdittextBinding(@NonNull FrameLayout rootView, @NonNull EditText edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineHintEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineHintEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and it is added to the parent here only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_line_hint_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineHintEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(R.id.edt);
      if (edt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the EditText itself can sit anywhere below
      // it, because findViewById searches the whole subtree.
      return new ViewLineHintEdittextBinding((FrameLayout) rootView, edt);
    }
    // The only way to reach this line is a null result for edt, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
