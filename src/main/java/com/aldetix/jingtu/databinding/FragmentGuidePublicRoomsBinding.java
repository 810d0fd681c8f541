/*
 * Binds the fragment_guide_public_rooms layout under a FrameLayout root, exposing an ImageView, a
 * FrameLayout and three TextViews. inflate builds the tree and passes it to bind. bind resolves
 * the five IDs in order and either constructs the binding or throws for the first missing one. The
 * fields are final, so each binding stays tied to the root it was made from.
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

public final class FragmentGuidePublicRoomsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final FrameLayout layoutInputNumber;

    @NonNull
    public final TextView tvExitGuide;

    @NonNull
    public final TextView tvInputNumber;

    @NonNull
    public final TextView tvIntro;

    /**
     * Parameters follow bind's lookup order. Three of them are TextViews, so a swapped argument
     * would still compile but point a field at the wrong view.
     */
    private FragmentGuidePublicRoomsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivSearch, @NonNull FrameLayout layoutInputNumber,
            @NonNull TextView tvExitGuide, @NonNull TextView tvInputNumber,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.layoutInputNumber = layoutInputNumber;
        this.tvExitGuide = tvExitGuide;
        this.tvInputNumber = tvInputNumber;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuidePublicRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, with its layout attributes not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuidePublicRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the root is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_public_rooms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuidePublicRoomsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Order is iv_search, layout_input_number, tv_exit_guide, tv_input_number, tv_intro. A
        // null at any step breaks out, and the later IDs go unchecked.
        missingId: {
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_input_number;
            FrameLayout layoutInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputNumber == null) {
                break missingId;
            }

            id = R.id.tv_exit_guide;
            TextView tvExitGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvExitGuide == null) {
                break missingId;
            }

            id = R.id.tv_input_number;
            TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNumber == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            return new FragmentGuidePublicRoomsBinding((FrameLayout) rootView, ivSearch,
                    layoutInputNumber, tvExitGuide, tvInputNumber, tvIntro);
        }
        // Example: if tv_exit_guide is missing, id holds R.id.tv_exit_guide, and the
        // NullPointerException message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
