/*
 * Binds the dialog_room_input_password layout, a LinearLayout root holding a confirm Button and a
 * VerifyCodeView. inflate builds the tree, and bind finds tv_confirm and then verify_code_view. If
 * either is absent, bind throws with the missing id's resource name; otherwise it returns a
 * binding with both references fixed.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.VerifyCodeView;

public final class DialogRoomInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvConfirm;

  /**
   * Typed as VerifyCodeView, so the layout's verify_code_view element must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private DialogRoomInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvConfirm, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching, which needs a non-null
    // parent, happens only through addView.
    View root = inflater.inflate(R.layout.dialog_room_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInputPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still names the lookup that returned null, for example R.id.verify_code_view
    // when only tv_confirm was found.
    missingId: {
      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogRoomInputPasswordBinding((LinearLayout) rootView, tvConfirm, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
