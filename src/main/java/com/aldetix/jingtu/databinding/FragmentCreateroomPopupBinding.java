/*
 * Holds typed references to the five children of the fragment_createroom_popup layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each child id in turn and builds the holder only when all five are present; otherwise
 * it throws. Callers then read the public fields and use getRoot as the popup's content.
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

public final class FragmentCreateroomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoPublic;

  @NonNull
  public final LinearLayout layoutPublic;

  @NonNull
  public final ImageView layoutTitleImage;

  @NonNull
  public final TextView tvNoPublic;

  @NonNull
  public final TextView tvPublic;

  /**
   * Private; only bind creates instances, after confirming every argument is non-null.
   */
  private FragmentCreateroomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoPublic, @NonNull LinearLayout layoutPublic,
      @NonNull ImageView layoutTitleImage, @NonNull TextView tvNoPublic,
      @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.layoutNoPublic = layoutNoPublic;
    this.layoutPublic = layoutPublic;
    this.layoutTitleImage = layoutTitleImage;
    this.tvNoPublic = tvNoPublic;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateroomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateroomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params are resolved; attaching, if requested, is
    // done by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_createroom_popup, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateroomPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      // Order is layoutNoPublic, layoutPublic, layoutTitleImage, tvNoPublic, tvPublic. If only
      // tv_public is absent, all four earlier lookups pass and the message ends with tvPublic.
      id = R.id.layout_no_public;
      missingName = "layoutNoPublic";
      LinearLayout layoutNoPublic = rootView.findViewById(id);
      if (layoutNoPublic == null) {
        break missingId;
      }

      id = R.id.layout_public;
      missingName = "layoutPublic";
      LinearLayout layoutPublic = rootView.findViewById(id);
      if (layoutPublic == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      missingName = "layoutTitleImage";
      ImageView layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_no_public;
      missingName = "tvNoPublic";
      TextView tvNoPublic = rootView.findViewById(id);
      if (tvNoPublic == null) {
        break missingId;
      }

      id = R.id.tv_public;
      missingName = "tvPublic";
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentCreateroomPopupBinding((LinearLayout) rootView, layoutNoPublic,
          layoutPublic, layoutTitleImage, tvNoPublic, tvPublic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
