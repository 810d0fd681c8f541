/*
 * Binds the fragment_gm_add_shop_goods_container layout, whose only exposed view is its
 * FrameLayout root. inflate inflates the layout and delegates to bind, which wraps the root
 * without any child lookups.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentGmAddShopGoodsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGmAddShopGoodsContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmAddShopGoodsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmAddShopGoodsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gm_add_shop_goods_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmAddShopGoodsContainerBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this explicit null test and the
    // FrameLayout cast below. That cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGmAddShopGoodsContainerBinding((FrameLayout) rootView);
  }
}
