/*
 * Holds typed references to a story detail layout that also has a shop area. The shop area is a
 * shop image and a shop text view inside a RelativeLayout, alongside a cover image, a back image,
 * text views for the name, type, level and description, and one plain View. Instances come only
 * from bind, called directly or through the inflate overloads. bind resolves ten children under a
 * LinearLayout root, and all of them are fixed once set. A missing child stops binding with an
 * exception naming that child's resource.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentOfficialShopStoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying btn_shop must be a TextView or subclass; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnShop;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivStoryCover;

  /**
   * Held as an ImageView, so the view with this id must be an ImageView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final TextView tvStoryDesc;

  @NonNull
  public final TextView tvStoryLevel;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvStoryType;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewScrollToTop;

  /**
   * Private, so only bind constructs instances, and only after every argument was checked for
   * null.
   */
  private FragmentOfficialShopStoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShop, @NonNull ImageView ivShop, @NonNull ImageView ivStoryCover,
      @NonNull ImageView layoutBack, @NonNull RelativeLayout layoutShop,
      @NonNull TextView tvStoryDesc, @NonNull TextView tvStoryLevel, @NonNull TextView tvStoryName,
      @NonNull TextView tvStoryType, @NonNull View viewScrollToTop) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.ivShop = ivShop;
    this.ivStoryCover = ivStoryCover;
    this.layoutBack = layoutBack;
    this.layoutShop = layoutShop;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
    this.tvStoryName = tvStoryName;
    this.tvStoryType = tvStoryType;
    this.viewScrollToTop = viewScrollToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialShopStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialShopStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately keeps parent-based layout params while putting
    // attachment under the flag below.
    View root = inflater.inflate(R.layout.fragment_official_shop_story_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. Attachment also
    // happens before bind, so a failed bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself, and cast each result to the field's type.
   * An unmatched id gives null, while a wrong view class gives a ClassCastException.
   */
  @NonNull
  public static FragmentOfficialShopStoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block on the first null skips the constructor and keeps id set to the failing
    // lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_shop;
      TextView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ImageView layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      RelativeLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.tv_story_desc;
      TextView tvStoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_story_level;
      TextView tvStoryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_story_type;
      TextView tvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryType == null) {
        break missingId;
      }

      id = R.id.view_scroll_to_top;
      View viewScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollToTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all ten lookups succeed.
      return new FragmentOfficialShopStoryDetailBinding((LinearLayout) rootView, btnShop, ivShop,
          ivStoryCover, layoutBack, layoutShop, tvStoryDesc, tvStoryLevel, tvStoryName, tvStoryType,
          viewScrollToTop);
    }
    // Example: with btn_shop missing, the first lookup fails, id holds R.id.btn_shop, and the
    // message ends with a package:id/btn_shop name. The other nine lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
