/*
 * Binds fragment_complete_account: a title bar, a name EditText with its label, a
 * HelmetAvatarView, a custom-role row and two more TextViews. Either inflate overload produces the
 * tree and passes it to bind. bind finds seven children by ID, stops at the first absent one, and
 * constructs the binding only after all are found. The root is cast to LinearLayout last, so a
 * missing child is reported ahead of a mismatched root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class FragmentCompleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  /**
   * This field is typed as HelmetAvatarView, and the iv_headview lookup casts to that class. A
   * view of an unrelated class under that ID therefore throws ClassCastException in bind.
   */
  @NonNull
  public final HelmetAvatarView ivHeadview;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * temp is required like every other field, so a layout without R.id.temp makes bind throw.
   */
  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView tvUpdateHeadview;

  private FragmentCompleteAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull HelmetAvatarView ivHeadview, @NonNull LinearLayout layoutCustomRole,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView temp,
      @NonNull TextView textViewInfoName, @NonNull TextView tvUpdateHeadview) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivHeadview = ivHeadview;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutTitle = layoutTitle;
    this.temp = temp;
    this.textViewInfoName = textViewInfoName;
    this.tvUpdateHeadview = tvUpdateHeadview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_complete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, starting with edt_name. If both iv_headview and temp
    // are missing, id still holds R.id.iv_headview at the break, so only that name appears in the
    // message.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      HelmetAvatarView ivHeadview = rootView.findViewById(id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = rootView.findViewById(id);
      if (layoutCustomRole == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.tv_update_headview;
      TextView tvUpdateHeadview = rootView.findViewById(id);
      if (tvUpdateHeadview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Three TextView parameters sit next to each
      // other (temp, textViewInfoName, tvUpdateHeadview), so swapping them would still compile but
      // would bind the wrong views.
      return new FragmentCompleteAccountBinding((LinearLayout) rootView, edtName, ivHeadview,
          layoutCustomRole, layoutTitle, temp, textViewInfoName, tvUpdateHeadview);
    }
    // This is reached only via a break, and it resolves the failed ID to its resource name before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
