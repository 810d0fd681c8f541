/*
 * Binds the guideview_game_new_ui layout, whose root is a FrameLayout and which has no child views
 * looked up by id, so the binding only holds and returns that root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class GuideviewGameNewUiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private GuideviewGameNewUiBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideviewGameNewUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideviewGameNewUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; it receives the view only
        // through the addView call when attachToParent is true.
        View root = inflater.inflate(R.layout.guideview_game_new_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideviewGameNewUiBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only validation bind performs on
        // its argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException at this cast.
        return new GuideviewGameNewUiBinding((FrameLayout) rootView);
    }
}
