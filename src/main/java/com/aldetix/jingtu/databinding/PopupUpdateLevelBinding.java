/*
 * Binds the popup_update_level layout, a LinearLayout root holding two included
 * PopupUpdateLevelDetailsBinding sections, layout_next_level and layout_now_level, plus
 * tvResetLevel and tvUpgradeLevel. bind resolves each include by ID and binds it with
 * PopupUpdateLevelDetailsBinding.bind. Both sections therefore expose the same seven fields, each
 * scoped to its own include root.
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

import com.aldetix.jingtu.R;

public final class PopupUpdateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both section fields share one binding type; which section a field refers to depends only on
   * the include ID it was bound from.
   */
  @NonNull
  public final PopupUpdateLevelDetailsBinding layoutNextLevel;

  @NonNull
  public final PopupUpdateLevelDetailsBinding layoutNowLevel;

  @NonNull
  public final TextView tvResetLevel;

  @NonNull
  public final TextView tvUpgradeLevel;

  private PopupUpdateLevelBinding(@NonNull LinearLayout rootView,
      @NonNull PopupUpdateLevelDetailsBinding layoutNextLevel,
      @NonNull PopupUpdateLevelDetailsBinding layoutNowLevel, @NonNull TextView tvResetLevel,
      @NonNull TextView tvUpgradeLevel) {
    this.rootView = rootView;
    this.layoutNextLevel = layoutNextLevel;
    this.layoutNowLevel = layoutNowLevel;
    this.tvResetLevel = tvResetLevel;
    this.tvUpgradeLevel = tvUpgradeLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_update_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_next_level;
      View layoutNextLevel = rootView.findViewById(id);
      if (layoutNextLevel == null) {
        break missingId;
      }
      // PopupUpdateLevelDetailsBinding.bind casts its argument to LinearLayout and checks seven
      // IDs, so a mismatched include root fails there, with ClassCastException or that class's own
      // missing-view exception, before tv_reset_level is checked.
      PopupUpdateLevelDetailsBinding binding_layoutNextLevel = PopupUpdateLevelDetailsBinding.bind(layoutNextLevel);

      // The sections repeat the same inner IDs such as tv_title and tv_level, so they are resolved
      // through the section bindings; a findViewById on this root would return whichever copy the
      // search reaches first.
      id = R.id.layout_now_level;
      View layoutNowLevel = rootView.findViewById(id);
      if (layoutNowLevel == null) {
        break missingId;
      }
      PopupUpdateLevelDetailsBinding binding_layoutNowLevel = PopupUpdateLevelDetailsBinding.bind(layoutNowLevel);

      id = R.id.tv_reset_level;
      TextView tvResetLevel = rootView.findViewById(id);
      if (tvResetLevel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_level;
      TextView tvUpgradeLevel = rootView.findViewById(id);
      if (tvUpgradeLevel == null) {
        break missingId;
      }

      return new PopupUpdateLevelBinding((LinearLayout) rootView, binding_layoutNextLevel,
          binding_layoutNowLevel, tvResetLevel, tvUpgradeLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
