/*
 * Holds direct references to the four child views of the dialog_gm_test_rule layout, whose root
 * must be a LinearLayout. Callers either inflate the layout, which then hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks each view up once by id and
 * stores it in a final field, so callers use the fields instead of repeated lookups.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogGmTestRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGmTestRule;

  @NonNull
  public final TextView tvToRule;

  private DialogGmTestRuleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvGmTestRule, @NonNull TextView tvToRule) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
    this.tvDesc = tvDesc;
    this.tvGmTestRule = tvGmTestRule;
    this.tvToRule = tvToRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmTestRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmTestRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and attachToRoot false
    // makes it return the root instead of the parent. Attaching is done by hand below, so parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gm_test_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmTestRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if tv_desc is
    // missing, id still holds R.id.tv_desc when control leaves the block, and the exception names
    // that resource.
    missingId: {
      id = R.id.layout_confirm;
      FrameLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gm_test_rule;
      TextView tvGmTestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGmTestRule == null) {
        break missingId;
      }

      id = R.id.tv_to_rule;
      TextView tvToRule = ViewBindings.findChildViewById(rootView, id);
      if (tvToRule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGmTestRuleBinding((LinearLayout) rootView, layoutConfirm, tvDesc,
          tvGmTestRule, tvToRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
