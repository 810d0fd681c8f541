/*
 * Binds the popup_magic_item_desc layout by exposing its root LinearLayout together with a content
 * text view and a subtitle text view. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves tv_content and then tv_sub_title below the root, and throws a
 * NullPointerException carrying the resource name of whichever it fails to find first.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupMagicItemDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  private PopupMagicItemDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMagicItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMagicItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment happens only through
    // addView, and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_magic_item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMagicItemDescBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // tv_content is checked before tv_sub_title, so a layout lacking both reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // At this point both text views are non-null; the cast requires the root to be a
      // LinearLayout.
      return new PopupMagicItemDescBinding((LinearLayout) rootView, tvContent, tvSubTitle);
    }
    // The numeric id is converted to its resource name so that the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
