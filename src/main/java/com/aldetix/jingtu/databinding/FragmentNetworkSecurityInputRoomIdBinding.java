/*
 * Gives typed access to the root of fragment_network_security_input_room_id and to its EditText,
 * SimpleTitleLayout and confirm TextView. The inflate overloads produce the layout's tree and hand
 * it to bind. bind resolves edt_room_id, layout_title and tv_confirm in that order, then either
 * constructs the holder or throws with the first id it failed to find.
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
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * View references for fragment_network_security_input_room_id: the title bar, the room id input
 * and the confirm button under a LinearLayout root.
 */
public final class FragmentNetworkSecurityInputRoomIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRoomId;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, with every reference already checked for null.
   */
  private FragmentNetworkSecurityInputRoomIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRoomId, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtRoomId = edtRoomId;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkSecurityInputRoomIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkSecurityInputRoomIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only afterwards; passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_network_security_input_room_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkSecurityInputRoomIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_room_id;
      // Unlike the ViewBindings.findChildViewById used by the other bindings, View.findViewById
      // also tests rootView itself, so a root carrying this id would match. The assignment casts
      // the result, so a view of another class here throws ClassCastException.
      EditText edtRoomId = rootView.findViewById(id);
      if (edtRoomId == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentNetworkSecurityInputRoomIdBinding((LinearLayout) rootView, edtRoomId,
          layoutTitle, tvConfirm);
    }
    // Reached only through a break; the thrown message carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
