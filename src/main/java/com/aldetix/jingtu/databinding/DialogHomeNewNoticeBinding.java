/*
 * Binds the six child views of the dialog_home_new_notice layout, whose root must be a
 * LinearLayout: the title image and row, the scroll container, and the confirm, content and title
 * texts. inflate creates the layout, optionally adds it to the parent and passes the root to bind.
 * bind finds each view once by id, in field order, and either returns a binding that holds them
 * all or throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.StretchScrollView;
import com.aldetix.jingtu.R;

public final class DialogHomeNewNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitleColor;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Held as StretchScrollView, so the generic lookup casts to that class; a different view class
   * at ss_text would make the assignment throw ClassCastException.
   */
  @NonNull
  public final StretchScrollView ssText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeNewNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitleColor, @NonNull LinearLayout layoutTitle,
      @NonNull StretchScrollView ssText, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitleColor = imageTitleColor;
    this.layoutTitle = layoutTitle;
    this.ssText = ssText;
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
  public static DialogHomeNewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself, with params taken from parent; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_new_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNewNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each id is set before its lookup, so a jump out of the block carries the failing id. For
    // example, if tv_content is missing, the four earlier views are found, and the error names
    // tv_content.
    missingId: {
      id = R.id.image_title_color;
      ImageView imageTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleColor == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ss_text;
      StretchScrollView ssText = ViewBindings.findChildViewById(rootView, id);
      if (ssText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogHomeNewNoticeBinding((LinearLayout) rootView, imageTitleColor, layoutTitle,
          ssText, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
