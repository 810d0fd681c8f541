/*
 * Wraps the dialog_skill_btn_deleted layout: a LinearLayout root with one required TextView,
 * tvUse. The inflate overloads load the layout and pass its root to bind, which returns the holder
 * or throws when tv_use is not found under the root.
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

public final class DialogSkillBtnDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUse;

  /**
   * Only bind calls this, and only once tvUse has been found.
   */
  private DialogSkillBtnDeletedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillBtnDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillBtnDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_skill_btn_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillBtnDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogSkillBtnDeletedBinding((LinearLayout) rootView, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
