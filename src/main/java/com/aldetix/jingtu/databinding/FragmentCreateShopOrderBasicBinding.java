/*
 * Keeps ready references to the views of the fragment_create_shop_order_basic layout, rooted in a
 * NestedScrollView. inflate creates the layout, adds it to a parent when asked, and hands the root
 * to bind. bind resolves each required id in a fixed order and passes the results to the private
 * constructor. The first id that cannot be found stops the process with a NullPointerException, so
 * no partly filled instance is ever returned.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * getRoot, declared by ViewBinding, returns the NestedScrollView root, and layoutCreateItem holds
 * that same view.
 */
public final class FragmentCreateShopOrderBasicBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout btnCountIncrease;

    @NonNull
    public final FrameLayout btnCountReduce;

    @NonNull
    public final TextView edtGameCount;

    @NonNull
    public final ImageView ivCountUnderline;

    @NonNull
    public final LinearLayout layoutCount;

    /**
     * Not a child of the root but the root itself, assigned by a cast in bind rather than by an id
     * lookup.
     */
    @NonNull
    public final NestedScrollView layoutCreateItem;

    @NonNull
    public final FrameLayout layoutDate;

    @NonNull
    public final LinearLayout layoutEditCount;

    @NonNull
    public final FrameLayout layoutShop;

    @NonNull
    public final FrameLayout layoutStory;

    @NonNull
    public final FrameLayout layoutTime;

    @NonNull
    public final TextView tvCountDurableTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvStory;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so callers go through bind or inflate, both of which fill every argument only after
     * the lookups succeed.
     */
    private FragmentCreateShopOrderBasicBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout btnCountIncrease, @NonNull FrameLayout btnCountReduce,
            @NonNull TextView edtGameCount, @NonNull ImageView ivCountUnderline,
            @NonNull LinearLayout layoutCount, @NonNull NestedScrollView layoutCreateItem,
            @NonNull FrameLayout layoutDate, @NonNull LinearLayout layoutEditCount,
            @NonNull FrameLayout layoutShop, @NonNull FrameLayout layoutStory,
            @NonNull FrameLayout layoutTime, @NonNull TextView tvCountDurableTitle,
            @NonNull TextView tvDate, @NonNull TextView tvShop, @NonNull TextView tvStory,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnCountIncrease = btnCountIncrease;
        this.btnCountReduce = btnCountReduce;
        this.edtGameCount = edtGameCount;
        this.ivCountUnderline = ivCountUnderline;
        this.layoutCount = layoutCount;
        this.layoutCreateItem = layoutCreateItem;
        this.layoutDate = layoutDate;
        this.layoutEditCount = layoutEditCount;
        this.layoutShop = layoutShop;
        this.layoutStory = layoutStory;
        this.layoutTime = layoutTime;
        this.tvCountDurableTitle = tvCountDurableTitle;
        this.tvDate = tvDate;
        this.tvShop = tvShop;
        this.tvStory = tvStory;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateShopOrderBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters are not set by a parent, and the
        // caller must attach the result itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateShopOrderBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the NestedScrollView root, which bind
        // needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_create_shop_order_basic, parent, false);
        // The parent is dereferenced only when attachToParent is true, so a null parent is
        // accepted only with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view throws after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCreateShopOrderBasicBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error below.
        int id;
        // Each lookup sets id first, and a null result jumps past the return straight to the
        // exception code with that id.
        missingId: {
            // Lookups run in this fixed order, so if both btn_count_increase and tv_date are
            // missing, the error names btn_count_increase.
            id = R.id.btn_count_increase;
            FrameLayout btnCountIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnCountIncrease == null) {
                break missingId;
            }

            id = R.id.btn_count_reduce;
            FrameLayout btnCountReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnCountReduce == null) {
                break missingId;
            }

            id = R.id.edt_game_count;
            TextView edtGameCount = ViewBindings.findChildViewById(rootView, id);
            if (edtGameCount == null) {
                break missingId;
            }

            id = R.id.iv_count_underline;
            ImageView ivCountUnderline = ViewBindings.findChildViewById(rootView, id);
            if (ivCountUnderline == null) {
                break missingId;
            }

            id = R.id.layout_count;
            LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutCount == null) {
                break missingId;
            }

            // The root is cast instead of looked up. If it is not a NestedScrollView, this throws
            // ClassCastException before layout_date and the later ids are checked.
            NestedScrollView layoutCreateItem = (NestedScrollView) rootView;

            id = R.id.layout_date;
            FrameLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = R.id.layout_edit_count;
            LinearLayout layoutEditCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditCount == null) {
                break missingId;
            }

            id = R.id.layout_shop;
            FrameLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
            if (layoutShop == null) {
                break missingId;
            }

            id = R.id.layout_story;
            FrameLayout layoutStory = ViewBindings.findChildViewById(rootView, id);
            if (layoutStory == null) {
                break missingId;
            }

            id = R.id.layout_time;
            FrameLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.tv_count_durable_title;
            TextView tvCountDurableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDurableTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_story;
            TextView tvStory = ViewBindings.findChildViewById(rootView, id);
            if (tvStory == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The root is cast a second time here, giving
            // the same object as layoutCreateItem.
            return new FragmentCreateShopOrderBasicBinding((NestedScrollView) rootView,
                    btnCountIncrease, btnCountReduce, edtGameCount, ivCountUnderline, layoutCount,
                    layoutCreateItem, layoutDate, layoutEditCount, layoutShop, layoutStory,
                    layoutTime, tvCountDurableTitle, tvDate, tvShop, tvStory, tvTime);
        }
        // The message carries the full resource name, for example "com.aldetix.jingtu:id/tv_time" if
        // tv_time was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means bind never returns null. Only the first missing id is reported, even if
        // later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
