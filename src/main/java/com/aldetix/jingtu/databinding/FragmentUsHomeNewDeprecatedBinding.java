/*
 * Wraps one inflated instance of the fragment_us_home_new_deprecated layout, whose root is a
 * ConstraintLayout, and exposes its views as typed final fields. Both inflate overloads end in
 * bind, which resolves each required id under the root in order and passes the results to the
 * private constructor, or throws naming the first id it could not find. It shares several id names
 * with the newer home binding, such as banner_title and layout_guide, but here layout_input_roomid
 * is typed as a ShadowView rather than a FrameLayout and there are no included blocks, so the two
 * bindings are not interchangeable.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;
import com.youth.banner.Banner;

public final class FragmentUsHomeNewDeprecatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeIdentity;

  @NonNull
  public final ShadowView layoutGuide;

  @NonNull
  public final ShadowView layoutInputRoomid;

  @NonNull
  public final ShadowView layoutPublicRoom;

  @NonNull
  public final ShadowView layoutRule;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnterroomSubtitle;

  @NonNull
  public final TextView tvEnterroomTitle;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvTitle;

  /**
   * view and viewChangeIdentity are typed as plain View, so any view class found under those ids
   * passes the lookups in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewChangeIdentity;

  /**
   * Private; the argument order in bind must match this parameter order, because several
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentUsHomeNewDeprecatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTitle, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeIdentity,
      @NonNull ShadowView layoutGuide, @NonNull ShadowView layoutInputRoomid,
      @NonNull ShadowView layoutPublicRoom, @NonNull ShadowView layoutRule,
      @NonNull TextView tvBack, @NonNull TextView tvEnterroomSubtitle,
      @NonNull TextView tvEnterroomTitle, @NonNull TextView tvIdentity, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewChangeIdentity) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivChangeIdentity = ivChangeIdentity;
    this.layoutGuide = layoutGuide;
    this.layoutInputRoomid = layoutInputRoomid;
    this.layoutPublicRoom = layoutPublicRoom;
    this.layoutRule = layoutRule;
    this.tvBack = tvBack;
    this.tvEnterroomSubtitle = tvEnterroomSubtitle;
    this.tvEnterroomTitle = tvEnterroomTitle;
    this.tvIdentity = tvIdentity;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewChangeIdentity = viewChangeIdentity;
  }

  /**
   * Narrowed to ConstraintLayout; bind's cast requires the root passed to it to be one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsHomeNewDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsHomeNewDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other binding: parent only supplies layout parameters, and attaching, if
    // requested, is done by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_us_home_new_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of a class other than its local's type throws ClassCastException
   * instead of the missing-id message; the two plain View lookups cannot fail that way.
   */
  @NonNull
  public static FragmentUsHomeNewDeprecatedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; the first missing view breaks out and is reported below.
    int id;
    // The block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.banner_title;
      Banner bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_identity;
      ImageView ivChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIdentity == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      ShadowView layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_input_roomid;
      ShadowView layoutInputRoomid = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputRoomid == null) {
        break missingId;
      }

      id = R.id.layout_public_room;
      ShadowView layoutPublicRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicRoom == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      ShadowView layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_enterroom_subtitle;
      TextView tvEnterroomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterroomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_enterroom_title;
      TextView tvEnterroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_change_identity;
      View viewChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeIdentity == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentUsHomeNewDeprecatedBinding((ConstraintLayout) rootView, bannerTitle,
          imageView, imageView2, ivBack, ivChangeIdentity, layoutGuide, layoutInputRoomid,
          layoutPublicRoom, layoutRule, tvBack, tvEnterroomSubtitle, tvEnterroomTitle, tvIdentity,
          tvTitle, view, viewChangeIdentity);
    }
    // As in the other binding, id holds the first failed lookup; for a missing imageView2 the
    // resource name ends with id/imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
