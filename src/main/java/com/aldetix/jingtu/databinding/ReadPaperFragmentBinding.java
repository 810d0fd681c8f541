/*
 * Binds the read_paper_fragment layout, whose root is a ScrollView that holds a nested ScrollView,
 * a RecyclerView, a title TextView and a WebView. inflate creates the tree, optionally attaches
 * it, and hands it to bind. bind resolves the four children by ID in a fixed order and fails at
 * the first one that is missing. The resulting object keeps direct references to those views for
 * whoever uses the fragment layout.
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

/** View Binding 类, {@link ReadPaperFragmentBinding#inflate},
 * {@link ReadPaperFragmentBinding#bind} 用于创建或绑定该类实例.<br>
 * 该类对应  {@link com.aldetix.jingtu.R.layout#read_paper_fragment} 这个布局文件.
 */
public final class ReadPaperFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a second ScrollView below the root, found by its own ID, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ScrollView layoutReadRule;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView wvInfo;

  private ReadPaperFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView layoutReadRule, @NonNull RecyclerView recyclerInfo,
      @NonNull TextView textViewTitle, @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.layoutReadRule = layoutReadRule;
    this.recyclerInfo = recyclerInfo;
    this.textViewTitle = textViewTitle;
    this.wvInfo = wvInfo;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadPaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadPaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.read_paper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadPaperFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so after a break it names the view that was not found.
    // Checking stops at the first absence: with both recycler_info and wv_info missing, only
    // "recyclerInfo" is reported.
    missing: {
      missingId = "layoutReadRule";
      ScrollView layoutReadRule = rootView.findViewById(R.id.layout_read_rule);
      if (layoutReadRule == null) {
        break missing;
      }

      missingId = "recyclerInfo";
      RecyclerView recyclerInfo = rootView.findViewById(R.id.recycler_info);
      if (recyclerInfo == null) {
        break missing;
      }

      missingId = "textViewTitle";
      // This ID has the same name as the one used in view_read_rule_item, but findViewById
      // searches only below this binding's root.
      TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
      if (textViewTitle == null) {
        break missing;
      }

      missingId = "wvInfo";
      WebView wvInfo = rootView.findViewById(R.id.wv_info);
      if (wvInfo == null) {
        break missing;
      }

      // The cast fails with ClassCastException when the view passed to bind is not a ScrollView.
      return new ReadPaperFragmentBinding((ScrollView) rootView, layoutReadRule, recyclerInfo,
          textViewTitle, wvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
