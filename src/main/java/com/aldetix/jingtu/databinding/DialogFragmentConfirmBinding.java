/*
 * Binds the dialog_fragment_confirm layout: a title image and layout plus cancel, confirm, content
 * and title text views. Both inflate paths inflate unattached, optionally attach to a parent, then
 * call bind. bind requires all six views and a LinearLayout root before building the instance. Any
 * missing id stops construction with a NullPointerException naming the field.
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

public final class DialogFragmentConfirmBinding implements ViewBinding {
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
   * Private; only bind constructs it, after confirming every view exists.
   */
  private DialogFragmentConfirmBinding(@NonNull LinearLayout rootView,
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
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is done by hand so the returned root is the dialog
    // layout itself. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; fails with the field name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.image_title_color;
      missingName = "imageTitleColor";
      ImageView imageTitleColor = rootView.findViewById(id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // These four ids are camelCase, unlike the snake_case ids above, so the R.id references here
      // must match the layout's exact spelling.
      id = R.id.tvCancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views found; the cast needs a LinearLayout top-level view.
      return new DialogFragmentConfirmBinding((LinearLayout) rootView, imageTitleColor, layoutTitle,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Only a break lands here. If tvConfirm and tvContent are both missing, the message reports
    // tvConfirm, the first one checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
