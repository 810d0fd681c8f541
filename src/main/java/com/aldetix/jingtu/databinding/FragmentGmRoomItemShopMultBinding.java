/*
 * Declares the fields and entry points of the multi-select item shop layout binding: a select-all
 * check box, an included item list, a top line image, a delete row and a confirm text. It also
 * holds the bindable view and view model, which a concrete subclass fills through its setters. The
 * inflate and bind factories all pass the fragment_gm_room_item_shop_mult layout id to the
 * library, which returns the concrete binding for that layout.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel;

public abstract class FragmentGmRoomItemShopMultBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final IncludeItemRvBinding includeItemRv;
    @NonNull
    public final ImageView ivTopLine;
    @NonNull
    public final LinearLayout layoutDelete;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Both variables are written through the subclass setters; the getters below only read them
     * back.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected BaseItemViewModel mVm;

    /**
     * The local field count tells the base class how many observed slots the subclass registers.
     */
    protected FragmentGmRoomItemShopMultBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll, IncludeItemRvBinding includeItemRv, ImageView ivTopLine, LinearLayout layoutDelete, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.includeItemRv = includeItemRv;
        this.ivTopLine = ivTopLine;
        this.layoutDelete = layoutDelete;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setVm(@Nullable BaseItemViewModel vm);

    @Nullable
    public BaseItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentGmRoomItemShopMultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGmRoomItemShopMultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGmRoomItemShopMultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gm_room_item_shop_mult, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGmRoomItemShopMultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGmRoomItemShopMultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (FragmentGmRoomItemShopMultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gm_room_item_shop_mult, null, false, component);
    }
    @NonNull
    public static FragmentGmRoomItemShopMultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGmRoomItemShopMultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class matching the given root view.
        return (FragmentGmRoomItemShopMultBinding)bind(component, view, R.layout.fragment_gm_room_item_shop_mult);
    }
}
