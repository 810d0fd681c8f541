/*
 * Binds the bag-to-storage items layout, which embeds two included layouts, a filter and an item
 * list, each with a binding of its own. The included bindings are observed as local fields 0 and
 * 1, and invalidation, lifecycle owner and pending checks are all forwarded to both. Setting the
 * view model raises a dirty bit and requests a rebind; executeBindings then hands the model to the
 * item list binding and runs both included bindings. Bits in mDirtyFlags record what changed: 0x1
 * filter, 0x2 item list, 0x4 view model, 0x8 full invalidate.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class FragmentRoomRoleItemsBagToStorageBindingImpl extends FragmentRoomRoleItemsBagToStorageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root LinearLayout, 1 RelativeLayout, 2 filter include, 3 item list
        // include, 4 back image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 puts include_item_rv inside the root with its binding in slot 3; the next call
        // puts include_item_filter inside slot 1's layout with its binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_rv"},
            new int[] {3},
            new int[] {R.layout.include_item_rv});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_filter"},
            new int[] {2},
            new int[] {R.layout.include_item_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentRoomRoleItemsBagToStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRoomRoleItemsBagToStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two included bindings that onFieldChange handles as
        // fields 0 and 1.
        super(bindingComponent, root, 2
                , (com.aldetix.jingtu.databinding.IncludeItemFilterBinding) bindings[2]
                , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Registers each included binding as contained in this one, so that their rebinds run
        // under this binding.
        setContainedBinding(this.includeFilter);
        setContainedBinding(this.includeItemRv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // A full invalidate must reach the includes too; otherwise only this binding's own bits
        // would be set.
        includeFilter.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here; the includes are checked only
        // once this binding's own bits are clear.
        if (includeFilter.hasPendingBindings()) {
            return true;
        }
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemMyBagToStorageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemMyBagToStorageViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 marks the model as changed; notifyPropertyChanged informs observers of the
            // vm property, and the rebind lets executeBindings pass the model on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings use the same lifecycle as this one.
        includeFilter.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilter((com.aldetix.jingtu.databinding.IncludeItemFilterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilter(com.aldetix.jingtu.databinding.IncludeItemFilterBinding IncludeFilter, int fieldId) {
        // Only field ID 0 from an include marks it dirty; any other ID is ignored and reported as
        // no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage.ItemMyBagToStorageViewModel vm = mVm;
        // 0xc covers the model bit 0x4 and the invalidate bit 0x8; after setVm the flags are 0x4,
        // 0x4 & 0xc is nonzero and vm is pushed, while a lone filter change (0x1) skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeItemRv.setVm(vm);
        }
        // Both included bindings are run on every pass, whichever bits were set.
        executeBindingsOn(includeFilter);
        executeBindingsOn(includeItemRv);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFilter
        flag 1 (0x2L): includeItemRv
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
