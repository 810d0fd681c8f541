/*
 * Binds the popup_story_link layout, a RelativeLayout root holding two CopyAndClickTextView
 * instances, an ImageView, two LinearLayouts and two TextViews. inflate builds the tree and
 * delegates to bind, which resolves all seven children before constructing the binding. A caller
 * therefore gets either every reference or an exception.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.CopyAndClickTextView;

public final class PopupStoryLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CopyAndClickTextView, so bind assigns the generic findViewById result
   * to that type; a plain TextView under edit_text would fail with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final CopyAndClickTextView editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final CopyAndClickTextView pushText;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleHole;

  private PopupStoryLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull CopyAndClickTextView editText, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTitleImage, @NonNull CopyAndClickTextView pushText,
      @NonNull TextView textViewMore, @NonNull TextView title, @NonNull LinearLayout titleHole) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.layoutTitleImage = layoutTitleImage;
    this.pushText = pushText;
    this.textViewMore = textViewMore;
    this.title = title;
    this.titleHole = titleHole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popup_story_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoryLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Seven lookups run in field order; if both iv_back and title are missing, only iv_back is
      // reported, because the block exits at the first null.
      id = R.id.edit_text;
      CopyAndClickTextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.push_text;
      CopyAndClickTextView pushText = rootView.findViewById(id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = rootView.findViewById(id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_hole;
      LinearLayout titleHole = rootView.findViewById(id);
      if (titleHole == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new PopupStoryLinkBinding((RelativeLayout) rootView, editText, ivBack,
          layoutTitleImage, pushText, textViewMore, title, titleHole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
