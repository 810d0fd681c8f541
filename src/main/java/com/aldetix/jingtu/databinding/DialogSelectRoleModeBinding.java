/*
 * Binds the role mode selection dialog, exposing two LinearLayout sections and an info text view
 * beneath a LinearLayout root. inflate creates the tree from dialog_select_role_mode and passes it
 * to bind. bind requires all three children and throws, naming the first one not found.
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

public final class DialogSelectRoleModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutPre;

  @NonNull
  public final TextView textViewInfoName;

  private DialogSelectRoleModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustom, @NonNull LinearLayout layoutPre,
      @NonNull TextView textViewInfoName) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
    this.layoutPre = layoutPre;
    this.textViewInfoName = textViewInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps this method's result equal to the layout root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_select_role_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleModeBinding bind(@NonNull View rootView) {
    int id;
    // If layout_custom is present but layout_pre is not, the second check breaks with id equal to
    // layout_pre, so the third lookup never runs.
    missingId: {
      id = R.id.layout_custom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_pre;
      LinearLayout layoutPre = ViewBindings.findChildViewById(rootView, id);
      if (layoutPre == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoName == null) {
        break missingId;
      }

      return new DialogSelectRoleModeBinding((LinearLayout) rootView, layoutCustom, layoutPre,
          textViewInfoName);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
