package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the shared item list: the RecyclerView gets vm.itemAdapter and vm.itemDecoration when vm
 * is set, and vm.filteredItems whenever that list changes.
 */
public class IncludeItemRvBindingImpl extends IncludeItemRvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeItemRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout, 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeItemRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the filteredItems LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItem.setTag(null);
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
        // Id 6 is vm, as in the other item includes.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilteredItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilteredItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> VmFilteredItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> vmFilteredItems = null;
        java.util.List<java.lang.Object> vmFilteredItemsGetValue = null;
        com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter vmItemAdapter = null;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter and decoration are read only when vm is replaced or on the first pass.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.itemAdapter
                        vmItemAdapter = vm.getItemAdapter();
                        // read vm.itemDecoration
                        vmItemDecoration = vm.getItemDecoration();
                    }
                }

                if (vm != null) {
                    // read vm.filteredItems
                    vmFilteredItems = vm.getFilteredItems();
                }
                updateLiveDataRegistration(0, vmFilteredItems);

                if (vmFilteredItems != null) {
                    // read vm.filteredItems.getValue()
                    vmFilteredItemsGetValue = vmFilteredItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter is set before the list, so a list bound in the same pass meets it.
            this.rvItem.setAdapter(vmItemAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItem, vmItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Before vm is set there is no list to hand on.
            if (vmFilteredItemsGetValue != null) {
                com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItem, vmFilteredItemsGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filteredItems
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
