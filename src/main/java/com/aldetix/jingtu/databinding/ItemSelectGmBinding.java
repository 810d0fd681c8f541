/*
 * Gives typed access to the sixteen child views of the item_select_gm layout, whose root is a
 * RelativeLayout: two ImageViews, two ShadowLayouts, a LinearLayout, a RelativeLayout, a
 * RecyclerView and nine TextViews. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks each child up by id in a fixed order and stops at the first one
 * that is absent, throwing with its name. Otherwise it hands all sixteen to the private
 * constructor, so every public field is set once and is never null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemSelectGmBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike layoutFold it is not looked up by id, since it is the view bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnSelectGm;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final ShadowLayout laoutGmName;

  @NonNull
  public final LinearLayout layoutAttrShowDesc;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final ShadowLayout layoutGmInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGmCountAppoint;

  @NonNull
  public final TextView tvGmCountMounth;

  @NonNull
  public final TextView tvGmGrade;

  @NonNull
  public final TextView tvGmGutor;

  @NonNull
  public final TextView tvGmName;

  @NonNull
  public final TextView tvGmPrice;

  @NonNull
  public final TextView tvGmRealName;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSex;

  /**
   * Private and called only by bind, so the arguments are the looked-up views in the same order as
   * the fields.
   */
  private ItemSelectGmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnSelectGm, @NonNull ImageView ivFoldArrow,
      @NonNull ShadowLayout laoutGmName, @NonNull LinearLayout layoutAttrShowDesc,
      @NonNull RelativeLayout layoutFold, @NonNull ShadowLayout layoutGmInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvGmCountAppoint,
      @NonNull TextView tvGmCountMounth, @NonNull TextView tvGmGrade, @NonNull TextView tvGmGutor,
      @NonNull TextView tvGmName, @NonNull TextView tvGmPrice, @NonNull TextView tvGmRealName,
      @NonNull TextView tvLoading, @NonNull TextView tvSex) {
    // Assigned once; because the fields are final, a binding cannot be repointed at other views.
    this.rootView = rootView;
    this.ivBtnSelectGm = ivBtnSelectGm;
    this.ivFoldArrow = ivFoldArrow;
    this.laoutGmName = laoutGmName;
    this.layoutAttrShowDesc = layoutAttrShowDesc;
    this.layoutFold = layoutFold;
    this.layoutGmInfo = layoutGmInfo;
    this.rvList = rvList;
    this.tvGmCountAppoint = tvGmCountAppoint;
    this.tvGmCountMounth = tvGmCountMounth;
    this.tvGmGrade = tvGmGrade;
    this.tvGmGutor = tvGmGutor;
    this.tvGmName = tvGmName;
    this.tvGmPrice = tvGmPrice;
    this.tvGmRealName = tvGmRealName;
    this.tvLoading = tvLoading;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; layout_ attributes on the root are
    // then not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root, which bind needs;
    // the parent, if any, only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.item_select_gm, parent, false);
    // parent must be non-null when this is true, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGmBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Sixteen lookups run here; findChildViewById searches only below the root, and a found view
    // whose type differs from the declared one throws ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_btn_select_gm;
      ImageView ivBtnSelectGm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSelectGm == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow;
      ImageView ivFoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrow == null) {
        break missingId;
      }

      id = R.id.laout_gm_name;
      ShadowLayout laoutGmName = ViewBindings.findChildViewById(rootView, id);
      if (laoutGmName == null) {
        break missingId;
      }

      id = R.id.layout_attr_show_desc;
      LinearLayout layoutAttrShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttrShowDesc == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.layout_gm_info;
      ShadowLayout layoutGmInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_gm_count_appoint;
      TextView tvGmCountAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGmCountAppoint == null) {
        break missingId;
      }

      id = R.id.tv_gm_count_mounth;
      TextView tvGmCountMounth = ViewBindings.findChildViewById(rootView, id);
      if (tvGmCountMounth == null) {
        break missingId;
      }

      id = R.id.tv_gm_grade;
      TextView tvGmGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGmGrade == null) {
        break missingId;
      }

      id = R.id.tv_gm_gutor;
      TextView tvGmGutor = ViewBindings.findChildViewById(rootView, id);
      if (tvGmGutor == null) {
        break missingId;
      }

      id = R.id.tv_gm_name;
      TextView tvGmName = ViewBindings.findChildViewById(rootView, id);
      if (tvGmName == null) {
        break missingId;
      }

      id = R.id.tv_gm_price;
      TextView tvGmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGmPrice == null) {
        break missingId;
      }

      id = R.id.tv_gm_real_name;
      TextView tvGmRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGmRealName == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // tv_sex is the last lookup, so only a root that has every earlier child reaches it.
      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; casting rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemSelectGmBinding((RelativeLayout) rootView, ivBtnSelectGm, ivFoldArrow,
          laoutGmName, layoutAttrShowDesc, layoutFold, layoutGmInfo, rvList, tvGmCountAppoint,
          tvGmCountMounth, tvGmGrade, tvGmGutor, tvGmName, tvGmPrice, tvGmRealName, tvLoading,
          tvSex);
    }
    // The resource name comes from the same resources as the layout, so the message names the id
    // as declared, for example "com.aldetix.jingtu:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    // For a root with every child except tv_gm_grade, nine lookups pass and the tenth breaks with
    // id set to R.id.tv_gm_grade, so the message ends in id/tv_gm_grade; tv_gm_gutor and the later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
