/*
 * Binds the fragment_room_edit_attr layout to two typed fields, an EditText and a Button. The
 * inflate overloads build the tree and call bind, which checks both ids before constructing the
 * holder; a missing view ends in a NullPointerException naming its id, and getRoot returns the
 * root LinearLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomEditAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final Button tvConfirm;

  private FragmentRoomEditAttrBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomEditAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomEditAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView by hand means bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_edit_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomEditAttrBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new FragmentRoomEditAttrBinding((LinearLayout) rootView, edtContent, tvConfirm);
    }
    // If edt_content is found but tv_confirm is not, id still holds R.id.tv_confirm here, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
