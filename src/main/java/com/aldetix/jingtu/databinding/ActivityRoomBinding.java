/*
 * Binds the room screen layout to typed fields: inflate builds the tree from the room layout and
 * hands it to bind, which looks up twenty-two required children by id in a fixed order and builds
 * the holder. The first lookup returning null stops the chain and raises an exception naming that
 * id, so no partially bound object is ever returned. The root SoftInputFrameLayout is exposed
 * twice, through getRoot and through the public root field.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dongtu.store.widget.DTStoreEditView;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.MySurfaceView;
import com.aldetix.jingtu.ui.customview.views.RoomBottomBarView;
import com.aldetix.jingtu.ui.view.SoftInputFrameLayout;

public final class ActivityRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; always non-null once constructed, since bind builds the object only after
   * every lookup succeeds.
   */
  @NonNull
  private final SoftInputFrameLayout rootView;

  @NonNull
  public final CheckBox cbEmoji;

  /**
   * Typed as a library edit view; if the layout declares another class under this id, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DTStoreEditView edtChat;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView ivExtentHeadview;

  @NonNull
  public final ImageView ivHouseSetting;

  @NonNull
  public final ImageView ivMicSwitch;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Held as a ViewPager2, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager2 layoutBottomMenuContainer;

  @NonNull
  public final LinearLayout layoutChatInput;

  @NonNull
  public final FrameLayout layoutExtentHeadview;

  @NonNull
  public final RelativeLayout layoutFragmentPopup;

  @NonNull
  public final LinearLayout layoutHeadview;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefreshChat;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RoomBottomBarView roomBottomBar;

  @NonNull
  public final FrameLayout roomMainFrame;

  /**
   * Same instance as rootView; bind fills it by casting the inflated root, not by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final SoftInputFrameLayout root;

  @NonNull
  public final RecyclerView rvRolelist;

  @NonNull
  public final TextView tvHouseNumber;

  /**
   * Like edtChat, typed as a specific view class, so the layout must declare this class or a
   * subclass under view_dice.
   */
  @NonNull
  public final MySurfaceView viewDice;

  /**
   * Private; instances come only from bind, which passes non-null arguments only.
   */
  private ActivityRoomBinding(@NonNull SoftInputFrameLayout rootView, @NonNull CheckBox cbEmoji,
      @NonNull DTStoreEditView edtChat, @NonNull ImageView imageViewSend,
      @NonNull ImageView ivExtentHeadview, @NonNull ImageView ivHouseSetting,
      @NonNull ImageView ivMicSwitch, @NonNull ImageView ivPlus, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutBottom, @NonNull ViewPager2 layoutBottomMenuContainer,
      @NonNull LinearLayout layoutChatInput, @NonNull FrameLayout layoutExtentHeadview,
      @NonNull RelativeLayout layoutFragmentPopup, @NonNull LinearLayout layoutHeadview,
      @NonNull SwipeRefreshLayout layoutSwipeRefreshChat, @NonNull RelativeLayout layoutToolbar,
      @NonNull RecyclerView recyclerChat, @NonNull RoomBottomBarView roomBottomBar,
      @NonNull FrameLayout roomMainFrame, @NonNull SoftInputFrameLayout root,
      @NonNull RecyclerView rvRolelist, @NonNull TextView tvHouseNumber,
      @NonNull MySurfaceView viewDice) {
    this.rootView = rootView;
    this.cbEmoji = cbEmoji;
    this.edtChat = edtChat;
    this.imageViewSend = imageViewSend;
    this.ivExtentHeadview = ivExtentHeadview;
    this.ivHouseSetting = ivHouseSetting;
    this.ivMicSwitch = ivMicSwitch;
    this.ivPlus = ivPlus;
    this.ivTitle = ivTitle;
    this.layoutBottom = layoutBottom;
    this.layoutBottomMenuContainer = layoutBottomMenuContainer;
    this.layoutChatInput = layoutChatInput;
    this.layoutExtentHeadview = layoutExtentHeadview;
    this.layoutFragmentPopup = layoutFragmentPopup;
    this.layoutHeadview = layoutHeadview;
    this.layoutSwipeRefreshChat = layoutSwipeRefreshChat;
    this.layoutToolbar = layoutToolbar;
    this.recyclerChat = recyclerChat;
    this.roomBottomBar = roomBottomBar;
    this.roomMainFrame = roomMainFrame;
    this.root = root;
    this.rvRolelist = rvRolelist;
    this.tvHouseNumber = tvHouseNumber;
    this.viewDice = viewDice;
  }

  /**
   * Returns the same instance as the public root field, typed as SoftInputFrameLayout.
   */
  @Override
  @NonNull
  public SoftInputFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout params in the XML are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView, so parent must
    // be non-null when attachToParent is true, while it still supplies layout params when false.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks straight to the code after it, with id holding the
    // id that was just searched for, which becomes the exception message.
    missingId: {
      // Lookups run in field-name order; the first null wins, so with several views missing only
      // the first in this order is reported.
      id = R.id.cb_emoji;
      CheckBox cbEmoji = rootView.findViewById(id);
      if (cbEmoji == null) {
        break missingId;
      }

      id = R.id.edt_chat;
      DTStoreEditView edtChat = rootView.findViewById(id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.image_view_send;
      ImageView imageViewSend = rootView.findViewById(id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.iv_extent_headview;
      ImageView ivExtentHeadview = rootView.findViewById(id);
      if (ivExtentHeadview == null) {
        break missingId;
      }

      id = R.id.iv_house_setting;
      ImageView ivHouseSetting = rootView.findViewById(id);
      if (ivHouseSetting == null) {
        break missingId;
      }

      id = R.id.iv_mic_switch;
      ImageView ivMicSwitch = rootView.findViewById(id);
      if (ivMicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_menu_container;
      ViewPager2 layoutBottomMenuContainer = rootView.findViewById(id);
      if (layoutBottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.layout_chat_input;
      LinearLayout layoutChatInput = rootView.findViewById(id);
      if (layoutChatInput == null) {
        break missingId;
      }

      id = R.id.layout_extent_headview;
      FrameLayout layoutExtentHeadview = rootView.findViewById(id);
      if (layoutExtentHeadview == null) {
        break missingId;
      }

      id = R.id.layout_fragment_popup;
      RelativeLayout layoutFragmentPopup = rootView.findViewById(id);
      if (layoutFragmentPopup == null) {
        break missingId;
      }

      id = R.id.layout_headview;
      LinearLayout layoutHeadview = rootView.findViewById(id);
      if (layoutHeadview == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh_chat;
      SwipeRefreshLayout layoutSwipeRefreshChat = rootView.findViewById(id);
      if (layoutSwipeRefreshChat == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      RecyclerView recyclerChat = rootView.findViewById(id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.room_bottom_bar;
      RoomBottomBarView roomBottomBar = rootView.findViewById(id);
      if (roomBottomBar == null) {
        break missingId;
      }

      id = R.id.room_main_frame;
      FrameLayout roomMainFrame = rootView.findViewById(id);
      if (roomMainFrame == null) {
        break missingId;
      }

      // The root is not looked up: it is the inflated view itself, cast once, and the cast throws
      // ClassCastException if the layout root is another type. id still holds the roomMainFrame id
      // here, but it is read only if a later lookup fails and overwrites it.
      SoftInputFrameLayout root = (SoftInputFrameLayout) rootView;

      // Lookups resume after the root cast, so a missing rvRolelist reports its own id.
      id = R.id.rv_rolelist;
      RecyclerView rvRolelist = rootView.findViewById(id);
      if (rvRolelist == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      TextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.view_dice;
      MySurfaceView viewDice = rootView.findViewById(id);
      if (viewDice == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as root, both the same instance.
      return new ActivityRoomBinding((SoftInputFrameLayout) rootView, cbEmoji, edtChat,
          imageViewSend, ivExtentHeadview, ivHouseSetting, ivMicSwitch, ivPlus, ivTitle,
          layoutBottom, layoutBottomMenuContainer, layoutChatInput, layoutExtentHeadview,
          layoutFragmentPopup, layoutHeadview, layoutSwipeRefreshChat, layoutToolbar, recyclerChat,
          roomBottomBar, roomMainFrame, root, rvRolelist, tvHouseNumber, viewDice);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: removing view_dice from the layout lets every earlier lookup pass, then bind fails
    // here with a message ending in id/view_dice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
