/*
 * Holds typed references to the views of the fragment_createroom_publictype_popup layout so
 * callers skip repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind, and both paths end in bind. bind
 * looks up each required child by ID and builds the single immutable instance through the private
 * constructor. A missing child stops binding with a NullPointerException that names that child's
 * resource, so a returned binding has every field set.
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

import com.aldetix.jingtu.R;

/**
 * 创建战役界面，设置战役类型弹出框
 */
public final class FragmentCreateroomPublictypePopupBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoPublic;

  @NonNull
  public final LinearLayout layoutPublic;

  @NonNull
  public final ImageView layoutTitleImage;

  @NonNull
  public final TextView tvNoPublic;

  @NonNull
  public final TextView tvPublic;

  private FragmentCreateroomPublictypePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoPublic, @NonNull LinearLayout layoutPublic,
      @NonNull ImageView layoutTitleImage, @NonNull TextView tvNoPublic,
      @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.layoutNoPublic = layoutNoPublic;
    this.layoutPublic = layoutPublic;
    this.layoutTitleImage = layoutTitleImage;
    this.tvNoPublic = tvNoPublic;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateroomPublictypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout params from the XML
    // are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateroomPublictypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root rather than the parent;
    // attaching is then done by addView, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_createroom_publictype_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateroomPublictypePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found, checked in
    // the order layout_no_public, layout_public, layout_title_image, tv_no_public, tv_public.
    missingId: {
      id = R.id.layout_no_public;
      LinearLayout layoutNoPublic = rootView.findViewById(id);
      if (layoutNoPublic == null) {
        break missingId;
      }

      id = R.id.layout_public;
      LinearLayout layoutPublic = rootView.findViewById(id);
      if (layoutPublic == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      ImageView layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_no_public;
      TextView tvNoPublic = rootView.findViewById(id);
      if (tvNoPublic == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      return new FragmentCreateroomPublictypePopupBinding((LinearLayout) rootView, layoutNoPublic,
          layoutPublic, layoutTitleImage, tvNoPublic, tvPublic);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
