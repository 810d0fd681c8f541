/*
 * Binds the popup_enum_list layout, whose RelativeLayout root contains two LinearLayouts, a
 * RecyclerView and a TextView. inflate builds the layout and passes it to bind. bind takes one
 * field from the root itself and finds the other four by id, throwing on the first that is
 * missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupEnumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root, so the root is exposed under two
   * names.
   */
  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView recyclerEnumList;

  @NonNull
  public final TextView tvTitle;

  private PopupEnumListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHole, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutTitleImage, @NonNull RecyclerView recyclerEnumList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.layoutInvite = layoutInvite;
    this.layoutTitleImage = layoutTitleImage;
    this.recyclerEnumList = recyclerEnumList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEnumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the RelativeLayout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_enum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnumListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // No lookup is done because the root itself is layoutHole; this cast runs before any search,
      // so a root that is not a RelativeLayout throws ClassCastException at once instead of the
      // missing-view NullPointerException.
      RelativeLayout layoutHole = (RelativeLayout) rootView;

      id = R.id.layout_invite;
      LinearLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      // Reached only if both LinearLayouts were found, so a missing recycler_enum_list is reported
      // only when the earlier ids exist.
      id = R.id.recycler_enum_list;
      RecyclerView recyclerEnumList = rootView.findViewById(id);
      if (recyclerEnumList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupEnumListBinding((RelativeLayout) rootView, layoutHole, layoutInvite,
          layoutTitleImage, recyclerEnumList, tvTitle);
    }
    // Only the four looked-up ids can reach here; layoutHole can never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
