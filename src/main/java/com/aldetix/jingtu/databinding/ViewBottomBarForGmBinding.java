/*
 * Binds the twelve views of the view_bottom_bar_for_gm layout, which come as four sets named home,
 * person, role and room, each with an ImageView, a TextView and a LinearLayout container. inflate
 * builds the view tree and hands its root to bind. bind resolves each id under that root in the
 * order the fields are declared, and the constructor stores them once in final fields. A caller
 * holding the binding can then reach, for example, layoutRoom and textRoom without further
 * lookups.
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

public final class ViewBottomBarForGmBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as LinearLayout so callers get the concrete class
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final ImageView imageRoom;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textRoom;

  private ViewBottomBarForGmBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imagePerson, @NonNull ImageView imageRole, @NonNull ImageView imageRoom,
      @NonNull LinearLayout layoutHome, @NonNull LinearLayout layoutPerson,
      @NonNull LinearLayout layoutRole, @NonNull LinearLayout layoutRoom,
      @NonNull TextView textHome, @NonNull TextView textPerson, @NonNull TextView textRole,
      @NonNull TextView textRoom) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imagePerson = imagePerson;
    this.imageRole = imageRole;
    this.imageRoom = imageRoom;
    this.layoutHome = layoutHome;
    this.layoutPerson = layoutPerson;
    this.layoutRole = layoutRole;
    this.layoutRoom = layoutRoom;
    this.textHome = textHome;
    this.textPerson = textPerson;
    this.textRole = textRole;
    this.textRoom = textRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarForGmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarForGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than parent, which
    // bind needs. Attaching, when asked, goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_bar_for_gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarForGmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw after the block, with id still holding the
    // lookup that failed; a full pass skips the throw by returning inside the block.
    missingId: {
      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_person;
      ImageView imagePerson = rootView.findViewById(id);
      if (imagePerson == null) {
        break missingId;
      }

      id = R.id.image_role;
      ImageView imageRole = rootView.findViewById(id);
      if (imageRole == null) {
        break missingId;
      }

      id = R.id.image_room;
      ImageView imageRoom = rootView.findViewById(id);
      if (imageRoom == null) {
        break missingId;
      }

      // The containers are looked up after the images, so when both an image and its container are
      // missing, the image's id is the one reported.
      id = R.id.layout_home;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_person;
      LinearLayout layoutPerson = rootView.findViewById(id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.layout_role;
      LinearLayout layoutRole = rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = rootView.findViewById(id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = rootView.findViewById(id);
      if (textRoom == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root throws ClassCastException here,
      // after all twelve lookups have passed.
      return new ViewBottomBarForGmBinding((LinearLayout) rootView, imageHome, imagePerson,
          imageRole, imageRoom, layoutHome, layoutPerson, layoutRole, layoutRoom, textHome,
          textPerson, textRole, textRoom);
    }
    // getResourceName gives the package:type/entry form, such as com.aldetix.jingtu:id/text_room, so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding returned by bind or inflate has all its
    // fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
