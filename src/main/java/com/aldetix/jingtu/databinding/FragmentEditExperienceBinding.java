/*
 * Binds the views of the fragment_edit_experience layout to typed fields: name and description
 * EditTexts, a question icon, a title bar, and confirm, delete-note and label TextViews. Both
 * inflate overloads load the layout without attaching it, optionally add it to a parent, and pass
 * the root to bind. bind looks up seven ids in a fixed order. All fields are final and set only in
 * the private constructor, which only bind calls, so each instance holds all seven views;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/** Wrapper for {@code R.layout.fragment_edit_experience}. */
@SuppressWarnings("unused")
public final class FragmentEditExperienceBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText edtDesc;

  @NonNull public final EditText edtName;

  @NonNull public final ImageView ivQuestion;

  @NonNull public final SimpleTitleLayout layoutTitle;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvDeleteNote;

  @NonNull public final TextView tvLabel;

  private FragmentEditExperienceBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText edtDesc,
      @NonNull EditText edtName,
      @NonNull ImageView ivQuestion,
      @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDeleteNote,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.ivQuestion = ivQuestion;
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
  public static FragmentEditExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, so the root
    // reaching bind is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_edit_experience, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; if both edt_name and tv_label are missing, the message names
    // edt_name, because edt_name is checked first.
    missingId: {
      id = R.id.edt_desc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_note;
      TextView tvDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNote == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentEditExperienceBinding((LinearLayout) rootView, edtDesc, edtName, ivQuestion,
          layoutTitle, tvConfirm, tvDeleteNote, tvLabel);
    }
    // id still holds the id of the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
