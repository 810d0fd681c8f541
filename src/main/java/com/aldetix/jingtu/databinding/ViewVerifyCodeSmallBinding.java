/*
 * Binds the view_verify_code_small layout to a holder with the same shape as
 * ViewVerifyCodeBigBinding: a RelativeLayout root, one MyEditText and four text views, tv0 to tv3.
 * Inflation goes through the same two inflate methods into bind. bind resolves edit_text_view and
 * then tv_0 to tv_3 in that order, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.MyEditText;

/**
 * A view binding class for the layout <code>view_verify_code_small.xml</code>
 */
public final class ViewVerifyCodeSmallBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Must be MyEditText or a subclass in this layout; any other type makes the findViewById
   * assignment throw ClassCastException.
   */
  public final MyEditText editTextView;

  public final TextView tv0;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  /**
   * Private constructor; bind is the only way in, and it passes only non-null views.
   */
  private ViewVerifyCodeSmallBinding(RelativeLayout rootView, MyEditText editTextView, TextView tv0,
      TextView tv1, TextView tv2, TextView tv3) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand; attachToParent set to true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.view_verify_code_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeSmallBinding bind(@NonNull View rootView) {
    // Remembers which ID is being searched, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.edit_text_view;
      MyEditText editTextView = rootView.findViewById(id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast happens after all five lookups; a root of another type throws
      // ClassCastException here.
      return new ViewVerifyCodeSmallBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2,
          tv3);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
