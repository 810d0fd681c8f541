/*
 * Binds the fragment_guide_game_dianzan layout, whose FrameLayout root holds a single required
 * intro TextView. inflate creates the tree, and bind looks that view up or throws naming its ID.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGuideGameDianzanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvIntro;

    private FragmentGuideGameDianzanBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.tvIntro = tvIntro;
    }

    /**
     * Returns the root as a FrameLayout, the type bind cast it to when the binding was built.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideGameDianzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideGameDianzanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guide_game_dianzan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideGameDianzanBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // With a single lookup the labeled block keeps the same shape: a null result breaks to the
        // error path below.
        missingId: {
            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            return new FragmentGuideGameDianzanBinding((FrameLayout) rootView, tvIntro);
        }
        // tv_intro is the only lookup that can lead here, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
