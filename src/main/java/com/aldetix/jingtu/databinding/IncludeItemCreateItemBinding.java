/*
 * Binds include_item_create_item, a LinearLayout holding one TextView, and exposes that view as
 * tvAdd. inflate creates the tree and passes it to bind, which throws a NullPointerException
 * naming tv_add if the child is absent.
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

public final class IncludeItemCreateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    private IncludeItemCreateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeItemCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeItemCreateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; the root is added to it afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_item_create_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeItemCreateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single child, id is assigned only on the failure branch, which is the only
            // path that reads it.
            TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd == null) {
                id = R.id.tv_add;
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new IncludeItemCreateItemBinding((LinearLayout) rootView, tvAdd);
        }
        // Reached only when tv_add was not found; its resource name is placed in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
