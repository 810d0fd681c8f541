/*
 * Binds include_gm_avatar, a LinearLayout holding a circular avatar image, a name text and two
 * inner layouts with their own image and text views. bind walks six ids in declaration order and
 * builds the binding only if every one resolves; the first one that does not ends the walk and is
 * named in a NullPointerException. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeGmAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the circleimageview library's CircleImageView, so the lookup in bind casts to it
     * and a plain ImageView under iv_head_view would fail there.
     */
    @NonNull
    public final CircleImageView ivHeadView;

    /**
     * Declared as a TextView, so callers set text on it rather than an image.
     */
    @NonNull
    public final TextView ivIsSsGm;

    @NonNull
    public final ImageView ivOfficialGm;

    @NonNull
    public final LinearLayout layoutOfficialGm;

    @NonNull
    public final LinearLayout layoutSsGm;

    @NonNull
    public final TextView tvName;

    private IncludeGmAvatarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeadView,
            @NonNull TextView ivIsSsGm, @NonNull ImageView ivOfficialGm,
            @NonNull LinearLayout layoutOfficialGm, @NonNull LinearLayout layoutSsGm, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHeadView = ivHeadView;
        this.ivIsSsGm = ivIsSsGm;
        this.ivOfficialGm = ivOfficialGm;
        this.layoutOfficialGm = layoutOfficialGm;
        this.layoutSsGm = layoutSsGm;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGmAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGmAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root, which bind
        // then casts to LinearLayout.
        View root = inflater.inflate(R.layout.include_gm_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGmAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so with several views missing only the first in this
            // sequence is reported.
            id = R.id.iv_head_view;
            CircleImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadView == null) {
                break missingId;
            }

            id = R.id.iv_is_ss_gm;
            // The lookup result is cast to TextView to match the field type; another view type
            // under iv_is_ss_gm throws ClassCastException.
            TextView ivIsSsGm = ViewBindings.findChildViewById(rootView, id);
            if (ivIsSsGm == null) {
                break missingId;
            }

            id = R.id.iv_official_gm;
            ImageView ivOfficialGm = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialGm == null) {
                break missingId;
            }

            id = R.id.layout_official_gm;
            LinearLayout layoutOfficialGm = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfficialGm == null) {
                break missingId;
            }

            id = R.id.layout_ss_gm;
            LinearLayout layoutSsGm = ViewBindings.findChildViewById(rootView, id);
            if (layoutSsGm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All six children are non-null at this point, matching the NonNull annotations on the
            // fields.
            return new IncludeGmAvatarBinding((LinearLayout) rootView, ivHeadView, ivIsSsGm, ivOfficialGm,
                    layoutOfficialGm, layoutSsGm, tvName);
        }
        // The resource name of the failing id is looked up through the root's Resources so the
        // error message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
