/*
 * Wraps the view_room_role_conattr_progress_unit layout, whose binding needs no child lookups. The
 * RelativeLayout root is the only view exposed, both through getRoot and as unitView. The inflate
 * methods inflate the layout and delegate to bind, which only checks the root for null and casts
 * it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout <code>view_room_role_conattr_progress_unit.xml</code>
 */
public final class ViewRoomRoleConattrProgressUnitBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind performs no findViewById in this class.
   */
  public final RelativeLayout unitView;

  private ViewRoomRoleConattrProgressUnitBinding(RelativeLayout rootView,
      RelativeLayout unitView) {
    this.rootView = rootView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRoleConattrProgressUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRoleConattrProgressUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_room_role_conattr_progress_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRoleConattrProgressUnitBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a holder
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout unitView = (RelativeLayout) rootView;

    return new ViewRoomRoleConattrProgressUnitBinding((RelativeLayout) rootView, unitView);
  }
}
