/*
 * Binds the fragment_gm_music_list_all layout's filter ImageView and music RecyclerView to typed
 * fields. Both inflate overloads inflate the layout without attaching and pass the root to bind.
 * bind checks iv_filter and then rv_music, and builds the binding only when both are found. The
 * root must be a LinearLayout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGmMusicListAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RecyclerView rvMusic;

    private FragmentGmMusicListAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
                                          @NonNull RecyclerView rvMusic) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.rvMusic = rvMusic;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGmMusicListAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGmMusicListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater gets parent only for LayoutParams. attachToRoot is false, so the returned
        // view is the layout's root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_gm_music_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_filter first, so if both views are absent the error names iv_filter.
     */
    @NonNull
    public static FragmentGmMusicListAllBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId:
        {
            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.rv_music;
            RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvMusic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentGmMusicListAllBinding((LinearLayout) rootView, ivFilter, rvMusic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
