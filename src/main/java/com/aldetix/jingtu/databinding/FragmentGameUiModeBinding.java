/*
 * Wraps fragment_game_ui_mode, a LinearLayout root with two CheckBoxes, a SimpleTitleLayout and
 * four TextViews, and exposes each as a final field. Callers obtain it from either inflate method,
 * both ending in bind, or from bind on a view they already inflated. bind resolves the seven
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first ID it could not find. Because the order is fixed, a
 * layout missing both cb_private_mode and tv_private_old is reported as missing cb_private_mode.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGameUiModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOfficialMode;

  @NonNull
  public final CheckBox cbPrivateMode;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvOfficialNew;

  @NonNull
  public final TextView tvOfficialOld;

  @NonNull
  public final TextView tvPrivateNew;

  @NonNull
  public final TextView tvPrivateOld;

  /**
   * Four TextView parameters and two CheckBox parameters share types, so the call in bind must
   * list them in exactly this order. Swapping two of the same type would compile yet bind, for
   * example, tvOfficialNew to the tv_official_old view.
   */
  private FragmentGameUiModeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOfficialMode, @NonNull CheckBox cbPrivateMode,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvOfficialNew,
      @NonNull TextView tvOfficialOld, @NonNull TextView tvPrivateNew,
      @NonNull TextView tvPrivateOld) {
    this.rootView = rootView;
    this.cbOfficialMode = cbOfficialMode;
    this.cbPrivateMode = cbPrivateMode;
    this.layoutTitle = layoutTitle;
    this.tvOfficialNew = tvOfficialNew;
    this.tvOfficialOld = tvOfficialOld;
    this.tvPrivateNew = tvPrivateNew;
    this.tvPrivateOld = tvPrivateOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameUiModeBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container-derived layout parameters
    // until a caller attaches it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameUiModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done manually below, and
    // only when requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_game_ui_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameUiModeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The return inside this labelled block is the only way out on success. Each break skips it
    // and lands on the message code with id still set to the ID that failed.
    missingId: {
      id = R.id.cb_official_mode;
      CheckBox cbOfficialMode = ViewBindings.findChildViewById(rootView, id);
      if (cbOfficialMode == null) {
        break missingId;
      }

      id = R.id.cb_private_mode;
      CheckBox cbPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivateMode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // SimpleTitleLayout is cast from the generic lookup result, so a view with this ID but
      // another class throws ClassCastException instead of producing the missing-view message.
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_official_new;
      TextView tvOfficialNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialNew == null) {
        break missingId;
      }

      id = R.id.tv_official_old;
      TextView tvOfficialOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialOld == null) {
        break missingId;
      }

      id = R.id.tv_private_new;
      TextView tvPrivateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateNew == null) {
        break missingId;
      }

      id = R.id.tv_private_old;
      TextView tvPrivateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateOld == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; it is reached only after all seven children were
      // found.
      return new FragmentGameUiModeBinding((LinearLayout) rootView, cbOfficialMode, cbPrivateMode,
          layoutTitle, tvOfficialNew, tvOfficialOld, tvPrivateNew, tvPrivateOld);
    }
    // The full resource name is used, for example "com.aldetix.jingtu:id/tv_private_old", so the
    // failing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
