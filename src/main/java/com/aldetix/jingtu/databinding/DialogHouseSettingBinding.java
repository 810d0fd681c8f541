/*
 * Binds the dialog_house_setting layout: the ivMod image, the title image row, a RecyclerView and
 * two texts. Both inflate overloads hand their new root to bind. bind checks the five ids in the
 * order the fields are declared and throws at the first one missing, so every public field of a
 * returned binding is set.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class DialogHouseSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMod;

  @NonNull
  public final LinearLayout layoutTitleImage;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHouseSetting;

  @NonNull
  public final TextView tvStyLevel;

  @NonNull
  public final TextView tvTitle;

  private DialogHouseSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMod,
      @NonNull LinearLayout layoutTitleImage, @NonNull RecyclerView rvHouseSetting,
      @NonNull TextView tvStyLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMod = ivMod;
    this.layoutTitleImage = layoutTitleImage;
    this.rvHouseSetting = rvHouseSetting;
    this.tvStyLevel = tvStyLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. The addView below
    // attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_house_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id is camel-case, unlike the snake-case ids that follow; renaming it in the layout
      // needs the same change here.
      id = R.id.ivMod;
      ImageView ivMod = rootView.findViewById(id);
      if (ivMod == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.rv_house_setting;
      RecyclerView rvHouseSetting = rootView.findViewById(id);
      if (rvHouseSetting == null) {
        break missingId;
      }

      id = R.id.tv_sty_level;
      TextView tvStyLevel = rootView.findViewById(id);
      if (tvStyLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHouseSettingBinding((LinearLayout) rootView, ivMod, layoutTitleImage,
          rvHouseSetting, tvStyLevel, tvTitle);
    }
    // Reached only when a lookup returned null; for example, a missing rv_house_setting leaves id
    // at that value, and tv_sty_level and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
