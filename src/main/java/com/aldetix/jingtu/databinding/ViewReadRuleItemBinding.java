/*
 * Binds the view_read_rule_item layout: a LinearLayout root with a title TextView and an inner
 * LinearLayout stored as unitView. Both inflate overloads end in bind. bind finds the two children
 * by ID, throws a NullPointerException naming the first one that is missing, and otherwise wraps
 * them together with the cast root.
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

/** View Binding 类, {@link ViewReadRuleItemBinding#inflate},
 * {@link ViewReadRuleItemBinding#bind} 用于创建或绑定该类实例.<br>
 * 该类对应  {@link com.aldetix.jingtu.R.layout#view_read_rule_item} 这个布局文件.
 */
public final class ViewReadRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * This is a LinearLayout nested under the root and found through the unit_view ID, so it is not
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout unitView;

  private ViewReadRuleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
      @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.unitView = unitView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and addView attaches the view only on request, so
    // a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_read_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadRuleItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in order inside the labeled block, and a break leaves missingId naming the
    // missing view. For example, "unitView" is reported when only unit_view is absent.
    missing: {
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
      if (textViewTitle == null) {
        break missing;
      }

      missingId = "unitView";
      LinearLayout unitView = rootView.findViewById(R.id.unit_view);
      if (unitView == null) {
        break missing;
      }

      return new ViewReadRuleItemBinding((LinearLayout) rootView, textViewTitle, unitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
