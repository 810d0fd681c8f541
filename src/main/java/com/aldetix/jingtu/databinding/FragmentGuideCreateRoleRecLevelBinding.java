/*
 * Binds the fragment_guide_create_role_rec_level layout under a LinearLayout root: an
 * AnglePopupLayout, a FrameLayout and four TextViews. inflate produces the view tree and passes it
 * to bind. bind resolves six IDs in a fixed order and either calls the private constructor with
 * all of them or throws for the first one that is missing.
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

public final class FragmentGuideCreateRoleRecLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnglePopupLayout aplIntro;

    @NonNull
    public final FrameLayout layoutNextPage;

    @NonNull
    public final TextView tvAttrPoint;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPfcPoint;

    /**
     * Takes the six found children in the same order bind resolves them. The argument order in
     * that call must match, because four of them share the TextView type and a swap would still
     * compile.
     */
    private FragmentGuideCreateRoleRecLevelBinding(@NonNull LinearLayout rootView,
            @NonNull AnglePopupLayout aplIntro, @NonNull FrameLayout layoutNextPage,
            @NonNull TextView tvAttrPoint, @NonNull TextView tvIntro, @NonNull TextView tvLevel,
            @NonNull TextView tvPfcPoint) {
        this.rootView = rootView;
        this.aplIntro = aplIntro;
        this.layoutNextPage = layoutNextPage;
        this.tvAttrPoint = tvAttrPoint;
        this.tvIntro = tvIntro;
        this.tvLevel = tvLevel;
        this.tvPfcPoint = tvPfcPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideCreateRoleRecLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the caller gets a detached root
        // whose layout attributes were not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecLevelBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Lookups run apl_intro, layout_next_page, tv_attr_point, tv_intro, tv_level,
        // tv_pfc_point. The first null ends the block, so later IDs are never checked.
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

            id = R.id.tv_attr_point;
            TextView tvAttrPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrPoint == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_pfc_point;
            TextView tvPfcPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPfcPoint == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even
            // though all six children were found.
            return new FragmentGuideCreateRoleRecLevelBinding((LinearLayout) rootView, aplIntro,
                    layoutNextPage, tvAttrPoint, tvIntro, tvLevel, tvPfcPoint);
        }
        // Example: if tv_level is missing, id was set to R.id.tv_level just before the failed
        // lookup, so the message ends with a name like package:id/tv_level.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
