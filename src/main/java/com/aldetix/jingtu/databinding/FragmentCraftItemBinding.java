/*
 * Binds the craft item layout, whose LinearLayout root holds one required RecyclerView. inflate
 * builds the tree from R.layout.fragment_craft_item, and bind finds rv_craft_item by id, either
 * returning the binding or throwing with the id's resource name when the view is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentCraftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCraftItem;

  private FragmentCraftItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCraftItem) {
    this.rootView = rootView;
    this.rvCraftItem = rvCraftItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent, then attaches it by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_craft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraftItemBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.rv_craft_item;
      RecyclerView rvCraftItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCraftItem == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCraftItemBinding((LinearLayout) rootView, rvCraftItem);
    }
    // Only the rv_craft_item lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
