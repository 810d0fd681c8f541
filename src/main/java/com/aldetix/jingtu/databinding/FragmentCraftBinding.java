/*
 * Binds the craft screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_craft and passes its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from. The included label block is wrapped in its own
 * ItemBaseItemTitleLabelBinding rather than exposed as a plain view.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBaseItemTitleLabelBinding includeModflag;

  @NonNull
  public final CircleImageView ivHeadView;

  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final ImageView ivRoleSex;

  /**
   * bind sets this to the root view itself rather than to a looked-up child, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final LinearLayout layoutRoleNameLevel;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final ViewPager2 vpRoleItem;

  private FragmentCraftBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBaseItemTitleLabelBinding includeModflag, @NonNull CircleImageView ivHeadView,
      @NonNull ImageView ivRoleFrame, @NonNull ImageView ivRoleSex, @NonNull LinearLayout layoutHole,
      @NonNull LinearLayout layoutRoleNameLevel, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvTopTitle, @NonNull TextView tvRoleName,
      @NonNull ViewPager2 vpRoleItem) {
    this.rootView = rootView;
    this.includeModflag = includeModflag;
    this.ivHeadView = ivHeadView;
    this.ivRoleFrame = ivRoleFrame;
    this.ivRoleSex = ivRoleSex;
    this.layoutHole = layoutHole;
    this.layoutRoleNameLevel = layoutRoleNameLevel;
    this.layoutTitle = layoutTitle;
    this.rvTopTitle = rvTopTitle;
    this.tvRoleName = tvRoleName;
    this.vpRoleItem = vpRoleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root rather than the parent.
    // The parent is still used to build the root's layout params, and attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraftBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order and id is reassigned before each one, so the error
      // names the first absent view. For example, if iv_role_sex is missing, the first three
      // lookups succeed and the message carries iv_role_sex's resource name.
      id = R.id.include_modflag;
      View includeModflag = ViewBindings.findChildViewById(rootView, id);
      if (includeModflag == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, so its children are reached
      // through includeModflag.
      ItemBaseItemTitleLabelBinding binding_includeModflag = ItemBaseItemTitleLabelBinding.bind(includeModflag);

      id = R.id.iv_head_view;
      CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFrame == null) {
        break missingId;
      }

      id = R.id.iv_role_sex;
      ImageView ivRoleSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSex == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, but the root must be a LinearLayout here and in the
      // constructor call below; otherwise the cast throws ClassCastException.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.layout_role_name_level;
      LinearLayout layoutRoleNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleNameLevel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.vp_role_item;
      ViewPager2 vpRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (vpRoleItem == null) {
        break missingId;
      }

      return new FragmentCraftBinding((LinearLayout) rootView, binding_includeModflag, ivHeadView,
          ivRoleFrame, ivRoleSex, layoutHole, layoutRoleNameLevel, layoutTitle, rvTopTitle,
          tvRoleName, vpRoleItem);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
