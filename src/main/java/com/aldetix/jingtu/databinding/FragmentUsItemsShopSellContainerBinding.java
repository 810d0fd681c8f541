/*
 * Wraps an inflated shop-sell container tree whose root is a FrameLayout and exposes only that
 * root, with no child views or variables.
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

/**
 * A view binding class for Layout file: R.layout.fragment_us_items_shop_sell_container
 */
public final class FragmentUsItemsShopSellContainerBinding implements ViewBinding {
    /**
     * The only view kept; getRoot returns it unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    private FragmentUsItemsShopSellContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsItemsShopSellContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsItemsShopSellContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself when requested; attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_us_items_shop_sell_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsItemsShopSellContainerBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a FrameLayout.
        return new FragmentUsItemsShopSellContainerBinding((FrameLayout) rootView);
    }
}
