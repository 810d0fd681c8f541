/*
 * Binds the confirm dialog layout: inflate builds the tree and bind looks up six required
 * children, an ImageView, a LinearLayout and four TextViews, in a fixed order, returning the
 * holder only when all are present.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class DialogBaseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, so all fields are non-null.
   */
  private DialogBaseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false and addView handles attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing view
    // and skips the rest.
    missingId: {
      id = R.id.image_title_color;
      // findViewById searches the root and its descendants; a view of another class under this id
      // makes the assignment throw ClassCastException.
      ImageView imageTitleColor = rootView.findViewById(id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogBaseConfirmBinding((LinearLayout) rootView, imageTitleColor, layoutTitle,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Example: if only tv_title is absent, five lookups pass, the sixth breaks, and the message
    // ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
