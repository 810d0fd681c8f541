/*
 * Binds the shop-sell fragment layout to a UsItemShopSellViewModel and three included
 * sub-bindings, using the same dirty-bit scheme as the shop binding with fewer inputs. setVm, a
 * new bag-capacity value or an include change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, then pushes capacity values into the burden include
 * and the view model into the list and money includes. There is no search toggle and no click
 * listener here.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel;

public class FragmentUsItemShopSellBindingImpl extends FragmentUsItemShopSellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots in all. The root (slot 0) holds the burden and list includes in slots 3 and 4,
        // slot 1 holds the money include in slot 2, and the back and filter icons take slots 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_burden", "include_item_rv"},
            new int[] {3, 4},
            new int[] {R.layout.include_item_burden,
                R.layout.include_item_rv});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_money"},
            new int[] {2},
            new int[] {R.layout.include_item_money});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUsItemShopSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemShopSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[3]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[4]
            , (com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeMoney);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask below contains (0x6c, 0x64, 0x68, 0x60).
                // Setting it alone therefore recomputes everything.
                mDirtyFlags = 0x40L;
        }
        includeMoney.invalidateAll();
        includeBurden.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMoney.hasPendingBindings()) {
            return true;
        }
        if (includeBurden.hasPendingBindings()) {
            return true;
        }
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6: vm
                if (6 == variableId) {
            setVm((UsItemShopSellViewModel) variable);
            return true;
        }
        else {
            return false;
        }
    }

    public void setVm(@Nullable UsItemShopSellViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is inside masks 0x64, 0x68 and 0x60, so a new model rereads both capacities
            // and is handed on to the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMoney.setLifecycleOwner(lifecycleOwner);
        includeBurden.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers differ from the shop binding: 2 is capacity used and 3 is capacity max,
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMoney((com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBurden((com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) object, fieldId);
            case 2 :
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.aldetix.jingtu.databinding.IncludeItemMoneyBinding IncludeMoney, int fieldId) {
        // Only fieldId 0 marks the include dirty. Bits 0x1, 0x2 and 0x10 appear in no
        // executeBindings mask, so they only keep hasPendingBindings true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBurden(com.aldetix.jingtu.databinding.IncludeItemBurdenBinding IncludeBurden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityUsed(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityUsed, int fieldId) {
        // Bit 0x4 is in mask 0x64. A new used value recomputes and pushes only the used count,
        // leaving the maximum untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityMax(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so changes during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmBagCapacityUsedGet = null;
        java.lang.Integer vmBagCapacityMaxGet = null;
        com.aldetix.jingtu.ui.pages.player.room.items.shopsell.UsItemShopSellViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityUsedGetPropertyOf = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityMaxGetPropertyOf = null;

        // 0x6c combines used (0x4), max (0x8), vm (0x20) and full reset (0x40).
        if ((dirtyFlags & 0x6cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.bagCapacityUsed
                    vmBagCapacityUsedGetPropertyOf = (vm != null) ? vm.getBagCapacityUsed() : null;
                    // Moves the slot-2 observer to the current LiveData, or removes it when vm or
                    // the LiveData is null.
                    updateLiveDataRegistration(2, vmBagCapacityUsedGetPropertyOf);
                    vmBagCapacityUsedGet = (vmBagCapacityUsedGetPropertyOf != null) ? vmBagCapacityUsedGetPropertyOf.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.bagCapacityMax
                    vmBagCapacityMaxGetPropertyOf = (vm != null) ? vm.getBagCapacityMax() : null;
                    updateLiveDataRegistration(3, vmBagCapacityMaxGetPropertyOf);
                    vmBagCapacityMaxGet = (vmBagCapacityMaxGetPropertyOf != null) ? vmBagCapacityMaxGetPropertyOf.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.includeBurden.setCapacityMax(vmBagCapacityMaxGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.includeBurden.setCapacityUsed(vmBagCapacityUsedGet);
        }
        // 0x60 is vm or full reset only, so capacity changes alone do not hand the model to the
        // includes again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeMoney.setVm(vm);
        }
        // Flushes each include's pending bindings in the same pass, after its inputs are set.
        executeBindingsOn(includeMoney);
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeItemRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMoney
        flag 1 (0x2L): includeBurden
        flag 2 (0x4L): vm.bagCapacityUsed
        flag 3 (0x8L): vm.bagCapacityMax
        flag 4 (0x10L): includeItemRv
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
