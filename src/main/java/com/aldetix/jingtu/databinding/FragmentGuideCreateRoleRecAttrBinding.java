/*
 * Binds the views of the fragment_guide_create_role_rec_attr layout: an AnglePopupLayout, a
 * FrameLayout and an intro TextView under a LinearLayout root. Callers either inflate, which
 * creates the tree and then runs bind, or call bind on an existing root. bind resolves the three
 * IDs in a fixed order and throws on the first one it cannot find.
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

public final class FragmentGuideCreateRoleRecAttrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnglePopupLayout aplIntro;

    @NonNull
    public final FrameLayout layoutNextPage;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideCreateRoleRecAttrBinding(@NonNull LinearLayout rootView,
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

    /**
     * Inflates without a parent, so the root's layout attributes are not resolved against any
     * container, and the root stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentGuideCreateRoleRecAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_attr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecAttrBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.apl_intro;
            // findChildViewById searches below rootView, so it succeeds only for a descendant
            // carrying this ID, not for the root itself.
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

            // The cast assumes the inflated root is a LinearLayout; any other root type makes bind
            // throw ClassCastException after all lookups have succeeded.
            return new FragmentGuideCreateRoleRecAttrBinding((LinearLayout) rootView, aplIntro,
                    layoutNextPage, tvIntro);
        }
        // Reached only through a break, with id naming the lookup that returned null, for example
        // R.id.layout_next_page if that FrameLayout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
