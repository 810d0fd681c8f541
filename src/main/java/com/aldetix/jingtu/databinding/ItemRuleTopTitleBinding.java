/*
 * Holds typed references to the views of the item_rule_top_title layout: a LinearLayout root and
 * one required TextView, tv_title. Both inflate overloads inflate the layout and pass its root to
 * bind. bind returns the binding only when tv_title is found and throws a NullPointerException
 * naming it otherwise. layoutRuleTopTitle is the root itself.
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

public final class ItemRuleTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, produced by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutRuleTopTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRuleTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRuleTopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRuleTopTitle = layoutRuleTopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_rule_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleTopTitleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type fails here with ClassCastException.
      LinearLayout layoutRuleTopTitle = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // The single break path, so the error message can only ever name tv_title.
        break missingId;
      }

      return new ItemRuleTopTitleBinding((LinearLayout) rootView, layoutRuleTopTitle, tvTitle);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
