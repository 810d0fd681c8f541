/*
 * Holds typed references to the root LinearLayout of the fragment_room_gm_roleattr layout and to
 * thirteen views found inside it, among them a RecyclerView and a ViewPager2. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks each view up by id and
 * either returns a fully filled instance or throws, naming the first view it could not find. Every
 * field is final and set once in the private constructor, so an instance never holds a partial set
 * of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentRoomGmRoleattrBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot; the public fields below are
   * views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAttribute;

  @NonNull
  public final ImageView imageViewBuff;

  @NonNull
  public final ImageView imageViewPfc;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout rootSecond;

  @NonNull
  public final RecyclerView rvRoleHeadview;

  @NonNull
  public final TextView textViewAttributeBtn;

  @NonNull
  public final TextView textViewBuffBtn;

  @NonNull
  public final TextView textViewPfcBtn;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ViewPager2 viewpagerGmRoleattr;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentRoomGmRoleattrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAttribute, @NonNull ImageView imageViewBuff,
      @NonNull ImageView imageViewPfc, @NonNull ImageView ivItem, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout rootSecond,
      @NonNull RecyclerView rvRoleHeadview, @NonNull TextView textViewAttributeBtn,
      @NonNull TextView textViewBuffBtn, @NonNull TextView textViewPfcBtn, @NonNull TextView tvItem,
      @NonNull ViewPager2 viewpagerGmRoleattr) {
    this.rootView = rootView;
    this.imageViewAttribute = imageViewAttribute;
    this.imageViewBuff = imageViewBuff;
    this.imageViewPfc = imageViewPfc;
    this.ivItem = ivItem;
    this.layoutBtn = layoutBtn;
    this.layoutTitle = layoutTitle;
    this.rootSecond = rootSecond;
    this.rvRoleHeadview = rvRoleHeadview;
    this.textViewAttributeBtn = textViewAttributeBtn;
    this.textViewBuffBtn = textViewBuffBtn;
    this.textViewPfcBtn = textViewPfcBtn;
    this.tvItem = tvItem;
    this.viewpagerGmRoleattr = viewpagerGmRoleattr;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params;
   * the caller must size and attach the view itself.
   */
  @NonNull
  public static FragmentRoomGmRoleattrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGmRoleattrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes become params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_room_gm_roleattr, parent, false);
    // Attaching happens here instead, after inflation; passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGmRoleattrBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so a failed lookup breaks out of the block
    // carrying that view's name. For example, if imageView_buff is absent the exception reads
    // "Missing required view with ID: imageViewBuff". Lookups run in field order, so only the
    // first absent view is reported.
    String missingId;
    missingId: {
      missingId = "imageViewAttribute";
      // findViewById searches rootView and all its descendants and returns the first match, or
      // null when none has this id.
      ImageView imageViewAttribute = rootView.findViewById(R.id.imageView_attribute);
      if (imageViewAttribute == null) {
        break missingId;
      }

      missingId = "imageViewBuff";
      ImageView imageViewBuff = rootView.findViewById(R.id.imageView_buff);
      if (imageViewBuff == null) {
        break missingId;
      }

      missingId = "imageViewPfc";
      ImageView imageViewPfc = rootView.findViewById(R.id.imageView_pfc);
      if (imageViewPfc == null) {
        break missingId;
      }

      missingId = "ivItem";
      ImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        break missingId;
      }

      missingId = "layoutBtn";
      LinearLayout layoutBtn = rootView.findViewById(R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "rootSecond";
      LinearLayout rootSecond = rootView.findViewById(R.id.root_second);
      if (rootSecond == null) {
        break missingId;
      }

      missingId = "rvRoleHeadview";
      RecyclerView rvRoleHeadview = rootView.findViewById(R.id.rv_role_headview);
      if (rvRoleHeadview == null) {
        break missingId;
      }

      missingId = "textViewAttributeBtn";
      TextView textViewAttributeBtn = rootView.findViewById(R.id.textView_attribute_btn);
      if (textViewAttributeBtn == null) {
        break missingId;
      }

      missingId = "textViewBuffBtn";
      TextView textViewBuffBtn = rootView.findViewById(R.id.textView_buff_btn);
      if (textViewBuffBtn == null) {
        break missingId;
      }

      missingId = "textViewPfcBtn";
      TextView textViewPfcBtn = rootView.findViewById(R.id.textView_pfc_btn);
      if (textViewPfcBtn == null) {
        break missingId;
      }

      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      missingId = "viewpagerGmRoleattr";
      ViewPager2 viewpagerGmRoleattr = rootView.findViewById(R.id.viewpager_gm_roleattr);
      if (viewpagerGmRoleattr == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FragmentRoomGmRoleattrBinding((LinearLayout) rootView, imageViewAttribute,
          imageViewBuff, imageViewPfc, ivItem, layoutBtn, layoutTitle, rootSecond, rvRoleHeadview,
          textViewAttributeBtn, textViewBuffBtn, textViewPfcBtn, tvItem, viewpagerGmRoleattr);
    }
    // Reachable only through a break, because the success path returns from inside the labelled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
