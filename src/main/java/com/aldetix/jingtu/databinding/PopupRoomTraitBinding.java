/*
 * Holds the views of the popup_room_trait layout: a LinearLayout root with an EditText, two
 * images, a FrameLayout, a plain View, five text views and a LinearLayout. Both inflate methods
 * lead to bind. bind resolves the eleven children in a fixed order and stops at the first missing
 * id, throwing NullPointerException with that id's resource name. Otherwise it builds the binding
 * through the private constructor, so every field is non-null.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The document describing the ViewBinding for popup_room_trait.xml
 */
public final class PopupRoomTraitBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTrait;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View layoutBottomLine;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewTopBtn;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewAddTrait;

  /**
   * Private, so bind is the only source of instances; the arguments are stored without checks
   * because bind has already ruled out nulls.
   */
  private PopupRoomTraitBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTrait,
      @NonNull ImageView imageLearn, @NonNull ImageView ivBack, @NonNull View layoutBottomLine,
      @NonNull FrameLayout layoutTitle, @NonNull TextView textViewInfo,
      @NonNull TextView textViewOk, @NonNull TextView textViewTopBtn, @NonNull TextView tvRoleName,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewAddTrait) {
    this.rootView = rootView;
    this.editTextTrait = editTextTrait;
    this.imageLearn = imageLearn;
    this.ivBack = ivBack;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutTitle = layoutTitle;
    this.textViewInfo = textViewInfo;
    this.textViewOk = textViewOk;
    this.textViewTopBtn = textViewTopBtn;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
    this.viewAddTrait = viewAddTrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomTraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_room_trait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomTraitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_text_trait;
      // findViewById searches rootView and all its descendants; assigning the result to EditText
      // adds a class check, so a non-EditText view with this id throws ClassCastException.
      EditText editTextTrait = rootView.findViewById(id);
      if (editTextTrait == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom_line;
      // Unlike the other lookups, assigning to View adds no class check, so this step can fail
      // only if the id is absent.
      View layoutBottomLine = rootView.findViewById(id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_ok;
      TextView textViewOk = rootView.findViewById(id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.text_view_top_btn;
      TextView textViewTopBtn = rootView.findViewById(id);
      if (textViewTopBtn == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_add_trait;
      LinearLayout viewAddTrait = rootView.findViewById(id);
      if (viewAddTrait == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-id exception.
      return new PopupRoomTraitBinding((LinearLayout) rootView, editTextTrait, imageLearn, ivBack,
          layoutBottomLine, layoutTitle, textViewInfo, textViewOk, textViewTopBtn, tvRoleName,
          tvTitle, viewAddTrait);
    }
    // The missing id is named in package:id/entry form; for example, a missing iv_back ends the
    // message with :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
