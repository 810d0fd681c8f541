/*
 * Binds the view_verify_code_big layout: a RelativeLayout root with one MyEditText and four text
 * views, tv0 to tv3. The inflate methods inflate the layout and delegate to bind. bind finds the
 * five children in a fixed order and throws at the first one absent, so every public field of a
 * returned holder is non-null. ViewVerifyCodeSmallBinding uses the same IDs against a different
 * layout resource.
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
 * A view binding class for the layout <code>view_verify_code_big.xml</code>
 */
public final class ViewVerifyCodeBigBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Typed as MyEditText, so the edit_text_view view in this layout must be that class or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  public final MyEditText editTextView;

  public final TextView tv0;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  /**
   * Private, so only bind builds instances, after all five lookups succeed.
   */
  private ViewVerifyCodeBigBinding(RelativeLayout rootView, MyEditText editTextView, TextView tv0,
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
  public static ViewVerifyCodeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. The explicit addView does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_verify_code_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that failed.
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

      // The cast to RelativeLayout runs only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ViewVerifyCodeBigBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2,
          tv3);
    }
    // Reports the failed ID by its resource name; the lookups after it were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
