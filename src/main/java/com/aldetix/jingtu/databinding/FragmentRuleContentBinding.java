/*
 * Binds the fragment_rule_content layout: a ScrollView root, also exposed as layoutReadRule,
 * containing a list, a title text view and a WebView. bind takes the root as the scroll view
 * directly, then looks up the other three ids in a fixed order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRuleContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView layoutReadRule;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView wvInfo;

  private FragmentRuleContentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView layoutReadRule, @NonNull RecyclerView recyclerInfo,
      @NonNull TextView textViewTitle, @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.layoutReadRule = layoutReadRule;
    this.recyclerInfo = recyclerInfo;
    this.textViewTitle = textViewTitle;
    this.wvInfo = wvInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRuleContentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The scroll view is the root itself, so no id lookup is made for it. A root of another type
      // fails with ClassCastException before any child is checked.
      ScrollView layoutReadRule = (ScrollView) rootView;

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = rootView.findViewById(id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.wv_info;
      // This is the last lookup, so a missing WebView is reported only after the list and title
      // have been found.
      WebView wvInfo = rootView.findViewById(id);
      if (wvInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layoutReadRule, so both
      // fields refer to one ScrollView.
      return new FragmentRuleContentBinding((ScrollView) rootView, layoutReadRule, recyclerInfo,
          textViewTitle, wvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
