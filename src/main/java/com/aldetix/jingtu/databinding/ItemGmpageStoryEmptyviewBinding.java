/*
 * Wraps the empty-state view of a story list: a RelativeLayout root holding a clickable
 * RelativeLayout, an image and a text view. Inflation goes through one of the inflate overloads
 * into bind, or bind is called on an existing view. bind resolves three children by id, exposes
 * the root as a fourth field, and throws if any of the three is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemGmpageStoryEmptyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnMyRoomEmptyview;

  @NonNull
  public final ImageView ivPuls;

  @NonNull
  public final RelativeLayout layoutMyRoomEmptyview;

  @NonNull
  public final TextView tvMyRoomEmptyview;

  private ItemGmpageStoryEmptyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnMyRoomEmptyview, @NonNull ImageView ivPuls,
      @NonNull RelativeLayout layoutMyRoomEmptyview, @NonNull TextView tvMyRoomEmptyview) {
    this.rootView = rootView;
    this.btnMyRoomEmptyview = btnMyRoomEmptyview;
    this.ivPuls = ivPuls;
    this.layoutMyRoomEmptyview = layoutMyRoomEmptyview;
    this.tvMyRoomEmptyview = tvMyRoomEmptyview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmpageStoryEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmpageStoryEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params. A true attachToParent then adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gmpage_story_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmpageStoryEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception below, with id set
    // to the child that was not found, such as iv_puls if only that one is absent.
    missingId: {
      id = R.id.btn_my_room_emptyview;
      RelativeLayout btnMyRoomEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (btnMyRoomEmptyview == null) {
        break missingId;
      }

      id = R.id.iv_puls;
      ImageView ivPuls = ViewBindings.findChildViewById(rootView, id);
      if (ivPuls == null) {
        break missingId;
      }

      // layoutMyRoomEmptyview is the root view, cast rather than found, so it is identical to
      // getRoot. btnMyRoomEmptyview, by contrast, is a separate child found by id.
      RelativeLayout layoutMyRoomEmptyview = (RelativeLayout) rootView;

      id = R.id.tv_my_room_emptyview;
      TextView tvMyRoomEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoomEmptyview == null) {
        break missingId;
      }

      return new ItemGmpageStoryEmptyviewBinding((RelativeLayout) rootView, btnMyRoomEmptyview,
          ivPuls, layoutMyRoomEmptyview, tvMyRoomEmptyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
