/*
 * Binds the fragment_room_edit_appearance layout: a LinearLayout root with an EditText, a
 * SimpleTitleLayout and two TextViews, all found by id in bind, which inflate always calls on the
 * freshly inflated root.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentRoomEditAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  private FragmentRoomEditAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomEditAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomEditAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; when
    // attachToParent is true the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_room_edit_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomEditAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; a null result breaks out to the throw below with id still
    // naming that view, so the message reports only the first missing one, e.g. tv_confirm when
    // both tv_confirm and tv_label are absent.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException, but only after all four lookups have succeeded.
      return new FragmentRoomEditAppearanceBinding((LinearLayout) rootView, edtContent, layoutTitle,
          tvConfirm, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
