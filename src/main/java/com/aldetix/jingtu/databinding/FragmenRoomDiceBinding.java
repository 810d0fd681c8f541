/*
 * Binds the views of the fragmen_room_dice layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads inflate that layout and hand the result to
 * bind. A caller holding an already inflated view can call bind directly. bind looks up seventeen
 * child ids under the root in a fixed order and builds the immutable holder only when every lookup
 * succeeds; otherwise it throws before any binding exists. getRoot returns the same top-level
 * RelativeLayout that bind received, for use as the screen's content or as a child of a parent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.MySurfaceView;

public final class FragmenRoomDiceBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout btnDiceAdd;

  @NonNull
  public final LinearLayout btnDicePlay;

  @NonNull
  public final FrameLayout btnDiceReduce;

  @NonNull
  public final ImageView imageViewDiceChat;

  @NonNull
  public final RelativeLayout layoutDiceTable;

  @NonNull
  public final FrameLayout layoutDiceType;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView recyclerAttr;

  @NonNull
  public final RecyclerView recyclerPfc;

  /**
   * findViewById also tests the view it is called on, so if the top element itself carries the id
   * root, this field and rootView hold the same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textAttrTitle;

  @NonNull
  public final TextView textDiceInfo;

  @NonNull
  public final TextView textPfcTitle;

  @NonNull
  public final TextView tvDiceCount;

  /**
   * The element with id view_dice must be a MySurfaceView or a subclass, or the assignment from
   * findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MySurfaceView viewDice;

  /**
   * Private, so instances come only from bind, which passes no null arguments; every public field
   * is therefore non-null after construction.
   */
  private FragmenRoomDiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout btnDiceAdd,
      @NonNull LinearLayout btnDicePlay, @NonNull FrameLayout btnDiceReduce,
      @NonNull ImageView imageViewDiceChat, @NonNull RelativeLayout layoutDiceTable,
      @NonNull FrameLayout layoutDiceType, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleImage, @NonNull RecyclerView recyclerAttr,
      @NonNull RecyclerView recyclerPfc, @NonNull RelativeLayout root,
      @NonNull TextView textAttrTitle, @NonNull TextView textDiceInfo,
      @NonNull TextView textPfcTitle, @NonNull TextView tvDiceCount,
      @NonNull MySurfaceView viewDice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDiceAdd = btnDiceAdd;
    this.btnDicePlay = btnDicePlay;
    this.btnDiceReduce = btnDiceReduce;
    this.imageViewDiceChat = imageViewDiceChat;
    this.layoutDiceTable = layoutDiceTable;
    this.layoutDiceType = layoutDiceType;
    this.layoutTitle = layoutTitle;
    this.layoutTitleImage = layoutTitleImage;
    this.recyclerAttr = recyclerAttr;
    this.recyclerPfc = recyclerPfc;
    this.root = root;
    this.textAttrTitle = textAttrTitle;
    this.textDiceInfo = textDiceInfo;
    this.textPfcTitle = textPfcTitle;
    this.tvDiceCount = tvDiceCount;
    this.viewDice = viewDice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenRoomDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenRoomDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params and the add happens explicitly below.
    View root = inflater.inflate(R.layout.fragmen_room_dice, parent, false);
    // A true attachToParent needs a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if an id is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmenRoomDiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its field name goes into the exception.
    int id;
    // id and missingName are set together before each lookup, so at any break they describe the
    // view that failed; only missingName reaches the message.
    String missingName;
    missingId: {
      // Lookups follow the alphabetical order of the field names. If both layout_title and
      // view_dice are absent, the first break happens at layoutTitle and that is the name
      // reported.
      id = R.id.bottom_layout;
      missingName = "bottomLayout";
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_dice_add;
      missingName = "btnDiceAdd";
      FrameLayout btnDiceAdd = rootView.findViewById(id);
      if (btnDiceAdd == null) {
        break missingId;
      }

      id = R.id.btn_dice_play;
      missingName = "btnDicePlay";
      LinearLayout btnDicePlay = rootView.findViewById(id);
      if (btnDicePlay == null) {
        break missingId;
      }

      id = R.id.btn_dice_reduce;
      missingName = "btnDiceReduce";
      FrameLayout btnDiceReduce = rootView.findViewById(id);
      if (btnDiceReduce == null) {
        break missingId;
      }

      id = R.id.image_view_dice_chat;
      missingName = "imageViewDiceChat";
      ImageView imageViewDiceChat = rootView.findViewById(id);
      if (imageViewDiceChat == null) {
        break missingId;
      }

      id = R.id.layout_dice_table;
      missingName = "layoutDiceTable";
      RelativeLayout layoutDiceTable = rootView.findViewById(id);
      if (layoutDiceTable == null) {
        break missingId;
      }

      id = R.id.layout_dice_type;
      missingName = "layoutDiceType";
      FrameLayout layoutDiceType = rootView.findViewById(id);
      if (layoutDiceType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      missingName = "layoutTitleImage";
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.recycler_attr;
      missingName = "recyclerAttr";
      RecyclerView recyclerAttr = rootView.findViewById(id);
      if (recyclerAttr == null) {
        break missingId;
      }

      id = R.id.recycler_pfc;
      missingName = "recyclerPfc";
      RecyclerView recyclerPfc = rootView.findViewById(id);
      if (recyclerPfc == null) {
        break missingId;
      }

      id = R.id.root;
      missingName = "root";
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_attr_title;
      missingName = "textAttrTitle";
      TextView textAttrTitle = rootView.findViewById(id);
      if (textAttrTitle == null) {
        break missingId;
      }

      id = R.id.text_dice_info;
      missingName = "textDiceInfo";
      TextView textDiceInfo = rootView.findViewById(id);
      if (textDiceInfo == null) {
        break missingId;
      }

      id = R.id.text_pfc_title;
      missingName = "textPfcTitle";
      TextView textPfcTitle = rootView.findViewById(id);
      if (textPfcTitle == null) {
        break missingId;
      }

      id = R.id.tv_dice_count;
      missingName = "tvDiceCount";
      TextView tvDiceCount = rootView.findViewById(id);
      if (tvDiceCount == null) {
        break missingId;
      }

      id = R.id.view_dice;
      missingName = "viewDice";
      MySurfaceView viewDice = rootView.findViewById(id);
      if (viewDice == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException even
      // when all seventeen children were found.
      return new FragmenRoomDiceBinding((RelativeLayout) rootView, bottomLayout, btnDiceAdd,
          btnDicePlay, btnDiceReduce, imageViewDiceChat, layoutDiceTable, layoutDiceType,
          layoutTitle, layoutTitleImage, recyclerAttr, recyclerPfc, root, textAttrTitle,
          textDiceInfo, textPfcTitle, tvDiceCount, viewDice);
    }
    // Reached only through a break. With tv_dice_count absent, the message reads "Missing required
    // view with ID: tvDiceCount", giving the field name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
