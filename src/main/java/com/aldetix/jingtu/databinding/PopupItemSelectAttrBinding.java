/*
 * Gives typed, non-null access to the popup_item_select_attr layout: its LinearLayout root, two
 * nested LinearLayouts, a RecyclerView and a title TextView. Inflating through either overload
 * ends in bind, which finds the four children by id in declaration order. bind refuses to build a
 * binding if any child is absent. All fields are final, and instances hold no state besides these
 * view references.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupItemSelectAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView recyclerEnumList;

  @NonNull
  public final TextView tvTitle;

  private PopupItemSelectAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutTitleImage,
      @NonNull RecyclerView recyclerEnumList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutInvite = layoutInvite;
    this.layoutTitleImage = layoutTitleImage;
    this.recyclerEnumList = recyclerEnumList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemSelectAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemSelectAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's LayoutParams; attaching is done separately below,
    // so the returned view is always the inflated root. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_item_select_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemSelectAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first missing view, and because id is updated before each lookup, the
    // message names that view. If recycler_enum_list is absent, for instance, tv_title is never
    // looked up and the error names recycler_enum_list.
    missingId: {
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

      return new PopupItemSelectAttrBinding((LinearLayout) rootView, layoutInvite, layoutTitleImage,
          recyclerEnumList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
