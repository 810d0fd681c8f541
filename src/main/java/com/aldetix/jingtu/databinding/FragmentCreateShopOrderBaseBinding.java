/*
 * Keeps ready references to the views of the fragment_create_shop_order_base layout, whose root is
 * a LinearLayout. inflate builds that layout, optionally adds it to a parent, and hands the root
 * to bind. bind looks up each required child id and passes the views to the private constructor,
 * or throws naming the first id it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/**
 * Unlike the advanced and basic bindings, this root has no field of its own. It is reachable only
 * through getRoot.
 */
public final class FragmentCreateShopOrderBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleTitleLayout layoutTitle;

    @NonNull
    public final FrameLayout layoutTopTitle;

    @NonNull
    public final RecyclerView rvTopTitle;

    @NonNull
    public final TextView tvMoneyDetail;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final ViewPager2 vpItem;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is ever
     * null.
     */
    private FragmentCreateShopOrderBaseBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleTitleLayout layoutTitle, @NonNull FrameLayout layoutTopTitle,
            @NonNull RecyclerView rvTopTitle, @NonNull TextView tvMoneyDetail,
            @NonNull TextView tvOk, @NonNull ViewPager2 vpItem) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.layoutTopTitle = layoutTopTitle;
        this.rvTopTitle = rvTopTitle;
        this.tvMoneyDetail = tvMoneyDetail;
        this.tvOk = tvOk;
        this.vpItem = vpItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateShopOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateShopOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not the parent. The
        // parent, if given, still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_create_shop_order_base, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateShopOrderBaseBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error below.
        int id;
        // The same id variable is rewritten before each lookup, so a break leaves it on the view
        // that failed. For example, a missing tv_ok breaks with id set to R.id.tv_ok.
        missingId: {
            id = R.id.layout_title;
            SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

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

            id = R.id.tv_money_detail;
            TextView tvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyDetail == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.vp_item;
            ViewPager2 vpItem = ViewBindings.findChildViewById(rootView, id);
            if (vpItem == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException, even
            // when all six views were found.
            return new FragmentCreateShopOrderBaseBinding((LinearLayout) rootView, layoutTitle,
                    layoutTopTitle, rvTopTitle, tvMoneyDetail, tvOk, vpItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the failing numeric id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
