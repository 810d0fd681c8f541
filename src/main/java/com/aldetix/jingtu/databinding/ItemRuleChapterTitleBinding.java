/*
 * Holds typed references to the views of the item_rule_chapter_title layout, a LinearLayout root
 * with one required TextView. The inflate overloads inflate the layout and hand the root to bind.
 * bind casts the root, looks up tv_chapter_title, and either returns the binding or throws a
 * NullPointerException naming that id. layoutRuleChapterTitle and getRoot give back the same view.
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

import com.aldetix.jingtu.R;

public final class ItemRuleChapterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; bind obtains it by casting the root, so it needs no lookup.
   */
  @NonNull
  public final LinearLayout layoutRuleChapterTitle;

  @NonNull
  public final TextView tvChapterTitle;

  private ItemRuleChapterTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRuleChapterTitle, @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.layoutRuleChapterTitle = layoutRuleChapterTitle;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleChapterTitleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException before any lookup.
      LinearLayout layoutRuleChapterTitle = (LinearLayout) rootView;

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        // This is the only break in the block, so tv_chapter_title is the only id that can be
        // reported missing.
        break missingId;
      }

      return new ItemRuleChapterTitleBinding((LinearLayout) rootView, layoutRuleChapterTitle,
          tvChapterTitle);
    }
    // getResourceName yields a package:type/entry string for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
