/*
 * Holds the views of the popup_select layout: a LinearLayout root with a back image, a
 * LinearLayout, a RecyclerView and a text view. Both inflate methods end in bind. bind looks up
 * the four children in turn and throws NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding whose fields are all set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * The document describing the ViewBinding for popup_select.xml
 */
public final class PopupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after checking every argument for null.
   */
  private PopupSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTitleImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitleImage = layoutTitleImage;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.popup_select, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The lookup searches rootView and all its descendants; a view with this id that is not an
      // ImageView throws ClassCastException on assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new PopupSelectBinding((LinearLayout) rootView, ivBack, layoutTitleImage, recyclerView,
          title);
    }
    // getResourceName gives the id's package:id/entry name; for example, if title is missing, the
    // message ends in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
