/*
 * Binds the dialog_update_attr layout, a LinearLayout root that holds four TextViews and five
 * views whose names start with include. Four of those five are found by ID as plain Views and
 * handed to the bind method of another binding class, so this holder stores nested binding objects
 * for them; includeControl stays a plain LinearLayout. bind works through the IDs in field order
 * and builds the holder only after every lookup and every nested bind has returned.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogUpdateAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * includeAttr1 and includeAttr2 share one binding type and differ only by the ID they were found
   * under.
   */
  @NonNull
  public final LayoutUpdateAttrDetailBinding includeAttr1;

  @NonNull
  public final LayoutUpdateAttrDetailBinding includeAttr2;

  /**
   * Holds the view itself, not a nested binding, unlike the other include fields.
   */
  @NonNull
  public final LinearLayout includeControl;

  @NonNull
  public final LayoutUpdateAttrControlBinding includeControlBody;

  @NonNull
  public final LayoutAttrSeekbarBinding includeSeekbar;

  @NonNull
  public final TextView tvAttrDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private DialogUpdateAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUpdateAttrDetailBinding includeAttr1,
      @NonNull LayoutUpdateAttrDetailBinding includeAttr2, @NonNull LinearLayout includeControl,
      @NonNull LayoutUpdateAttrControlBinding includeControlBody,
      @NonNull LayoutAttrSeekbarBinding includeSeekbar, @NonNull TextView tvAttrDesc,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.includeAttr1 = includeAttr1;
    this.includeAttr2 = includeAttr2;
    this.includeControl = includeControl;
    this.includeControlBody = includeControlBody;
    this.includeSeekbar = includeSeekbar;
    this.tvAttrDesc = tvAttrDesc;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_attr1;
      // Typed as View because it is only handed on to the nested bind.
      View includeAttr1 = ViewBindings.findChildViewById(rootView, id);
      if (includeAttr1 == null) {
        break missingId;
      }
      // Built right after its view is found; if this nested bind throws, the exception leaves this
      // method at once and later IDs are not checked.
      LayoutUpdateAttrDetailBinding binding_includeAttr1 = LayoutUpdateAttrDetailBinding.bind(includeAttr1);

      id = R.id.include_attr2;
      View includeAttr2 = ViewBindings.findChildViewById(rootView, id);
      if (includeAttr2 == null) {
        break missingId;
      }
      LayoutUpdateAttrDetailBinding binding_includeAttr2 = LayoutUpdateAttrDetailBinding.bind(includeAttr2);

      id = R.id.include_control;
      // Plain lookup with no nested binding, even though the name starts with include.
      LinearLayout includeControl = ViewBindings.findChildViewById(rootView, id);
      if (includeControl == null) {
        break missingId;
      }

      id = R.id.include_control_body;
      View includeControlBody = ViewBindings.findChildViewById(rootView, id);
      if (includeControlBody == null) {
        break missingId;
      }
      // Same pattern as the attr includes, with LayoutUpdateAttrControlBinding as the nested type.
      LayoutUpdateAttrControlBinding binding_includeControlBody = LayoutUpdateAttrControlBinding.bind(includeControlBody);

      id = R.id.include_seekbar;
      View includeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbar == null) {
        break missingId;
      }
      LayoutAttrSeekbarBinding binding_includeSeekbar = LayoutAttrSeekbarBinding.bind(includeSeekbar);

      id = R.id.tv_attr_desc;
      TextView tvAttrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The four include arguments are the nested bindings, not the views found for them.
      return new DialogUpdateAttrBinding((LinearLayout) rootView, binding_includeAttr1,
          binding_includeAttr2, includeControl, binding_includeControlBody, binding_includeSeekbar,
          tvAttrDesc, tvConfirm, tvTitle, tvTitleSub);
    }
    // Only IDs looked up directly in this method can end up here; the message names the first one
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
