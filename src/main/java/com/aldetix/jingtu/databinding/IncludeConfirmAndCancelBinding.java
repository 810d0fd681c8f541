/*
 * Binds include_confirm_and_cancel, a LinearLayout holding cancel and confirm TextViews, and
 * exposes both as fields. inflate builds the tree and passes it to bind, which looks up tv_cancel
 * then tv_confirm and throws, naming the first one absent, if either is missing.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class IncludeConfirmAndCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private IncludeConfirmAndCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; attaching happens in the next step
        // and only when requested.
        View root = inflater.inflate(R.layout.include_confirm_and_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeConfirmAndCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Recording id before the lookup lets the break carry it to the error path; if
            // tv_cancel is found but tv_confirm is not, id ends as R.id.tv_confirm.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when both TextViews were found, so neither field is null.
            return new IncludeConfirmAndCancelBinding((LinearLayout) rootView, tvCancel, tvConfirm);
        }
        // The resource name of the missing id goes into the NullPointerException text to identify
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
