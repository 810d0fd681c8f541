/*
 * Gives typed access to the views of the fragment_guide_create_role_mods layout, rooted at a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID, wraps the included title in its own binding and calls the private constructor. bind
 * can also be called on a view inflated elsewhere, and the fields are fixed once bound.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleModsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeGuideTitleBinding includeTitle;

    @NonNull
    public final RecyclerView rvMods;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideCreateRoleModsBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeGuideTitleBinding includeTitle, @NonNull RecyclerView rvMods,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rvMods = rvMods;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideCreateRoleModsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach; parent is passed so the inflater can build layout
     * params for that container, and attaching happens afterward through addView. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentGuideCreateRoleModsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_create_role_mods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleModsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block. That skips the constructor and leaves id
        // set to the view that failed.
        missingId: {
            View includeTitle;
            id = R.id.include_title;
            includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeGuideTitleBinding binding_includeTitle = IncludeGuideTitleBinding.bind(includeTitle);

            id = R.id.rv_mods;
            RecyclerView rvMods = ViewBindings.findChildViewById(rootView, id);
            if (rvMods == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            return new FragmentGuideCreateRoleModsBinding((LinearLayout) rootView,
                    binding_includeTitle, rvMods, tvIntro);
        }
        // Example: if rv_mods is absent, id is R.id.rv_mods, and getResourceName yields a name
        // like package:id/rv_mods, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
