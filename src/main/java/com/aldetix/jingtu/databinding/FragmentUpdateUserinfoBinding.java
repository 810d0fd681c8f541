/*
 * Binds the user-info editing fragment layout, whose root is a LinearLayout, to eighteen typed
 * view fields: two EditText inputs, three image views (one a CircleImageView), three FrameLayout
 * and two LinearLayout sections, a RecyclerView, a StretchScrollView, a SimpleTitleLayout and five
 * TextViews. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind looks each child up by ID in a fixed order, and it calls the private constructor only when
 * all eighteen are found. A missing view aborts with a NullPointerException naming the first
 * absent ID, so a half-filled binding is never returned.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.StretchScrollView;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUpdateUserinfoBinding implements ViewBinding {
  /**
   * The inflated layout root; kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivGmHeadview;

  /**
   * Declared as CircleImageView rather than ImageView, so the lookup in bind is cast to that
   * subtype and a layout declaring some other class at this ID fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadview;

  @NonNull
  public final ImageView ivIconMod;

  @NonNull
  public final FrameLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final LinearLayout layoutGmInfo;

  @NonNull
  public final RecyclerView layoutGmLabel;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final FrameLayout layoutUpdateHeadview;

  @NonNull
  public final StretchScrollView scrollView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUpdateHeadview;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentUpdateUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull EditText edtName, @NonNull ImageView ivGmHeadview, @NonNull CircleImageView ivHeadview,
      @NonNull ImageView ivIconMod, @NonNull FrameLayout layoutBirthday,
      @NonNull LinearLayout layoutCustomRole, @NonNull LinearLayout layoutGmInfo,
      @NonNull RecyclerView layoutGmLabel, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull FrameLayout layoutType, @NonNull FrameLayout layoutUpdateHeadview,
      @NonNull StretchScrollView scrollView, @NonNull TextView temp,
      @NonNull TextView textViewInfoName, @NonNull TextView tvBirthday, @NonNull TextView tvSex,
      @NonNull TextView tvUpdateHeadview) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.ivGmHeadview = ivGmHeadview;
    this.ivHeadview = ivHeadview;
    this.ivIconMod = ivIconMod;
    this.layoutBirthday = layoutBirthday;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutGmInfo = layoutGmInfo;
    this.layoutGmLabel = layoutGmLabel;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.layoutUpdateHeadview = layoutUpdateHeadview;
    this.scrollView = scrollView;
    this.temp = temp;
    this.textViewInfoName = textViewInfoName;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
    this.tvUpdateHeadview = tvUpdateHeadview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root pick up that parent's layout params
    // without being added yet.
    View root = inflater.inflate(R.layout.fragment_update_userinfo, parent, false);
    // Adding here instead of passing the flag to inflate keeps root pointing at the layout root
    // itself; with a true flag LayoutInflater would return the parent instead, and bind would look
    // in the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block, skipping the constructor call and falling
    // through to the error path. The lookups run in field order, so when several views are absent
    // the error names the first one, here edt_desc if it is missing.
    missingId: {
      id = R.id.edt_desc;
      // findChildViewById searches beneath the root, not the root itself, and returns null when no
      // view has the ID; the generic result is cast to EditText on assignment.
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_gm_headview;
      ImageView ivGmHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivGmHeadview == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      CircleImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_icon_mod;
      ImageView ivIconMod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMod == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      FrameLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomRole == null) {
        break missingId;
      }

      id = R.id.layout_gm_info;
      LinearLayout layoutGmInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmInfo == null) {
        break missingId;
      }

      id = R.id.layout_gm_label;
      RecyclerView layoutGmLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmLabel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_type;
      FrameLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_update_headview;
      FrameLayout layoutUpdateHeadview = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateHeadview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      StretchScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_update_headview;
      TextView tvUpdateHeadview = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHeadview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentUpdateUserinfoBinding((LinearLayout) rootView, edtDesc, edtName,
          ivGmHeadview, ivHeadview, ivIconMod, layoutBirthday, layoutCustomRole, layoutGmInfo,
          layoutGmLabel, layoutTitle, layoutType, layoutUpdateHeadview, scrollView, temp,
          textViewInfoName, tvBirthday, tvSex, tvUpdateHeadview);
    }
    // Turns the numeric ID into its full resource name, for example com.aldetix.jingtu:id/tv_sex,
    // so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so every successful path has already returned the complete
    // binding above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
