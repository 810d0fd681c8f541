/*
 * Binds the view_bottom_bar_for_room_gm layout: five entries named dice, item, note, role and
 * story, each with an ImageView and a RelativeLayout container, under a LinearLayout root. Either
 * inflate overload creates the tree and calls bind, which finds the five images first and then the
 * five containers, throwing on the first absent id. The resulting binding is immutable, since the
 * root and all ten views are final and fixed at construction.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class ViewBottomBarForRoomGmBinding implements ViewBinding {
  /**
   * Root kept private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDice;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageNote;

  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final ImageView imageStory;

  @NonNull
  public final RelativeLayout layoutDice;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final RelativeLayout layoutRole;

  @NonNull
  public final RelativeLayout layoutStory;

  private ViewBottomBarForRoomGmBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDice,
      @NonNull ImageView imageItem, @NonNull ImageView imageNote, @NonNull ImageView imageRole,
      @NonNull ImageView imageStory, @NonNull RelativeLayout layoutDice,
      @NonNull RelativeLayout layoutItem, @NonNull RelativeLayout layoutNote,
      @NonNull RelativeLayout layoutRole, @NonNull RelativeLayout layoutStory) {
    this.rootView = rootView;
    this.imageDice = imageDice;
    this.imageItem = imageItem;
    this.imageNote = imageNote;
    this.imageRole = imageRole;
    this.imageStory = imageStory;
    this.layoutDice = layoutDice;
    this.layoutItem = layoutItem;
    this.layoutNote = layoutNote;
    this.layoutRole = layoutRole;
    this.layoutStory = layoutStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarForRoomGmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarForRoomGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root; when attachToParent is
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.view_bottom_bar_for_room_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarForRoomGmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves the block early and reaches the throw; only the path where
    // all ten views are found returns.
    missingId: {
      id = R.id.image_dice;
      ImageView imageDice = rootView.findViewById(id);
      if (imageDice == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_note;
      ImageView imageNote = rootView.findViewById(id);
      if (imageNote == null) {
        break missingId;
      }

      // R.id.image_role and R.id.layout_role are also looked up by ViewBottomBarForGmBinding.
      // Because findViewById searches only under rootView, the same id can serve both layouts.
      id = R.id.image_role;
      ImageView imageRole = rootView.findViewById(id);
      if (imageRole == null) {
        break missingId;
      }

      id = R.id.image_story;
      ImageView imageStory = rootView.findViewById(id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.layout_dice;
      RelativeLayout layoutDice = rootView.findViewById(id);
      if (layoutDice == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_note;
      RelativeLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_role;
      RelativeLayout layoutRole = rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layout_story;
      RelativeLayout layoutStory = rootView.findViewById(id);
      if (layoutStory == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout layout root; a different root type fails here with
      // ClassCastException after the lookups succeed.
      return new ViewBottomBarForRoomGmBinding((LinearLayout) rootView, imageDice, imageItem,
          imageNote, imageRole, imageStory, layoutDice, layoutItem, layoutNote, layoutRole,
          layoutStory);
    }
    // The message names the view, for example com.aldetix.jingtu:id/layout_story.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
