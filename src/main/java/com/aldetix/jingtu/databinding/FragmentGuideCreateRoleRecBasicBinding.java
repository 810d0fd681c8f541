/*
 * Binds the fragment_guide_create_role_rec_basic layout, exposing an AnglePopupLayout, a
 * FrameLayout and an intro TextView beneath a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves apl_intro, layout_next_page and tv_intro in that order, and
 * either constructs the binding or throws naming the first missing one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;

/**
 * Instances come only from the static factories, since the constructor is private and performs no
 * checks of its own.
 */
public final class FragmentGuideCreateRoleRecBasicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnglePopupLayout aplIntro;

    @NonNull
    public final FrameLayout layoutNextPage;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideCreateRoleRecBasicBinding(@NonNull LinearLayout rootView,
            @NonNull AnglePopupLayout aplIntro, @NonNull FrameLayout layoutNextPage,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.aplIntro = aplIntro;
        this.layoutNextPage = layoutNextPage;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated tree must contain the three IDs that bind looks for, or this factory throws
        // instead of returning.
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBasicBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Each step overwrites id before its lookup, so when a step breaks out, the value left in
        // id identifies exactly that step.
        missingId: {
            id = R.id.apl_intro;
            AnglePopupLayout aplIntro = ViewBindings.findChildViewById(rootView, id);
            if (aplIntro == null) {
                break missingId;
            }

            id = R.id.layout_next_page;
            FrameLayout layoutNextPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextPage == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            return new FragmentGuideCreateRoleRecBasicBinding((LinearLayout) rootView, aplIntro,
                    layoutNextPage, tvIntro);
        }
        // getResourceName turns the numeric ID into its package:type/name form, for example
        // package:id/tv_intro when the intro TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
