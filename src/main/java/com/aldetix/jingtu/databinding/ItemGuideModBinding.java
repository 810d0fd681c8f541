/*
 * Binds a layout whose root is a ShadowLayout holding one text view. inflate creates the view and
 * forwards it to bind. bind finds the text view by id and otherwise throws with that id's resource
 * name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class ItemGuideModBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvAttrDesc;

  private ItemGuideModBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvAttrDesc) {
    this.rootView = rootView;
    this.tvAttrDesc = tvAttrDesc;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that adding to parent happens in exactly one place, the branch
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_guide_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideModBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_attr_desc is the only required child; its absence makes the exception message name it.
      id = R.id.tv_attr_desc;
      TextView tvAttrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrDesc == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only after the lookup succeeds, so a root of the wrong
      // type fails with a ClassCastException rather than the missing-id error.
      return new ItemGuideModBinding((ShadowLayout) rootView, tvAttrDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
