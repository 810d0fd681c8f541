/*
 * Binds the three child views of dialog_guide_stop_scrolling_text, whose root must be a
 * LinearLayout: the back image, the exit guide text and a plain View under view_stop_scroll. The
 * views are looked up once, in field order, when bind runs, either directly or right after
 * inflate.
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

import com.aldetix.jingtu.R;

public final class DialogGuideStopScrollingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final TextView tvDialogExitGuide;

  /**
   * It is typed only as View, so any view class at view_stop_scroll satisfies the lookup.
   */
  @NonNull
  public final View viewStopScroll;

  private DialogGuideStopScrollingTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogBack, @NonNull TextView tvDialogExitGuide,
      @NonNull View viewStopScroll) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.tvDialogExitGuide = tvDialogExitGuide;
    this.viewStopScroll = viewStopScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideStopScrollingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideStopScrollingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; when attachToParent is true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_stop_scrolling_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideStopScrollingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves the block with id naming that view. For example,
    // if iv_dialog_back is missing, no further lookups run, and the error names that resource.
    missingId: {
      id = R.id.iv_dialog_back;
      ImageView ivDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_exit_guide;
      TextView tvDialogExitGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExitGuide == null) {
        break missingId;
      }

      id = R.id.view_stop_scroll;
      View viewStopScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewStopScroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGuideStopScrollingTextBinding((LinearLayout) rootView, ivDialogBack,
          tvDialogExitGuide, viewStopScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
