/*
 * Binds the create-room screen: a LinearLayout root and thirty-eight required child views, each
 * exposed as a public final field typed to the class that view must have. Both inflate overloads
 * inflate fragment_create_room and pass the root to bind. bind looks up every child by id in the
 * order the fields are declared. The first id that comes back null ends the lookups and is
 * reported by resource name in a NullPointerException, so a binding exists only when every lookup
 * succeeded.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;
import com.aldetix.jingtu.ui.pages.both.VerifyCodeView;

public final class FragmentCreateRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that class once every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both count buttons are held as FrameLayout, so the elements with these ids must be FrameLayout
   * or a subclass. Any other class fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final FrameLayout btnCountIncrease;

  @NonNull
  public final FrameLayout btnCountReduce;

  /**
   * The element with this id must be a CheckBox, which gives callers its checked state and
   * listeners without a further cast.
   */
  @NonNull
  public final CheckBox cbNeedPassword;

  /**
   * Same id name as in the create-role binding; each lookup is limited to its own root's
   * hierarchy, so the two never collide at runtime.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText edtRoomDesc;

  @NonNull
  public final EditText edtRoomName;

  @NonNull
  public final FrameLayout layoutChatMode;

  @NonNull
  public final FrameLayout layoutChatModeSetting;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  /**
   * Typed TextView despite its name; bind requires the element with this id to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView layoutCreateRoomNotice;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final FrameLayout layoutItemRoomAuth;

  @NonNull
  public final FrameLayout layoutMod;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRoomNumber;

  @NonNull
  public final LinearLayout layoutRoomNumberContent;

  @NonNull
  public final LinearLayout layoutSelectRule;

  /**
   * Held as FrameLayout here, as in the create-role binding, so both layouts must use that class
   * for layout_select_story.
   */
  @NonNull
  public final FrameLayout layoutSelectStory;

  @NonNull
  public final FrameLayout layoutSetName;

  @NonNull
  public final LinearLayout layoutSetVersion;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView textViewNoPassword;

  @NonNull
  public final TextView textViewPassword;

  /**
   * Typed EditText despite its name; the element with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText textViewRoomPassword;

  @NonNull
  public final TextView textViewSelectRule;

  @NonNull
  public final TextView textViewSetName;

  @NonNull
  public final TextView textViewSetVersion;

  @NonNull
  public final TextView tvChatMode;

  @NonNull
  public final TextView tvChatModeSetting;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMod;

  @NonNull
  public final TextView tvNeedPassword;

  @NonNull
  public final TextView tvPlayerLimit;

  @NonNull
  public final TextView tvRoomAuth;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvStoryName;

  /**
   * The element with id verify_code_view must be a VerifyCodeView. It is the last lookup, so its
   * absence is reported only when the thirty-seven before it are present.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Private, so bind is the only creator. Its thirty-nine parameters must stay in the same order
   * as bind's call; many share a type, so a swap compiles but puts views in the wrong fields.
   */
  private FragmentCreateRoomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCountIncrease, @NonNull FrameLayout btnCountReduce,
      @NonNull CheckBox cbNeedPassword, @NonNull LinearLayout content,
      @NonNull EditText edtRoomDesc, @NonNull EditText edtRoomName,
      @NonNull FrameLayout layoutChatMode, @NonNull FrameLayout layoutChatModeSetting,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull TextView layoutCreateRoomNotice,
      @NonNull LinearLayout layoutInfoCtrl,
      @NonNull FrameLayout layoutItemRoomAuth, @NonNull FrameLayout layoutMod,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutRoomNumber,
      @NonNull LinearLayout layoutRoomNumberContent, @NonNull LinearLayout layoutSelectRule,
      @NonNull FrameLayout layoutSelectStory, @NonNull FrameLayout layoutSetName,
      @NonNull LinearLayout layoutSetVersion, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView textViewNoPassword, @NonNull TextView textViewPassword,
      @NonNull EditText textViewRoomPassword, @NonNull TextView textViewSelectRule,
      @NonNull TextView textViewSetName, @NonNull TextView textViewSetVersion,
      @NonNull TextView tvChatMode, @NonNull TextView tvChatModeSetting, @NonNull TextView tvConfirm,
      @NonNull TextView tvCopy, @NonNull TextView tvMod, @NonNull TextView tvNeedPassword,
      @NonNull TextView tvPlayerLimit, @NonNull TextView tvRoomAuth, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvStoryName, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnCountIncrease = btnCountIncrease;
    this.btnCountReduce = btnCountReduce;
    this.cbNeedPassword = cbNeedPassword;
    this.content = content;
    this.edtRoomDesc = edtRoomDesc;
    this.edtRoomName = edtRoomName;
    this.layoutChatMode = layoutChatMode;
    this.layoutChatModeSetting = layoutChatModeSetting;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutCreateRoomNotice = layoutCreateRoomNotice;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.layoutItemRoomAuth = layoutItemRoomAuth;
    this.layoutMod = layoutMod;
    this.layoutPassword = layoutPassword;
    this.layoutRoomNumber = layoutRoomNumber;
    this.layoutRoomNumberContent = layoutRoomNumberContent;
    this.layoutSelectRule = layoutSelectRule;
    this.layoutSelectStory = layoutSelectStory;
    this.layoutSetName = layoutSetName;
    this.layoutSetVersion = layoutSetVersion;
    this.layoutTitle = layoutTitle;
    this.textViewNoPassword = textViewNoPassword;
    this.textViewPassword = textViewPassword;
    this.textViewRoomPassword = textViewRoomPassword;
    this.textViewSelectRule = textViewSelectRule;
    this.textViewSetName = textViewSetName;
    this.textViewSetVersion = textViewSetVersion;
    this.tvChatMode = tvChatMode;
    this.tvChatModeSetting = tvChatModeSetting;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvMod = tvMod;
    this.tvNeedPassword = tvNeedPassword;
    this.tvPlayerLimit = tvPlayerLimit;
    this.tvRoomAuth = tvRoomAuth;
    this.tvRoomNumber = tvRoomNumber;
    this.tvStoryName = tvStoryName;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return, so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root. Attaching is done separately
    // below, because with attachToRoot true the inflater would return parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id throws here, at inflation, rather than when the view is
    // first used.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // This labeled block is an early exit. A null lookup breaks to the throw below, and a complete
    // set returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, on exit, it holds the view being sought. If both
      // content and tv_copy are missing, the message names content, and tv_copy is never searched
      // for.
      id = R.id.btn_count_increase;
      FrameLayout btnCountIncrease = rootView.findViewById(R.id.btn_count_increase);
      if (btnCountIncrease == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      FrameLayout btnCountReduce = rootView.findViewById(R.id.btn_count_reduce);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.cb_need_password;
      CheckBox cbNeedPassword = rootView.findViewById(R.id.cb_need_password);
      if (cbNeedPassword == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_room_desc;
      EditText edtRoomDesc = rootView.findViewById(R.id.edt_room_desc);
      if (edtRoomDesc == null) {
        break missingId;
      }

      id = R.id.edt_room_name;
      EditText edtRoomName = rootView.findViewById(R.id.edt_room_name);
      if (edtRoomName == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode;
      FrameLayout layoutChatMode = rootView.findViewById(R.id.layout_chat_mode);
      if (layoutChatMode == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_setting;
      FrameLayout layoutChatModeSetting = rootView.findViewById(R.id.layout_chat_mode_setting);
      if (layoutChatModeSetting == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = rootView.findViewById(R.id.layout_chat_mode_title);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_create_room_notice;
      TextView layoutCreateRoomNotice = rootView.findViewById(R.id.layout_create_room_notice);
      if (layoutCreateRoomNotice == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = rootView.findViewById(R.id.layout_info_ctrl);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.layout_item_room_auth;
      FrameLayout layoutItemRoomAuth = rootView.findViewById(R.id.layout_item_room_auth);
      if (layoutItemRoomAuth == null) {
        break missingId;
      }

      id = R.id.layout_mod;
      FrameLayout layoutMod = rootView.findViewById(R.id.layout_mod);
      if (layoutMod == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = rootView.findViewById(R.id.layout_password);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_room_number;
      LinearLayout layoutRoomNumber = rootView.findViewById(R.id.layout_room_number);
      if (layoutRoomNumber == null) {
        break missingId;
      }

      id = R.id.layout_room_number_content;
      LinearLayout layoutRoomNumberContent = rootView.findViewById(R.id.layout_room_number_content);
      if (layoutRoomNumberContent == null) {
        break missingId;
      }

      id = R.id.layout_select_rule;
      LinearLayout layoutSelectRule = rootView.findViewById(R.id.layout_select_rule);
      if (layoutSelectRule == null) {
        break missingId;
      }

      id = R.id.layout_select_story;
      FrameLayout layoutSelectStory = rootView.findViewById(R.id.layout_select_story);
      if (layoutSelectStory == null) {
        break missingId;
      }

      id = R.id.layout_set_name;
      FrameLayout layoutSetName = rootView.findViewById(R.id.layout_set_name);
      if (layoutSetName == null) {
        break missingId;
      }

      id = R.id.layout_set_version;
      LinearLayout layoutSetVersion = rootView.findViewById(R.id.layout_set_version);
      if (layoutSetVersion == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      // text_view_no_password and text_view_password must both exist in the layout; findViewById
      // finds views whatever their visibility, so both need an element even if one is hidden.
      id = R.id.text_view_no_password;
      TextView textViewNoPassword = rootView.findViewById(R.id.text_view_no_password);
      if (textViewNoPassword == null) {
        break missingId;
      }

      id = R.id.text_view_password;
      TextView textViewPassword = rootView.findViewById(R.id.text_view_password);
      if (textViewPassword == null) {
        break missingId;
      }

      // The result is assigned to EditText, so a plain TextView under this id fails the cast even
      // though the id is present.
      id = R.id.text_view_room_password;
      EditText textViewRoomPassword = rootView.findViewById(R.id.text_view_room_password);
      if (textViewRoomPassword == null) {
        break missingId;
      }

      id = R.id.text_view_select_rule;
      TextView textViewSelectRule = rootView.findViewById(R.id.text_view_select_rule);
      if (textViewSelectRule == null) {
        break missingId;
      }

      id = R.id.text_view_set_name;
      TextView textViewSetName = rootView.findViewById(R.id.text_view_set_name);
      if (textViewSetName == null) {
        break missingId;
      }

      id = R.id.text_view_set_version;
      TextView textViewSetVersion = rootView.findViewById(R.id.text_view_set_version);
      if (textViewSetVersion == null) {
        break missingId;
      }

      id = R.id.tv_chat_mode;
      TextView tvChatMode = rootView.findViewById(R.id.tv_chat_mode);
      if (tvChatMode == null) {
        break missingId;
      }

      id = R.id.tv_chat_mode_setting;
      TextView tvChatModeSetting = rootView.findViewById(R.id.tv_chat_mode_setting);
      if (tvChatModeSetting == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_mod;
      TextView tvMod = rootView.findViewById(R.id.tv_mod);
      if (tvMod == null) {
        break missingId;
      }

      id = R.id.tv_need_password;
      TextView tvNeedPassword = rootView.findViewById(R.id.tv_need_password);
      if (tvNeedPassword == null) {
        break missingId;
      }

      id = R.id.tv_player_limit;
      TextView tvPlayerLimit = rootView.findViewById(R.id.tv_player_limit);
      if (tvPlayerLimit == null) {
        break missingId;
      }

      id = R.id.tv_room_auth;
      TextView tvRoomAuth = rootView.findViewById(R.id.tv_room_auth);
      if (tvRoomAuth == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(R.id.tv_room_number);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(R.id.tv_story_name);
      if (tvStoryName == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-eight children were found.
      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = rootView.findViewById(R.id.verify_code_view);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root is cast only here, after the child lookups. A root that is not a LinearLayout but
      // has all its children therefore fails with ClassCastException, not the missing-view
      // message.
      return new FragmentCreateRoomBinding((LinearLayout) rootView, btnCountIncrease,
          btnCountReduce, cbNeedPassword, content, edtRoomDesc, edtRoomName, layoutChatMode,
          layoutChatModeSetting, layoutChatModeTitle, layoutCreateRoomNotice, layoutInfoCtrl,
          layoutItemRoomAuth,
          layoutMod, layoutPassword, layoutRoomNumber, layoutRoomNumberContent, layoutSelectRule,
          layoutSelectStory, layoutSetName, layoutSetVersion, layoutTitle, textViewNoPassword,
          textViewPassword, textViewRoomPassword, textViewSelectRule, textViewSetName,
          textViewSetVersion, tvChatMode, tvChatModeSetting, tvConfirm, tvCopy, tvMod,
          tvNeedPassword, tvPlayerLimit, tvRoomAuth, tvRoomNumber, tvStoryName, verifyCodeView);
    }
    // Runs only after a break. getResourceName yields a name of the form package:type/entry and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
