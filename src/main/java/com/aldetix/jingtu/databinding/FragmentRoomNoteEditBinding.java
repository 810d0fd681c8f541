/*
 * Typed view holder for fragment_room_note_edit: one EditText, one SimpleTitleLayout and three
 * TextViews. Both inflate overloads inflate the layout and hand its root to bind, which looks the
 * five ids up in order and constructs the holder only when all are present. The first missing id
 * stops the lookups and becomes the text of a NullPointerException. getRoot exposes the root
 * LinearLayout.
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

public final class FragmentRoomNoteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeleteNote;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private so the only way in is bind, after each reference is checked.
   */
  private FragmentRoomNoteEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDeleteNote, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtContent = edtContent;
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
  public static FragmentRoomNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding is done by hand below so bind gets the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNoteEditBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm is typed as a TextView here; since Button extends TextView, the lookup also
      // accepts a Button under that id.
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_note;
      TextView tvDeleteNote = rootView.findViewById(id);
      if (tvDeleteNote == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRoomNoteEditBinding((LinearLayout) rootView, edtContent, layoutTitle,
          tvConfirm, tvDeleteNote, tvLabel);
    }
    // With edt_content and layout_title found but tv_confirm missing, id is R.id.tv_confirm and
    // the message carries its package:id/tv_confirm name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
