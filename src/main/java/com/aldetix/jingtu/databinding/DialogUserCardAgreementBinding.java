/*
 * View binding for the agreement dialog layout: inflate creates the layout and bind finds the
 * image and the title layout by id. bind casts the root to LinearLayout and throws
 * NullPointerException naming the first id it cannot find, so the layout must keep both ids and a
 * LinearLayout root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Binding for dialog_user_card_agreement: the title bar and the agreement image.
 */
public final class DialogUserCardAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private DialogUserCardAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1, @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCardAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCardAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so parent still supplies layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_card_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCardAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to one shared error path, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_image1;
      // findChildViewById searches below the root and returns null when nothing has the id.
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException rather than the missing-id
      // message.
      return new DialogUserCardAgreementBinding((LinearLayout) rootView, ivImage1, layoutTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
