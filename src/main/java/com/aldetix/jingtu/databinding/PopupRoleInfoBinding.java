/*
 * Holds direct references to the views of the popup_role_info layout: four buttons, a corner
 * image, a loading RelativeLayout, four LinearLayouts and twelve text views. Callers get an
 * instance in one of two ways: through either inflate method, which both end in bind, or by
 * passing an already inflated tree to bind. bind finds each required child by id and builds the
 * instance through the private constructor. If a child is absent it throws NullPointerException
 * naming the first missing id, so a returned binding never holds a null field. getRoot hands back
 * the RelativeLayout at the top of the tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The document describing the ViewBinding for popup_role_info.xml
 */
public final class PopupRoleInfoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same View object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKick;

  @NonNull
  public final Button buttonBan;

  @NonNull
  public final Button buttonChat;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final ImageView ivPopupCorner;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutRoleAttr1;

  @NonNull
  public final LinearLayout layoutRoleAttr2;

  @NonNull
  public final LinearLayout layoutRoleInfo;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView textRoleAttrName1;

  @NonNull
  public final TextView textRoleAttrName2;

  @NonNull
  public final TextView textRoleAttrValue1;

  @NonNull
  public final TextView textRoleAttrValue2;

  @NonNull
  public final TextView textRoleBag;

  @NonNull
  public final TextView textRoleBuff;

  @NonNull
  public final TextView textRoleClass;

  @NonNull
  public final TextView textRoleLevel;

  @NonNull
  public final TextView textRoleName;

  @NonNull
  public final TextView textUserNickName;

  @NonNull
  public final TextView textViewBuff;

  @NonNull
  public final TextView textViewLoading;

  /**
   * Private, so bind (directly or via inflate) is the only way to create an instance; it stores
   * its arguments without checking them and relies on bind having ruled out nulls.
   */
  private PopupRoleInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKick,
      @NonNull Button buttonBan, @NonNull Button buttonChat, @NonNull Button buttonFollow,
      @NonNull ImageView ivPopupCorner, @NonNull RelativeLayout layoutLoading,
      @NonNull LinearLayout layoutRoleAttr1, @NonNull LinearLayout layoutRoleAttr2,
      @NonNull LinearLayout layoutRoleInfo, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView textRoleAttrName1, @NonNull TextView textRoleAttrName2,
      @NonNull TextView textRoleAttrValue1, @NonNull TextView textRoleAttrValue2,
      @NonNull TextView textRoleBag, @NonNull TextView textRoleBuff, @NonNull TextView textRoleClass,
      @NonNull TextView textRoleLevel, @NonNull TextView textRoleName,
      @NonNull TextView textUserNickName, @NonNull TextView textViewBuff,
      @NonNull TextView textViewLoading) {
    this.rootView = rootView;
    this.btnKick = btnKick;
    this.buttonBan = buttonBan;
    this.buttonChat = buttonChat;
    this.buttonFollow = buttonFollow;
    this.ivPopupCorner = ivPopupCorner;
    this.layoutLoading = layoutLoading;
    this.layoutRoleAttr1 = layoutRoleAttr1;
    this.layoutRoleAttr2 = layoutRoleAttr2;
    this.layoutRoleInfo = layoutRoleInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.textRoleAttrName1 = textRoleAttrName1;
    this.textRoleAttrName2 = textRoleAttrName2;
    this.textRoleAttrValue1 = textRoleAttrValue1;
    this.textRoleAttrValue2 = textRoleAttrValue2;
    this.textRoleBag = textRoleBag;
    this.textRoleBuff = textRoleBuff;
    this.textRoleClass = textRoleClass;
    this.textRoleLevel = textRoleLevel;
    this.textRoleName = textRoleName;
    this.textUserNickName = textUserNickName;
    this.textViewBuff = textViewBuff;
    this.textViewLoading = textViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowing the ViewBinding return type to RelativeLayout lets callers use RelativeLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static PopupRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_* attributes into
    // layout params for that parent type; attaching is done separately below, and passing false
    // makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_role_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, a NullPointerException is thrown here, so a
      // parent must be given whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoleInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed; the
    // view variables go out of scope at the end of the block, and only id is needed afterwards.
    missingId: {
      id = R.id.btn_kick;
      // findViewById searches rootView itself and all its descendants, so a child nested at any
      // depth is found.
      Button btnKick = rootView.findViewById(id);
      if (btnKick == null) {
        break missingId;
      }

      id = R.id.button_ban;
      Button buttonBan = rootView.findViewById(id);
      if (buttonBan == null) {
        break missingId;
      }

      id = R.id.button_chat;
      Button buttonChat = rootView.findViewById(id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_follow;
      Button buttonFollow = rootView.findViewById(id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.iv_popup_corner;
      ImageView ivPopupCorner = rootView.findViewById(id);
      if (ivPopupCorner == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Assigning the result to a RelativeLayout variable adds a class check, so a view with this
      // id that is not a RelativeLayout fails with ClassCastException instead of the missing-id
      // error.
      RelativeLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_role_attr_1;
      LinearLayout layoutRoleAttr1 = rootView.findViewById(id);
      if (layoutRoleAttr1 == null) {
        break missingId;
      }

      id = R.id.layout_role_attr_2;
      LinearLayout layoutRoleAttr2 = rootView.findViewById(id);
      if (layoutRoleAttr2 == null) {
        break missingId;
      }

      id = R.id.layout_role_info;
      LinearLayout layoutRoleInfo = rootView.findViewById(id);
      if (layoutRoleInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.text_role_attr_name_1;
      TextView textRoleAttrName1 = rootView.findViewById(id);
      if (textRoleAttrName1 == null) {
        break missingId;
      }

      id = R.id.text_role_attr_name_2;
      TextView textRoleAttrName2 = rootView.findViewById(id);
      if (textRoleAttrName2 == null) {
        break missingId;
      }

      id = R.id.text_role_attr_value_1;
      TextView textRoleAttrValue1 = rootView.findViewById(id);
      if (textRoleAttrValue1 == null) {
        break missingId;
      }

      id = R.id.text_role_attr_value_2;
      TextView textRoleAttrValue2 = rootView.findViewById(id);
      if (textRoleAttrValue2 == null) {
        break missingId;
      }

      id = R.id.text_role_bag;
      TextView textRoleBag = rootView.findViewById(id);
      if (textRoleBag == null) {
        break missingId;
      }

      id = R.id.text_role_buff;
      TextView textRoleBuff = rootView.findViewById(id);
      if (textRoleBuff == null) {
        break missingId;
      }

      id = R.id.text_role_class;
      TextView textRoleClass = rootView.findViewById(id);
      if (textRoleClass == null) {
        break missingId;
      }

      id = R.id.text_role_level;
      TextView textRoleLevel = rootView.findViewById(id);
      if (textRoleLevel == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      TextView textRoleName = rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      id = R.id.text_user_nick_name;
      TextView textUserNickName = rootView.findViewById(id);
      if (textUserNickName == null) {
        break missingId;
      }

      id = R.id.text_view_buff;
      TextView textViewBuff = rootView.findViewById(id);
      if (textViewBuff == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = rootView.findViewById(id);
      if (textViewLoading == null) {
        break missingId;
      }

      // The root cast happens only after all 22 lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException, never the missing-id exception.
      return new PopupRoleInfoBinding((RelativeLayout) rootView, btnKick, buttonBan, buttonChat,
          buttonFollow, ivPopupCorner, layoutLoading, layoutRoleAttr1, layoutRoleAttr2,
          layoutRoleInfo, layoutUserInfo, textRoleAttrName1, textRoleAttrName2, textRoleAttrValue1,
          textRoleAttrValue2, textRoleBag, textRoleBuff, textRoleClass, textRoleLevel, textRoleName,
          textUserNickName, textViewBuff, textViewLoading);
    }
    // getResourceName turns the numeric id into its full package:type/entry form; for example, if
    // btn_kick is absent, the message ends in :id/btn_kick.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches failures from bind must expect this type for a layout lacking a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
