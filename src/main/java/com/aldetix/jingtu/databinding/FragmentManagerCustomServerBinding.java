/*
 * Holds direct references to the views of the fragment_manager_custom_server layout, found once so
 * callers need no repeated lookups. inflate creates the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only if all of them
 * are found. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException. The root itself also serves as llHole, since it is taken from rootView
 * rather than searched for.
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
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * Every public field is final and set once by the private constructor, so an instance always
 * reflects the tree it was bound to; a new tree needs a new instance from bind.
 */
public final class FragmentManagerCustomServerBinding implements ViewBinding {
  /**
   * rootView and llHole refer to the same LinearLayout object, and getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * The two EditTexts are only exposed here; reading or writing their text is left to the caller.
   */
  @NonNull
  public final EditText edtRoomDesc;

  @NonNull
  public final EditText edtServerName;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  @NonNull
  public final LinearLayout layoutKey;

  @NonNull
  public final LinearLayout layoutKeyShop;

  @NonNull
  public final LinearLayout layoutKeyTitleShop;

  @NonNull
  public final LinearLayout layoutModTag;

  @NonNull
  public final LinearLayout layoutRoomNumber;

  @NonNull
  public final LinearLayout layoutRoomNumberContent;

  /**
   * If the view at one of these ids has another class, the assignment in bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ShadowLayout layoutServerItem;

  @NonNull
  public final ShadowLayout layoutServerOrder;

  @NonNull
  public final FrameLayout layoutSetName;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * Not looked up by id, because bind assigns the root view here, so this one can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout llHole;

  @NonNull
  public final TextView textViewSetName;

  @NonNull
  public final TextView tvButton1Name;

  @NonNull
  public final TextView tvButton2Name;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGmNickName;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyShop;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvKeyTitleShop;

  @NonNull
  public final TextView tvModName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUpdateKey;

  @NonNull
  public final TextView tvUpdateKeyShop;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Private so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentManagerCustomServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull EditText edtRoomDesc, @NonNull EditText edtServerName,
      @NonNull ImageView ivIconMod, @NonNull LinearLayout layoutChatModeTitle,
      @NonNull LinearLayout layoutKey, @NonNull LinearLayout layoutKeyShop,
      @NonNull LinearLayout layoutKeyTitleShop, @NonNull LinearLayout layoutModTag,
      @NonNull LinearLayout layoutRoomNumber, @NonNull LinearLayout layoutRoomNumberContent,
      @NonNull ShadowLayout layoutServerItem, @NonNull ShadowLayout layoutServerOrder,
      @NonNull FrameLayout layoutSetName, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull LinearLayout llHole, @NonNull TextView textViewSetName, @NonNull TextView tvButton1Name,
      @NonNull TextView tvButton2Name, @NonNull TextView tvCopy, @NonNull TextView tvDate,
      @NonNull TextView tvGmNickName, @NonNull TextView tvKey, @NonNull TextView tvKeyShop,
      @NonNull TextView tvKeyTitle, @NonNull TextView tvKeyTitleShop, @NonNull TextView tvModName,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvServerName, @NonNull TextView tvShopName,
      @NonNull TextView tvUpdateKey, @NonNull TextView tvUpdateKeyShop,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.content = content;
    this.edtRoomDesc = edtRoomDesc;
    this.edtServerName = edtServerName;
    this.ivIconMod = ivIconMod;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutKey = layoutKey;
    this.layoutKeyShop = layoutKeyShop;
    this.layoutKeyTitleShop = layoutKeyTitleShop;
    this.layoutModTag = layoutModTag;
    this.layoutRoomNumber = layoutRoomNumber;
    this.layoutRoomNumberContent = layoutRoomNumberContent;
    this.layoutServerItem = layoutServerItem;
    this.layoutServerOrder = layoutServerOrder;
    this.layoutSetName = layoutSetName;
    this.layoutTitle = layoutTitle;
    this.llHole = llHole;
    this.textViewSetName = textViewSetName;
    this.tvButton1Name = tvButton1Name;
    this.tvButton2Name = tvButton2Name;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvGmNickName = tvGmNickName;
    this.tvKey = tvKey;
    this.tvKeyShop = tvKeyShop;
    this.tvKeyTitle = tvKeyTitle;
    this.tvKeyTitleShop = tvKeyTitleShop;
    this.tvModName = tvModName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvServerName = tvServerName;
    this.tvShopName = tvShopName;
    this.tvUpdateKey = tvUpdateKey;
    this.tvUpdateKeyShop = tvUpdateKeyShop;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentManagerCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's own root rather
    // than the parent, and bind receives the right view. The parent is still passed so layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.fragment_manager_custom_server, parent, false);
    // Passing attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerCustomServerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each successful lookup falls through to the next one. A break jumps past the return to the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.content;
      // findChildViewById searches below rootView rather than matching rootView itself, which is
      // why the root is assigned directly to llHole further down.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_room_desc;
      EditText edtRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomDesc == null) {
        break missingId;
      }

      id = R.id.edt_server_name;
      EditText edtServerName = ViewBindings.findChildViewById(rootView, id);
      if (edtServerName == null) {
        break missingId;
      }

      id = R.id.iv_icon_mod;
      ImageView ivIconMod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_key;
      LinearLayout layoutKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutKey == null) {
        break missingId;
      }

      id = R.id.layout_key_shop;
      LinearLayout layoutKeyShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyShop == null) {
        break missingId;
      }

      id = R.id.layout_key_title_shop;
      LinearLayout layoutKeyTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyTitleShop == null) {
        break missingId;
      }

      id = R.id.layout_mod_tag;
      LinearLayout layoutModTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutModTag == null) {
        break missingId;
      }

      id = R.id.layout_room_number;
      LinearLayout layoutRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomNumber == null) {
        break missingId;
      }

      id = R.id.layout_room_number_content;
      LinearLayout layoutRoomNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomNumberContent == null) {
        break missingId;
      }

      id = R.id.layout_server_item;
      ShadowLayout layoutServerItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerItem == null) {
        break missingId;
      }

      id = R.id.layout_server_order;
      ShadowLayout layoutServerOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerOrder == null) {
        break missingId;
      }

      id = R.id.layout_set_name;
      FrameLayout layoutSetName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; the same cast
      // is repeated for rootView in the constructor call.
      LinearLayout llHole = (LinearLayout) rootView;

      id = R.id.text_view_set_name;
      TextView textViewSetName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetName == null) {
        break missingId;
      }

      id = R.id.tv_button1_name;
      TextView tvButton1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1Name == null) {
        break missingId;
      }

      id = R.id.tv_button2_name;
      TextView tvButton2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2Name == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gm_nick_name;
      TextView tvGmNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvGmNickName == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_shop;
      TextView tvKeyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyShop == null) {
        break missingId;
      }

      id = R.id.tv_key_title;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_key_title_shop;
      TextView tvKeyTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitleShop == null) {
        break missingId;
      }

      id = R.id.tv_mod_name;
      TextView tvModName = ViewBindings.findChildViewById(rootView, id);
      if (tvModName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_update_key;
      TextView tvUpdateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateKey == null) {
        break missingId;
      }

      id = R.id.tv_update_key_shop;
      TextView tvUpdateKeyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateKeyShop == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments satisfy the constructor's
      // non-null annotations.
      return new FragmentManagerCustomServerBinding((LinearLayout) rootView, content, edtRoomDesc,
          edtServerName, ivIconMod, layoutChatModeTitle, layoutKey, layoutKeyShop,
          layoutKeyTitleShop, layoutModTag, layoutRoomNumber, layoutRoomNumberContent,
          layoutServerItem, layoutServerOrder, layoutSetName, layoutTitle, llHole, textViewSetName,
          tvButton1Name, tvButton2Name, tvCopy, tvDate, tvGmNickName, tvKey, tvKeyShop, tvKeyTitle,
          tvKeyTitleShop, tvModName, tvRoomNumber, tvServerName, tvShopName, tvUpdateKey,
          tvUpdateKeyShop, tvUserNickName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a layout lacking
    // tv_copy, for example, reports that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
