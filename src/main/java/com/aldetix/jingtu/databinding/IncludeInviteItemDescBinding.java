/*
 * Declares the data binding type for include_invite_item_desc, holding seven LinearLayout views.
 * The static inflate and bind methods go through ViewDataBinding, which creates the concrete
 * subclass for this layout; the overloads without a component use DataBindingUtil's default
 * component, and the component-taking overloads are deprecated.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

/**
 * Abstract: instances come from inflateInternal or bind, which choose the concrete class for the
 * layout id.
 */
public abstract class IncludeInviteItemDescBinding extends ViewDataBinding {
    public final LinearLayout layoutChuxinbaoxia;
    public final LinearLayout layoutJc1;
    public final LinearLayout layoutJc2;
    public final LinearLayout layoutJc3;
    public final LinearLayout layoutJc4;
    public final LinearLayout layoutJc5;
    public final LinearLayout layoutJc6;
    /**
     * Takes the seven layouts already found by the subclass and stores them; the first three
     * arguments go to ViewDataBinding unchanged.
     */
    protected IncludeInviteItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutChuxinbaoxia, LinearLayout layoutJc1, LinearLayout layoutJc2, LinearLayout layoutJc3, LinearLayout layoutJc4, LinearLayout layoutJc5, LinearLayout layoutJc6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChuxinbaoxia = layoutChuxinbaoxia;
        this.layoutJc1 = layoutJc1;
        this.layoutJc2 = layoutJc2;
        this.layoutJc3 = layoutJc3;
        this.layoutJc4 = layoutJc4;
        this.layoutJc5 = layoutJc5;
        this.layoutJc6 = layoutJc6;
    }
    public static IncludeInviteItemDescBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeInviteItemDescBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and returns its binding; attachToRoot controls
        // whether the view is added to root.
        return ViewDataBinding.<IncludeInviteItemDescBinding>inflateInternal(inflater, R.layout.include_invite_item_desc, root, attachToRoot, component);
    }
    public static IncludeInviteItemDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeInviteItemDescBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<IncludeInviteItemDescBinding>inflateInternal(inflater, R.layout.include_invite_item_desc, null, false, component);
    }
    public static IncludeInviteItemDescBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeInviteItemDescBinding bind(View view, Object component) {
        // Binds an existing view by layout id and casts the result to this type, so the view must
        // come from include_invite_item_desc.
        return (IncludeInviteItemDescBinding)bind(component, view, R.layout.include_invite_item_desc);
    }
}
