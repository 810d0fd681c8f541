/*
 * Binds the fragment_room_roleattr layout, whose root is a LinearLayout, to twelve typed views,
 * among them image and text views, several LinearLayouts and a classic ViewPager rather than a
 * ViewPager2. The inflate overloads build the tree and pass its root to bind, which resolves every
 * id in field order. bind returns an instance only when all twelve are found; otherwise it throws
 * with the name of the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import com.aldetix.jingtu.R;

public final class FragmentRoomRoleattrBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is a separate reference from the public
   * field named root.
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
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleImage;

  /**
   * A view found by the id root beneath or at rootView; findViewById also matches rootView itself,
   * so this may be the same object only if the top-level view carries that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootSecond;

  @NonNull
  public final TextView textViewAttributeBtn;

  @NonNull
  public final TextView textViewBuffBtn;

  @NonNull
  public final TextView textViewPfcBtn;

  /**
   * Typed as androidx.viewpager ViewPager, so the adapter and listener APIs differ from those used
   * with ViewPager2.
   */
  @NonNull
  public final ViewPager viewpagerRoleRoleattr;

  /**
   * Reached only from bind, once every argument has been confirmed non-null.
   */
  private FragmentRoomRoleattrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAttribute, @NonNull ImageView imageViewBuff,
      @NonNull ImageView imageViewPfc, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleImage,
      @NonNull LinearLayout root, @NonNull LinearLayout rootSecond,
      @NonNull TextView textViewAttributeBtn, @NonNull TextView textViewBuffBtn,
      @NonNull TextView textViewPfcBtn, @NonNull ViewPager viewpagerRoleRoleattr) {
    this.rootView = rootView;
    this.imageViewAttribute = imageViewAttribute;
    this.imageViewBuff = imageViewBuff;
    this.imageViewPfc = imageViewPfc;
    this.layoutBtn = layoutBtn;
    this.layoutTitle = layoutTitle;
    this.layoutTitleImage = layoutTitleImage;
    this.root = root;
    this.rootSecond = rootSecond;
    this.textViewAttributeBtn = textViewAttributeBtn;
    this.textViewBuffBtn = textViewBuffBtn;
    this.textViewPfcBtn = textViewPfcBtn;
    this.viewpagerRoleRoleattr = viewpagerRoleRoleattr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRoleattrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and no layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRoleattrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top-level view and has nothing to do with the field named
    // root. attachToRoot stays false so the inflater returns this view rather than parent.
    View root = inflater.inflate(R.layout.fragment_room_roleattr, parent, false);
    // With the flag true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRoleattrBinding bind(@NonNull View rootView) {
    // Each assignment records which view the next lookup is for, so a break reports it. For
    // example, a missing viewpager_role_roleattr yields "Missing required view with ID:
    // viewpagerRoleRoleattr".
    String missingId;
    missingId: {
      missingId = "imageViewAttribute";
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

      missingId = "layoutTitleImage";
      LinearLayout layoutTitleImage = rootView.findViewById(R.id.layout_title_image);
      if (layoutTitleImage == null) {
        break missingId;
      }

      missingId = "root";
      // Looked up by id like any other child; reusing the name root here shadows nothing, since
      // the field is only assigned in the constructor.
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "rootSecond";
      LinearLayout rootSecond = rootView.findViewById(R.id.root_second);
      if (rootSecond == null) {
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

      missingId = "viewpagerRoleRoleattr";
      ViewPager viewpagerRoleRoleattr = rootView.findViewById(R.id.viewpager_role_roleattr);
      if (viewpagerRoleRoleattr == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentRoomRoleattrBinding((LinearLayout) rootView, imageViewAttribute,
          imageViewBuff, imageViewPfc, layoutBtn, layoutTitle, layoutTitleImage, root, rootSecond,
          textViewAttributeBtn, textViewBuffBtn, textViewPfcBtn, viewpagerRoleRoleattr);
    }
    // Only reachable by a break, so missingId always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
