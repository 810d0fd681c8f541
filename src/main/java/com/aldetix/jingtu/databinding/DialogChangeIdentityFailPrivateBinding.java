/*
 * Binds the private variant of the change-identity failure dialog. It uses the same two TextView
 * IDs as the official variant but inflates its own layout resource. bind() resolves tv_consume and
 * tv_contact_us under a LinearLayout root and throws if either is missing, so both fields of a
 * returned binding are non-null.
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

public final class DialogChangeIdentityFailPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvContactUs;

  private DialogChangeIdentityFailPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsume, @NonNull TextView tvContactUs) {
    this.rootView = rootView;
    this.tvConsume = tvConsume;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeIdentityFailPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIdentityFailPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, not to the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_identity_fail_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIdentityFailPrivateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID appears in the error: tv_consume is tried first.
    missingId: {
      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to succeed.
      return new DialogChangeIdentityFailPrivateBinding((LinearLayout) rootView, tvConsume,
          tvContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
