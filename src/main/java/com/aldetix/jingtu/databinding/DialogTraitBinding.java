/*
 * Holds typed references to the dialog_trait layout's LinearLayout root and five descendant views,
 * among them an AuditStateTextView and a FrameLayout. Several IDs (iv_show_popup,
 * layout_operation_container, tv_audit_state, tv_title) also appear in DialogSkillBinding; each
 * bind searches only under the root it is given, so the two bindings find their own views. inflate
 * loads the layout and bind finds each ID or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.AuditStateTextView;

public final class DialogTraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final FrameLayout layoutOperationContainer;

  @NonNull
  public final AuditStateTextView tvAuditState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after all five lookups returned non-null views.
   */
  private DialogTraitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowPopup,
      @NonNull FrameLayout layoutOperationContainer, @NonNull AuditStateTextView tvAuditState,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShowPopup = ivShowPopup;
    this.layoutOperationContainer = layoutOperationContainer;
    this.tvAuditState = tvAuditState;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when a parent is given, the root
    // still gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_trait, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show_popup;
      ImageView ivShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.layout_operation_container;
      FrameLayout layoutOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationContainer == null) {
        break missingId;
      }

      id = R.id.tv_audit_state;
      // A view with this ID of another class fails here with ClassCastException instead of
      // breaking out of the block.
      AuditStateTextView tvAuditState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTraitBinding((LinearLayout) rootView, ivShowPopup, layoutOperationContainer,
          tvAuditState, tvContent, tvTitle);
    }
    // Only reached by a break, so id is always the last ID that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
