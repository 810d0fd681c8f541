/*
 * Binds the fragment_guide_create_role_rec_background layout, whose LinearLayout root holds an
 * AnglePopupLayout, a FrameLayout, an intro TextView and a view at R.id.guide_background. That
 * view is wrapped in a FragmentGuideRoleBackgroundBinding. inflate creates the tree and passes it
 * to bind. bind finds the four IDs in order, nests the background binding over its found view, and
 * only then constructs this object, throwing on the first missing ID.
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

public final class FragmentGuideCreateRoleRecBackgroundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnglePopupLayout aplIntro;

    /**
     * Nested binding whose root is the view found under R.id.guide_background, so the background's
     * children are reached through it rather than through this class's own fields.
     */
    @NonNull
    public final FragmentGuideRoleBackgroundBinding guideBackground;

    @NonNull
    public final FrameLayout layoutNextPage;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideCreateRoleRecBackgroundBinding(@NonNull LinearLayout rootView,
            @NonNull AnglePopupLayout aplIntro,
            @NonNull FragmentGuideRoleBackgroundBinding guideBackground,
            @NonNull FrameLayout layoutNextPage, @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.aplIntro = aplIntro;
        this.guideBackground = guideBackground;
        this.layoutNextPage = layoutNextPage;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBackgroundBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBackgroundBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params for that
        // parent without adding the root. The addView below attaches it on request and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_background, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecBackgroundBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.apl_intro;
            AnglePopupLayout aplIntro = ViewBindings.findChildViewById(rootView, id);
            if (aplIntro == null) {
                break missingId;
            }

            id = R.id.guide_background;
            // Looked up as a plain View because only the nested binding's bind uses it. The null
            // check comes first so that bind is never handed a missing view.
            View guideBackground = ViewBindings.findChildViewById(rootView, id);
            if (guideBackground == null) {
                break missingId;
            }
            FragmentGuideRoleBackgroundBinding binding_guideBackground = FragmentGuideRoleBackgroundBinding.bind(guideBackground);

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

            return new FragmentGuideCreateRoleRecBackgroundBinding((LinearLayout) rootView, aplIntro,
                    binding_guideBackground, layoutNextPage, tvIntro);
        }
        // Example: with layout_next_page missing, the guide_background step has already run, id
        // holds R.id.layout_next_page, and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
