/*
 * Concrete binding for fragment_gm_test_homepage. The public constructor calls mapBindings, which
 * walks the view tree and fills an array using sViewsWithIds, a table mapping each view ID to an
 * array slot. The private constructor then casts those slots into the five fields of the base
 * class and keeps slot 0 as the root RelativeLayout. A bit-flag field, mDirtyFlags, records
 * pending work under the object's lock. invalidateAll sets it and requestRebind schedules
 * executeBindings, which only resets it to zero. setVm stores the model without marking anything,
 * and onFieldChange always reports no change.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentGmTestHomepageBindingImpl extends FragmentGmTestHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so IDs map to slots 1 through 5, giving six slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_jingtu_rule, 1);
        sViewsWithIds.put(R.id.layout_start_test, 2);
        sViewsWithIds.put(R.id.tv_support_value, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGmTestHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 plus five views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGmTestHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot assigned in sViewsWithIds. For example, iv_back at
        // slot 5 becomes the first view argument, and tv_to_jingtu_rule at slot 1 the last. The 0
        // passed before them is the local field count, meaning no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root, so the view
        // and binding stay linked.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction marks the binding dirty and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets. It replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use.
            // This returns true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable ID is recognized. Any other ID returns false and leaves state
        // untouched.
        boolean variableSet = true;
        // 6 is the generated variable id of "vm"
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel Vm) {
        // Assigning the model sets no dirty flag and calls no requestRebind, so setVm by itself
        // triggers no executeBindings pass.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock is all this pass does, so hasPendingBindings turns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
