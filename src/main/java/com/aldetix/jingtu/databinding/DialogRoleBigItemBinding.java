/*
 * Binds the dialog_role_big_item layout, whose root is a FrameLayout, to five typed child views,
 * including a SimpleTitleLayout and a StretchScrollView from other packages. inflate builds the
 * tree and delegates to bind. bind looks the children up by id in order and either constructs the
 * binding or throws, naming the first missing id. All fields are final and set once.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogRoleBigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvRoleAiIamge;

  @NonNull
  public final StretchScrollView ssvRoleAiIamge;

  @NonNull
  public final TextView tvConfirm;

  private DialogRoleBigItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutConfirm, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvRoleAiIamge, @NonNull StretchScrollView ssvRoleAiIamge,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
    this.layoutTitle = layoutTitle;
    this.rvRoleAiIamge = rvRoleAiIamge;
    this.ssvRoleAiIamge = ssvRoleAiIamge;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView below then attaches it only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_role_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleBigItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the first absent view; for example, a
    // missing ssv_role_ai_iamge stops the block after three successful lookups, and tv_confirm is
    // never checked.
    missingId: {
      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The lookup's generic result is assigned straight to the declared custom view type, so an
      // id that exists but belongs to a different class fails here with ClassCastException rather
      // than yielding null.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogRoleBigItemBinding((FrameLayout) rootView, layoutConfirm, layoutTitle,
          rvRoleAiIamge, ssvRoleAiIamge, tvConfirm);
    }
    // Turns the failing id into its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
