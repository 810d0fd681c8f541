/*
 * Binds include_guide_title, a FrameLayout holding a back ImageView and an exit TextView. inflate
 * creates the tree and delegates to bind, which resolves iv_back and then tv_exit_guide and throws
 * a NullPointerException naming the first one absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class IncludeGuideTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvExitGuide;

    private IncludeGuideTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvExitGuide) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvExitGuide = tvExitGuide;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGuideTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the layout's root, not the parent, is returned; the
        // parent is attached afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.include_guide_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGuideTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the view currently being looked up so the break hands the right id to the
            // error path; if iv_back is absent, tv_exit_guide is never looked up.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_exit_guide;
            TextView tvExitGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvExitGuide == null) {
                break missingId;
            }

            // Both children were found, and the root is cast to FrameLayout; another root type
            // throws ClassCastException here.
            return new IncludeGuideTitleBinding((FrameLayout) rootView, ivBack, tvExitGuide);
        }
        // Builds the exception text from the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
