/*
 * Gives callers typed references to four child views of the fragment_out_role_card layout and to
 * its LinearLayout root. inflate creates the tree and passes it to bind. bind looks up each view
 * by id in order and throws naming the first missing one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentOutRoleCardBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * tvRightTop is declared, looked up and stored as an ImageView. The view with id tv_right_top
   * must therefore be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvRightTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCreateRoleAi;

  private FragmentOutRoleCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView tvRightTop, @NonNull TextView tvTitle, @NonNull ImageView ivCreateRoleAi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRightTop = tvRightTop;
    this.tvTitle = tvTitle;
    this.ivCreateRoleAi = ivCreateRoleAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. When attachToParent is
    // true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_out_role_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutRoleCardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it names the view that was missing. For
    // example, a layout without tv_title stops at the third lookup and reports tv_title.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      ImageView tvRightTop = rootView.findViewById(R.id.tv_right_top);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_create_role_ai;
      // This lookup passes the variable id rather than the constant. id was set to
      // R.id.iv_create_role_ai on the previous line, so it finds the same view.
      ImageView ivCreateRoleAi = rootView.findViewById(id);
      if (ivCreateRoleAi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. This line is reached only when all four lookups
      // returned non-null views.
      return new FragmentOutRoleCardBinding((LinearLayout) rootView, ivBack, tvRightTop, tvTitle, ivCreateRoleAi);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
