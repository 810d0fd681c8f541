/*
 * Binds the popup_recive_info layout, exposing its LinearLayout root, a nested ItemItemBinding for
 * the included layout_item, a text-content row with name and value labels, description, title and
 * an OK button. inflate creates the tree and calls bind. bind resolves layout_item first and wraps
 * it with ItemItemBinding.bind, then finds the remaining six views in order. A
 * NullPointerException naming the first id that is absent stops construction.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class PopupReciveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemItemBinding layoutItem;

  @NonNull
  public final LinearLayout layoutTextContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTextContentName;

  @NonNull
  public final TextView tvTextContentValue;

  @NonNull
  public final TextView tvTitle;

  private PopupReciveInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemItemBinding layoutItem,
      @NonNull LinearLayout layoutTextContent, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTextContentName, @NonNull TextView tvTextContentValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutTextContent = layoutTextContent;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTextContentName = tvTextContentName;
    this.tvTextContentValue = tvTextContentValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReciveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReciveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when present; attachment is done only by the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_recive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReciveInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.layout_item;
      // The included layout is fetched as a plain View, because its fields come from its own
      // binding class and not from this one.
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // Nested binding happens right after the lookup, so any failure inside ItemItemBinding.bind
      // surfaces before the remaining ids are checked.
      ItemItemBinding binding_layoutItem = ItemItemBinding.bind(layoutItem);

      // The text-content container and its two labels are separate required lookups; none of them
      // is read through the container.
      id = R.id.layout_text_content;
      LinearLayout layoutTextContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text_content_name;
      TextView tvTextContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContentName == null) {
        break missingId;
      }

      id = R.id.tv_text_content_value;
      TextView tvTextContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContentValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction needs all seven children, including the nested binding; the root must be a
      // LinearLayout or the cast throws.
      return new PopupReciveInfoBinding((LinearLayout) rootView, binding_layoutItem,
          layoutTextContent, tvDesc, tvOk, tvTextContentName, tvTextContentValue, tvTitle);
    }
    // id names only lookups made in this method, such as R.id.tv_ok, never an id checked inside
    // the nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
