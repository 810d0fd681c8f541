/*
 * Binds the dialog_us_defeat_result layout, a nested IncludeRoleDefeatedDescBinding, a Button and
 * a TextView, under a LinearLayout root. The view under include_role_defeated_desc is found by id
 * like the others and then handed to IncludeRoleDefeatedDescBinding.bind, so that nested binding
 * is built before this class finishes its own lookups.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogUsDefeatResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by IncludeRoleDefeatedDescBinding.bind for the view with id
   * include_role_defeated_desc, not that view itself.
   */
  @NonNull
  public final IncludeRoleDefeatedDescBinding includeRoleDefeatedDesc;

  /**
   * Typed as Button, so the layout's tv_confirm must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvTopDesc;

  private DialogUsDefeatResultBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRoleDefeatedDescBinding includeRoleDefeatedDesc, @NonNull Button tvConfirm,
      @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.includeRoleDefeatedDesc = includeRoleDefeatedDesc;
    this.tvConfirm = tvConfirm;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsDefeatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsDefeatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_us_defeat_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsDefeatResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include_role_defeated_desc;
      View includeRoleDefeatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (includeRoleDefeatedDesc == null) {
        break missingId;
      }
      // Runs before tv_confirm is looked up; any exception from this nested bind propagates
      // straight out, since the labeled block only intercepts null lookups through break.
      IncludeRoleDefeatedDescBinding binding_includeRoleDefeatedDesc = IncludeRoleDefeatedDescBinding.bind(includeRoleDefeatedDesc);

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw view; the root must be a LinearLayout for
      // the cast to succeed.
      return new DialogUsDefeatResultBinding((LinearLayout) rootView, binding_includeRoleDefeatedDesc,
          tvConfirm, tvTopDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
