/*
 * Holds typed references to the five children of the fragment_fullscreen_picture_popup layout and
 * to its LinearLayout root. Both inflate overloads inflate that layout and pass it to bind. bind
 * finds each child by id and builds the holder only when all five are present; otherwise it
 * throws. getRoot returns the top view so a caller can show it and wire the fields.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentFullscreenPicturePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final ImageView layoutTitleImage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee
   * non-null fields.
   */
  private FragmentFullscreenPicturePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSave, @NonNull LinearLayout layoutShow,
      @NonNull ImageView layoutTitleImage, @NonNull TextView tvSave, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.layoutSave = layoutSave;
    this.layoutShow = layoutShow;
    this.layoutTitleImage = layoutTitleImage;
    this.tvSave = tvSave;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPicturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPicturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives layout params from parent
    // while the add stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_fullscreen_picture_popup, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPicturePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_save;
      missingName = "layoutSave";
      LinearLayout layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_show;
      missingName = "layoutShow";
      LinearLayout layoutShow = rootView.findViewById(id);
      if (layoutShow == null) {
        break missingId;
      }

      // Each lookup searches only this rootView's tree, so other layouts using the same
      // layout_title_image id do not interfere.
      id = R.id.layout_title_image;
      missingName = "layoutTitleImage";
      ImageView layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show;
      missingName = "tvShow";
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException after
      // every child was found.
      return new FragmentFullscreenPicturePopupBinding((LinearLayout) rootView, layoutSave,
          layoutShow, layoutTitleImage, tvSave, tvShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
