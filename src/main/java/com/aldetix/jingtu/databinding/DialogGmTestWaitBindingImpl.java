/*
 * Keeps tvNeedTime in step with the wait view model's leavedTime LiveData. setVm stores the model,
 * marks flag 0x2, notifies property 6 and requests a rebind; a LiveData update arrives through
 * onFieldChange and marks 0x1; invalidateAll marks 0x4. On the next executeBindings, any of these
 * bits makes it re-read vm.getLeavedTime(), re-register that LiveData in observer slot 0 and copy
 * its current value into tvNeedTime. The dirty word is read and written only under this object's
 * lock.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class DialogGmTestWaitBindingImpl extends DialogGmTestWaitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_rule, 2);
        // Slots 2 and 3 come from ids. Slot 1, tvNeedTime, has no entry here and is found by
        // mapBindings among the bound views; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_confirm, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGmTestWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGmTestWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNeedTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs rather than assigns, so a pending LiveData change (0x1) is kept alongside the
            // model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeavedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeavedTime(androidx.lifecycle.LiveData<java.lang.String> VmLeavedTime, int fieldId) {
        // Only fieldId 0 counts as a value change and sets bit 0x1; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a change that arrives during
            // the rest of this method sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLeavedTimeGet = null;
        com.aldetix.jingtu.ui.pages.player.gmtest.wait.GmTestWaitViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmLeavedTime = null;

        // 0x7 covers all three bits, so any cause leads to a full re-read. For example, with
        // dirtyFlags 0x1 after a LiveData update, the model is read again and its new value is
        // shown.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.leavedTime
                        vmLeavedTime = vm.getLeavedTime();
                    }
                    // Registering again on each pass moves the observer to the current model's
                    // LiveData; passing null when vm or leavedTime is null removes any earlier
                    // observer.
                    updateLiveDataRegistration(0, vmLeavedTime);


                    if (vmLeavedTime != null) {
                        // read vm.leavedTime.getValue()
                        vmLeavedTimeGet = vmLeavedTime.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its LiveData is null, vmLeavedTimeGet stays null and the text is
            // set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedTime, vmLeavedTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.leavedTime
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
