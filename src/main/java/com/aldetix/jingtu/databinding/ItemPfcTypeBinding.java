/*
 * Binds the item_pfc_type layout, keeping its LinearLayout root plus a nested LinearLayout,
 * layout_line, and a TextView, tv_content. inflate builds the tree and defers to bind. bind
 * resolves the two children by id in that order and throws on the first one missing.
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

import com.aldetix.jingtu.R;

public final class ItemPfcTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, so unlike getRoot it is not taken to be the root. findViewById also
   * matches the view it is called on, though, so it would be the root if the root carried this id.
   */
  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final TextView tvContent;

  private ItemPfcTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLine,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPfcTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPfcTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pfc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPfcTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_line;
      LinearLayout layoutLine = rootView.findViewById(id);
      if (layoutLine == null) {
        break missingId;
      }

      // Reached only after layout_line was found; if tv_content is then missing, id equals
      // R.id.tv_content at the break and the message names it.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPfcTypeBinding((LinearLayout) rootView, layoutLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
