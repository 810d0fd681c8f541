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
import com.aldetix.jingtu.common.customview.CustomSeekBar;

/**
 * Typed view references for dialog_fix_item, with a LinearLayout root. seekbarDurable must be
 * declared in the layout as CustomSeekBar or a subclass of it.
 */
public final class DialogFixItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutDurableText;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomSeekBar seekbarDurable;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDurable;

  @NonNull
  public final TextView tvItemName;

  private DialogFixItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDurable, @NonNull LinearLayout layoutDurableText,
      @NonNull LinearLayout layoutTitle, @NonNull CustomSeekBar seekbarDurable,
      @NonNull TextView tvConfirm, @NonNull TextView tvDurable, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.layoutDurable = layoutDurable;
    this.layoutDurableText = layoutDurableText;
    this.layoutTitle = layoutTitle;
    this.seekbarDurable = seekbarDurable;
    this.tvConfirm = tvConfirm;
    this.tvDurable = tvDurable;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_fix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_durable;
      LinearLayout layoutDurable = rootView.findViewById(id);
      if (layoutDurable == null) {
        break missingId;
      }

      id = R.id.layout_durable_text;
      LinearLayout layoutDurableText = rootView.findViewById(id);
      if (layoutDurableText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.seekbar_durable;
      // A view with this id that is not a CustomSeekBar throws ClassCastException here instead of
      // the missing-view error.
      CustomSeekBar seekbarDurable = rootView.findViewById(id);
      if (seekbarDurable == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_durable;
      TextView tvDurable = rootView.findViewById(id);
      if (tvDurable == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // Lookups run in the order above, so when several ids are absent only the first,
      // layout_durable, is named in the error.
      return new DialogFixItemBinding((LinearLayout) rootView, layoutDurable, layoutDurableText,
          layoutTitle, seekbarDurable, tvConfirm, tvDurable, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
