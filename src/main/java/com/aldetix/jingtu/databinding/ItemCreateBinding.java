/*
 * Gives typed access to the item_create layout: an image, an inner LinearLayout and an info label,
 * all located by id under a LinearLayout root. Construction goes only through bind, reached
 * directly or via inflate, and succeeds only when all three ids resolve; the first unresolved one
 * in lookup order is named in the thrown NullPointerException.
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

public final class ItemCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView textViewInfo;

  private ItemCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLearn,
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
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is detached and
    // has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBinding bind(@NonNull View rootView) {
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

      return new ItemCreateBinding((LinearLayout) rootView, imageLearn, layoutIcon, textViewInfo);
    }
    // getResourceName turns the int id into its full resource name, so a missing text_view_info is
    // reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
