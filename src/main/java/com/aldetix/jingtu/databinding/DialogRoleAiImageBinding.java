/*
 * Wraps the dialog_role_ai_image layout: the layout is inflated, its nine required children are
 * found by id under a FrameLayout root, and each is kept in a public final field. Both inflate
 * overloads end in bind, so every instance comes from the one lookup path, and a layout that lacks
 * any listed id fails when the binding is created rather than when the view is first used.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The constructor is private, so bind is the only place an instance is built, and it calls it only
 * after every lookup has returned a view, which keeps each field non-null for the binding's whole
 * life.
 */
public final class DialogRoleAiImageBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its FrameLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout layoutAddEmpty;

  @NonNull
  public final FrameLayout layoutAddNewAi;

  @NonNull
  public final LinearLayout layoutConfirm;

  /**
   * Typed as SimpleTitleLayout in this layout, while the select-new binding below holds a
   * FrameLayout under the same layout_title id, so the field type follows each layout and not the
   * id.
   */
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRoleAiIamge;

  @NonNull
  public final StretchScrollView ssvRoleAiIamge;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  private DialogRoleAiImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull FrameLayout layoutAddEmpty, @NonNull FrameLayout layoutAddNewAi,
      @NonNull LinearLayout layoutConfirm, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvRoleAiIamge, @NonNull StretchScrollView ssvRoleAiIamge,
      @NonNull TextView tvAdd, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutAddEmpty = layoutAddEmpty;
    this.layoutAddNewAi = layoutAddNewAi;
    this.layoutConfirm = layoutConfirm;
    this.layoutTitle = layoutTitle;
    this.rvRoleAiIamge = rvRoleAiIamge;
    this.ssvRoleAiIamge = ssvRoleAiIamge;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true, so the parent
    // only supplies layout params and the addView below does the attaching; with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_role_ai_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleAiImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_add;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails with ClassCastException rather than returning null.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_add_empty;
      FrameLayout layoutAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddEmpty == null) {
        break missingId;
      }

      id = R.id.layout_add_new_ai;
      FrameLayout layoutAddNewAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewAi == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_role_ai_iamge;
      RecyclerView rvRoleAiIamge = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleAiIamge == null) {
        break missingId;
      }

      id = R.id.ssv_role_ai_iamge;
      StretchScrollView ssvRoleAiIamge = ViewBindings.findChildViewById(rootView, id);
      if (ssvRoleAiIamge == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new DialogRoleAiImageBinding((FrameLayout) rootView, ivAdd, layoutAddEmpty,
          layoutAddNewAi, layoutConfirm, layoutTitle, rvRoleAiIamge, ssvRoleAiIamge, tvAdd,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
