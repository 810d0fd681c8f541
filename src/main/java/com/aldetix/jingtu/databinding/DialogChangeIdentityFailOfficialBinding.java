/*
 * Binds the official variant of the change-identity failure dialog, a LinearLayout that holds two
 * TextViews, tvConsume and tvContactUs. inflate() produces the view tree and bind() finds both
 * children by ID, throwing when either is absent, so a binding it returns always has both fields
 * non-null.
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

public final class DialogChangeIdentityFailOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvContactUs;

  private DialogChangeIdentityFailOfficialBinding(@NonNull LinearLayout rootView,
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
  public static DialogChangeIdentityFailOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIdentityFailOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only lends layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_identity_fail_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIdentityFailOfficialBinding bind(@NonNull View rootView) {
    int id;
    // tv_consume is checked before tv_contact_us, so if both are missing only tv_consume is
    // reported.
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

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new DialogChangeIdentityFailOfficialBinding((LinearLayout) rootView, tvConsume,
          tvContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
