/*
 * Wraps the dialog_invite layout in a holder that gives direct access to its LinearLayout root and
 * six required children: two LinearLayout containers and four text views. Callers either use one
 * of the two inflate overloads, which both finish in bind, or call bind on a tree they inflated
 * themselves. bind checks the ids in a fixed order and throws on the first absent one, so an
 * instance exists only when every field is filled.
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

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutShareQq,
      @NonNull LinearLayout layoutShareWx, @NonNull TextView tvInviteInfo, @NonNull TextView tvOk,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareWx = layoutShareWx;
    this.tvInviteInfo = tvInviteInfo;
    this.tvOk = tvOk;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to parent itself when asked. Requesting
    // attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in sequence, and id is reassigned before each one. On a break it therefore
    // holds exactly the id that came back null, e.g. R.id.tv_ok when the first three were found.
    missingId: {
      id = R.id.layout_share_qq;
      LinearLayout layoutShareQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQq == null) {
        break missingId;
      }

      id = R.id.layout_share_wx;
      LinearLayout layoutShareWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWx == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; calling bind on any other view type throws
      // ClassCastException here.
      return new DialogInviteBinding((LinearLayout) rootView, layoutShareQq, layoutShareWx,
          tvInviteInfo, tvOk, tvRoomNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, an unchecked exception, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
