/*
 * Binds the item_create_temppad layout, which carries the same three ids and view types as
 * item_create, an image, a LinearLayout and a TextView, to final fields under a LinearLayout root.
 * bind resolves them in order and returns the binding or throws naming the first absent id;
 * inflate only produces the tree that bind then reads.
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

public final class ItemCreateTemppadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView textViewInfo;

  private ItemCreateTemppadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLearn,
      @NonNull LinearLayout layoutIcon, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.imageLearn = imageLearn;
    this.layoutIcon = layoutIcon;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateTemppadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateTemppadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached by the inflater, so its layout params
    // come from parent; addView then attaches it when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_create_temppad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateTemppadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the children were all checked non-null on the
      // way here.
      return new ItemCreateTemppadBinding((LinearLayout) rootView, imageLearn, layoutIcon,
          textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
