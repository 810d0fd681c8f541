/*
 * Holds typed references to the root FrameLayout of the dialog_skill layout and to twelve of its
 * descendant views, so callers use fields instead of repeated ID lookups. Both inflate overloads
 * load the layout and end in bind, which is also the entry point for a view inflated elsewhere.
 * bind looks up the IDs in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing ID.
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

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.views.AuditStateTextView;

public final class DialogSkillBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final ImageView ivSkillIcon;

  @NonNull
  public final LinearLayout laoutSecret;

  @NonNull
  public final LinearLayout laoutStudy;

  @NonNull
  public final FrameLayout layoutOperationContainer;

  @NonNull
  public final RecyclerView rvLearnSkillCondition;

  @NonNull
  public final AuditStateTextView tvAuditState;

  @NonNull
  public final TextView tvSkoDesc;

  @NonNull
  public final TextView tvSkoExplian;

  @NonNull
  public final TextView tvSkoSecret;

  @NonNull
  public final TextView tvTitle;

  private DialogSkillBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivShowPopup, @NonNull ImageView ivSkillIcon,
      @NonNull LinearLayout laoutSecret, @NonNull LinearLayout laoutStudy,
      @NonNull FrameLayout layoutOperationContainer, @NonNull RecyclerView rvLearnSkillCondition,
      @NonNull AuditStateTextView tvAuditState, @NonNull TextView tvSkoDesc,
      @NonNull TextView tvSkoExplian, @NonNull TextView tvSkoSecret, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivShowPopup = ivShowPopup;
    this.ivSkillIcon = ivSkillIcon;
    this.laoutSecret = laoutSecret;
    this.laoutStudy = laoutStudy;
    this.layoutOperationContainer = layoutOperationContainer;
    this.rvLearnSkillCondition = rvLearnSkillCondition;
    this.tvAuditState = tvAuditState;
    this.tvSkoDesc = tvSkoDesc;
    this.tvSkoExplian = tvSkoExplian;
    this.tvSkoSecret = tvSkoSecret;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root
    // is left without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind needs the root. The parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.dialog_skill, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; the code after the
    // block runs only in that case, with id still holding the ID that failed.
    missingId: {
      // Example: if iv_skill_icon is absent, btn_confirm and iv_show_popup are found, id is
      // R.id.iv_skill_icon at the break, and the nine later IDs are never looked up.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_show_popup;
      ImageView ivShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPopup == null) {
        break missingId;
      }

      id = R.id.iv_skill_icon;
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      id = R.id.laout_secret;
      LinearLayout laoutSecret = ViewBindings.findChildViewById(rootView, id);
      if (laoutSecret == null) {
        break missingId;
      }

      id = R.id.laout_study;
      LinearLayout laoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (laoutStudy == null) {
        break missingId;
      }

      id = R.id.layout_operation_container;
      FrameLayout layoutOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationContainer == null) {
        break missingId;
      }

      id = R.id.rv_learn_skill_condition;
      RecyclerView rvLearnSkillCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnSkillCondition == null) {
        break missingId;
      }

      id = R.id.tv_audit_state;
      // The lookup is generic, so a view with this ID that is not an AuditStateTextView fails with
      // ClassCastException at this assignment rather than yielding null.
      AuditStateTextView tvAuditState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditState == null) {
        break missingId;
      }

      id = R.id.tv_sko_desc;
      TextView tvSkoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkoDesc == null) {
        break missingId;
      }

      id = R.id.tv_sko_explian;
      TextView tvSkoExplian = ViewBindings.findChildViewById(rootView, id);
      if (tvSkoExplian == null) {
        break missingId;
      }

      id = R.id.tv_sko_secret;
      TextView tvSkoSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSkoSecret == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSkillBinding((FrameLayout) rootView, btnConfirm, ivShowPopup, ivSkillIcon,
          laoutSecret, laoutStudy, layoutOperationContainer, rvLearnSkillCondition, tvAuditState,
          tvSkoDesc, tvSkoExplian, tvSkoSecret, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
