/*
 * Binds the fragment_callboard_notice_detail layout, a LinearLayout root, to four required
 * children: an ImageView, a SimpleTitleLayout and two TextViews. inflate builds the tree and
 * defers to bind, which checks the children in a fixed order and throws on the first absent id, so
 * a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentCallboardNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentCallboardNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallboardNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachment off. The caller is responsible for placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallboardNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, not by the inflater, so bind receives the inflated
    // root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_callboard_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallboardNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // A view with this id of a class other than SimpleTitleLayout throws ClassCastException at
      // this assignment.
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. The argument order mirrors the
      // constructor, where the two TextViews could be swapped without a compile error.
      return new FragmentCallboardNoticeDetailBinding((LinearLayout) rootView, ivImage, layoutTitle,
          tvDesc, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
