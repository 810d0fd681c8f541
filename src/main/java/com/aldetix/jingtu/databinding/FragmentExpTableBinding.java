/*
 * Holds the three views of the fragment_exp_table layout under a LinearLayout root: an image, a
 * SimpleTitleLayout title bar and a text view. Both inflate overloads end in bind, which finds
 * each id below the root and either builds the holder or throws, naming the first id it did not
 * find.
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
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentExpTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpTable;

    /**
     * Declared as the custom SimpleTitleLayout, so the layout_title element must be that class or
     * a subclass, otherwise bind fails with ClassCastException.
     */
    @NonNull
    public final SimpleTitleLayout layoutTitle;

    @NonNull
    public final TextView tvUpgradeRule;

    private FragmentExpTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpTable,
            @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvUpgradeRule) {
        this.rootView = rootView;
        this.ivExpTable = ivExpTable;
        this.layoutTitle = layoutTitle;
        this.tvUpgradeRule = tvUpgradeRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root, not the parent, as the returned
        // view, while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_exp_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpTableBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks past the return with id still set to that lookup. If a layout lacks
        // only tv_upgrade_rule, the first two lookups pass and the message names tv_upgrade_rule.
        missingId: {
            id = R.id.iv_exp_table;
            ImageView ivExpTable = ViewBindings.findChildViewById(rootView, id);
            if (ivExpTable == null) {
                break missingId;
            }

            id = R.id.layout_title;
            SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_rule;
            TextView tvUpgradeRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeRule == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentExpTableBinding((LinearLayout) rootView, ivExpTable, layoutTitle,
                    tvUpgradeRule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
