/*
 * Binds an item_buff_old layout whose LinearLayout root also serves as itemHole and which holds a
 * single info text view. inflate produces the tree and bind fills the fields, throwing if
 * item_info cannot be found.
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

public final class ItemBuffOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind sets both from the root passed in rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout itemHole;

  @NonNull
  public final TextView itemInfo;

  private ItemBuffOldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemHole,
      @NonNull TextView itemInfo) {
    this.rootView = rootView;
    this.itemHole = itemHole;
    this.itemInfo = itemInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buff_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout itemHole = (LinearLayout) rootView;

      id = R.id.item_info;
      TextView itemInfo = rootView.findViewById(id);
      // This is the only lookup, so a break here always leaves id at item_info and the message
      // names that view.
      if (itemInfo == null) {
        break missingId;
      }

      return new ItemBuffOldBinding((LinearLayout) rootView, itemHole, itemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
