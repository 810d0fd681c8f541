/*
 * Binds a small loading item layout: a FrameLayout root holding one TextView. inflate loads
 * R.layout.fragment_use_item_loading and passes it to bind. bind requires tv_content to exist
 * under the root and throws with that ID's resource name if it does not.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentUseItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single child this binding resolves; bind never returns an instance without it.
   */
  @NonNull
  public final TextView tvContent;

  private FragmentUseItemLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the inflated FrameLayout even when a parent is given; the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.fragment_use_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup the same exit shape is kept: a null result breaks out with id set to
    // R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, matching the type getRoot returns.
      return new FragmentUseItemLoadingBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
