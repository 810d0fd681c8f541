/*
 * Binds the dialog_official_start_game layout, rooted in a LinearLayout, to typed fields for a
 * RecyclerView and four text views. inflate builds the tree and passes the root to bind. bind
 * finds each child by ID in order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID.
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

public final class DialogOfficialStartGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWaring;

  private DialogOfficialStartGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGame, @NonNull TextView textViewTitle, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirm, @NonNull TextView tvWaring) {
    this.rootView = rootView;
    this.rvGame = rvGame;
    this.textViewTitle = textViewTitle;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvWaring = tvWaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: the parent is null and attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout rather than the parent,
    // which is the type bind casts to. Attaching is done below when asked for.
    View root = inflater.inflate(R.layout.dialog_official_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficialStartGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_waring;
      TextView tvWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvWaring == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new DialogOfficialStartGameBinding((LinearLayout) rootView, rvGame, textViewTitle,
          tvCancle, tvConfirm, tvWaring);
    }
    // If rv_game is found but text_view_title is not, id holds R.id.text_view_title and the
    // message ends in id/text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
