/*
 * Binds the fragment_guide_create_role_rec_pfc layout under a LinearLayout root, exposing an
 * AnglePopupLayout, a ShadowLayout and an intro TextView. The inflate overloads create the tree
 * and hand it to bind. bind finds each ID in order and builds the object, or throws for the first
 * missing one.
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

import com.example.common_base.views.AnglePopupLayout;
import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleRecPfcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnglePopupLayout aplIntro;

    /**
     * Here layout_next_page is typed ShadowLayout, so the view under that ID in this layout must
     * be a ShadowLayout for bind to succeed. The other bindings above type the same ID as a
     * FrameLayout.
     */
    @NonNull
    public final ShadowLayout layoutNextPage;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideCreateRoleRecPfcBinding(@NonNull LinearLayout rootView,
            @NonNull AnglePopupLayout aplIntro, @NonNull ShadowLayout layoutNextPage,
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
    public static FragmentGuideCreateRoleRecPfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecPfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. Attaching is left to the addView below, so
        // the inflater returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_pfc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecPfcBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.apl_intro;
            AnglePopupLayout aplIntro = ViewBindings.findChildViewById(rootView, id);
            if (aplIntro == null) {
                break missingId;
            }

            id = R.id.layout_next_page;
            // The generic lookup casts to ShadowLayout on assignment, so a view of a mismatched
            // type throws ClassCastException here rather than failing the null check.
            ShadowLayout layoutNextPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextPage == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            return new FragmentGuideCreateRoleRecPfcBinding((LinearLayout) rootView, aplIntro,
                    layoutNextPage, tvIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
