/*
 * Binds the dialog_us_gm_page_location layout, rooted at a FrameLayout, to an ImageView, a
 * LinearLayout, a FrameLayout, a RecyclerView and two TextViews. Instances are made only by bind,
 * after it has found each id in field order; the inflate overloads create the tree and pass it on.
 * Lacking any one child, bind throws with that child's resource name, so a constructed object
 * never holds a null field.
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

public final class DialogUsGmPageLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChatModeTitle;

  /**
   * A FrameLayout child distinct from the root; both share the type, but only the root goes
   * through the cast in bind.
   */
  @NonNull
  public final FrameLayout layoutLocation;

  /**
   * Returned as found; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private DialogUsGmPageLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutChatModeTitle, @NonNull FrameLayout layoutLocation,
      @NonNull RecyclerView rvLocation, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChatModeTitle = layoutChatModeTitle;
    this.layoutLocation = layoutLocation;
    this.rvLocation = rvLocation;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsGmPageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsGmPageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the inflated root; parent, if any, only
    // supplies its layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_us_gm_page_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsGmPageLocationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Example: if iv_close and layout_chat_mode_title resolve but layout_location does not, the
    // break fires with id still set from that third lookup, and rv_location onward are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_chat_mode_title;
      LinearLayout layoutChatModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_location;
      FrameLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast requires the layout's top element to be
      // a FrameLayout.
      return new DialogUsGmPageLocationBinding((FrameLayout) rootView, ivClose,
          layoutChatModeTitle, layoutLocation, rvLocation, tvLocation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
