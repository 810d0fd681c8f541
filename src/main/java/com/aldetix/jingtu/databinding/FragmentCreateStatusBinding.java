/*
 * Binds the create-status screen. bind finds six required children of a LinearLayout root by id,
 * in field order, and stores them in public final fields. Each inflate overload inflates
 * fragment_create_status and ends in bind, and a missing child stops the lookups with a
 * NullPointerException naming its resource.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentCreateStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  /**
   * Held as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View layoutBottomLine;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeleteNote;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private; only bind calls it, with the arguments in this exact order.
   */
  private FragmentCreateStatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull View layoutBottomLine,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDeleteNote, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvDeleteNote = tvDeleteNote;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below, so the inflater returns the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_create_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Lookups stop at the first null. If tv_confirm and tv_label are both missing, tv_confirm is
    // checked first, so the message names tv_confirm.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom_line;
      View layoutBottomLine = rootView.findViewById(R.id.layout_bottom_line);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_note;
      TextView tvDeleteNote = rootView.findViewById(R.id.tv_delete_note);
      if (tvDeleteNote == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException
      // after all six children were found.
      return new FragmentCreateStatusBinding((LinearLayout) rootView, edtContent, layoutBottomLine,
          layoutTitle, tvConfirm, tvDeleteNote, tvLabel);
    }
    // Reached only through a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
