/*
 * Wraps the guideview_game_feedback_notify_ss layout, a FrameLayout root holding one ImageView, so
 * callers reach iv_notify_text through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which returns a binding when that child exists and throws otherwise.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class GuideviewGameFeedbackNotifySsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivNotifyText;

    private GuideviewGameFeedbackNotifySsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNotifyText) {
        this.rootView = rootView;
        this.ivNotifyText = ivNotifyText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideviewGameFeedbackNotifySsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideviewGameFeedbackNotifySsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, so the parent only
        // supplies layout params; the view is added by hand afterwards when asked, which lets bind
        // work on the root in either case.
        View root = inflater.inflate(R.layout.guideview_game_feedback_notify_ss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideviewGameFeedbackNotifySsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump straight to the shared error path with its
        // id recorded, while success returns from inside the block.
        missingId: {
            ImageView ivNotifyText = ViewBindings.findChildViewById(rootView, R.id.iv_notify_text);
            if (ivNotifyText == null) {
                id = R.id.iv_notify_text;
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new GuideviewGameFeedbackNotifySsBinding((FrameLayout) rootView, ivNotifyText);
        }
        // Converts the numeric id into its package:id/name resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
