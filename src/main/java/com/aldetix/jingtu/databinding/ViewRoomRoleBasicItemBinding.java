/*
 * Holds typed references to the views of the view_room_role_basic_item layout, so callers can use
 * them without looking each one up. Both inflate methods inflate the layout and pass the result to
 * bind. A view inflated elsewhere can also be handed to bind directly. bind resolves every
 * required child by ID in a fixed order and builds an immutable holder, or throws at the first
 * child it cannot find, so it never returns a partly filled holder. The root must be a
 * LinearLayout, and the same root object is also exposed as itemRoot.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * A view binding class for the layout <code>view_room_role_basic_item.xml</code>
 */
public final class ViewRoomRoleBasicItemBinding implements ViewBinding {

  /**
   * Root returned by getRoot; it is the same object that bind stores in itemRoot.
   */
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so itemRoot and getRoot
   * always refer to the same view.
   */
  public final LinearLayout itemRoot;

  public final RelativeLayout layoutAdd;

  public final LinearLayout layoutAttrTitle;

  public final LinearLayout layoutFilter;

  public final FrameLayout layoutInfo;

  public final LinearLayout layoutTitleImage;

  public final LinearLayout llContainer;

  public final RecyclerView recyclerViewBasic;

  public final TextView roleBackInfo;

  public final TextView textViewAdd;

  public final TextView textViewAttrSummary;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ViewRoomRoleBasicItemBinding(LinearLayout rootView, LinearLayout itemRoot,
      RelativeLayout layoutAdd, LinearLayout layoutAttrTitle, LinearLayout layoutFilter,
      FrameLayout layoutInfo, LinearLayout layoutTitleImage, LinearLayout llContainer,
      RecyclerView recyclerViewBasic, TextView roleBackInfo, TextView textViewAdd,
      TextView textViewAttrSummary) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.layoutAdd = layoutAdd;
    this.layoutAttrTitle = layoutAttrTitle;
    this.layoutFilter = layoutFilter;
    this.layoutInfo = layoutInfo;
    this.layoutTitleImage = layoutTitleImage;
    this.llContainer = llContainer;
    this.recyclerViewBasic = recyclerViewBasic;
    this.roleBackInfo = roleBackInfo;
    this.textViewAdd = textViewAdd;
    this.textViewAttrSummary = textViewAttrSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRoleBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRoleBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. Passing parent still lets the
    // inflater build layout parameters suited to that parent. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_room_role_basic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRoleBasicItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.layout_add;
      // findViewById searches the root and all of its descendants, so each of these IDs may sit at
      // any depth in the layout.
      RelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_attr_title;
      LinearLayout layoutAttrTitle = rootView.findViewById(id);
      if (layoutAttrTitle == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_info;
      FrameLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = rootView.findViewById(id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_basic;
      RecyclerView recyclerViewBasic = rootView.findViewById(id);
      if (recyclerViewBasic == null) {
        break missingId;
      }

      id = R.id.role_back_info;
      TextView roleBackInfo = rootView.findViewById(id);
      if (roleBackInfo == null) {
        break missingId;
      }

      id = R.id.text_view_add;
      TextView textViewAdd = rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.text_view_attr_summary;
      TextView textViewAttrSummary = rootView.findViewById(id);
      if (textViewAttrSummary == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ViewRoomRoleBasicItemBinding((LinearLayout) rootView, itemRoot, layoutAdd,
          layoutAttrTitle, layoutFilter, layoutInfo, layoutTitleImage, llContainer,
          recyclerViewBasic, roleBackInfo, textViewAdd, textViewAttrSummary);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, a
    // missing layout_filter is reported by its id/layout_filter name, and the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
