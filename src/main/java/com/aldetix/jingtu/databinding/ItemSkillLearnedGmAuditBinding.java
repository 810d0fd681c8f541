/*
 * Wraps the item_skill_learned_gm_audit layout, whose root is a lone TextView, and exposes that
 * view as tvSubmit. Both inflate overloads end in bind, which casts the root, so tvSubmit and
 * getRoot() return the same object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ItemSkillLearnedGmAuditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubmit;

  private ItemSkillLearnedGmAuditBinding(@NonNull TextView rootView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLearnedGmAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLearnedGmAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false applies the parent's layout params without
    // adding the view. addView follows only when asked, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_skill_learned_gm_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLearnedGmAuditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSubmit = (TextView) rootView;

    return new ItemSkillLearnedGmAuditBinding((TextView) rootView, tvSubmit);
  }
}
