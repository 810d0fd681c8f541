/*
 * Binds the fragment_guide_create_role_rec_edit layout under a LinearLayout root: a nested title
 * binding, a FrameLayout, a RecyclerView and a ViewPager2. inflate creates the tree and passes it
 * to bind. bind finds the four children by ID in order, wraps the title view in
 * IncludeGuideTitleBinding and builds this object. A missing child ends the process with a
 * NullPointerException naming it.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentGuideCreateRoleRecEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by handing the view found under R.id.include_title to IncludeGuideTitleBinding.bind,
     * so the title's own children are reached through this nested object.
     */
    @NonNull
    public final IncludeGuideTitleBinding includeTitle;

    @NonNull
    public final FrameLayout layoutTopTitle;

    @NonNull
    public final RecyclerView rvTopTitle;

    @NonNull
    public final ViewPager2 vpRecEdit;

    private FragmentGuideCreateRoleRecEditBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeGuideTitleBinding includeTitle,
            @NonNull FrameLayout layoutTopTitle, @NonNull RecyclerView rvTopTitle,
            @NonNull ViewPager2 vpRecEdit) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.layoutTopTitle = layoutTopTitle;
        this.rvTopTitle = rvTopTitle;
        this.vpRecEdit = vpRecEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideCreateRoleRecEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach. The root gets parent-based layout params and is added
     * by addView only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FragmentGuideCreateRoleRecEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_create_role_rec_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideCreateRoleRecEditBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            // Declared as a plain View because the nested binding's bind takes the raw included
            // root; it is null-checked before that call.
            View includeTitle;
            id = R.id.include_title;
            includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeGuideTitleBinding binding_includeTitle = IncludeGuideTitleBinding.bind(includeTitle);

            id = R.id.layout_top_title;
            FrameLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTitle == null) {
                break missingId;
            }

            id = R.id.rv_top_title;
            RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTopTitle == null) {
                break missingId;
            }

            id = R.id.vp_rec_edit;
            // findChildViewById is generic, so the result is assigned to ViewPager2 without an
            // explicit cast. A view of another type under this ID fails at this assignment with
            // ClassCastException.
            ViewPager2 vpRecEdit = ViewBindings.findChildViewById(rootView, id);
            if (vpRecEdit == null) {
                break missingId;
            }

            return new FragmentGuideCreateRoleRecEditBinding((LinearLayout) rootView,
                    binding_includeTitle, layoutTopTitle, rvTopTitle, vpRecEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
