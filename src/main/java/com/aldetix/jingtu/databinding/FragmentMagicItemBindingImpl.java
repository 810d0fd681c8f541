/*
 * Binds a view model's item LiveData to three text views of a magic-item layout and exposes the
 * other views as plain references. Three things set bits in mDirtyFlags: setVm or setVariable,
 * invalidateAll, and a LiveData change reported through onFieldChange. requestRebind later runs
 * executeBindings, which takes and clears those bits. It then re-registers the observer on
 * vm.getItem() and writes the item's type, rarity and weight. Every access to mDirtyFlags is
 * guarded by synchronized(this), so bits set by setters or callbacks are not lost while a pass
 * runs.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldetix.jingtu.R;

public class FragmentMagicItemBindingImpl extends FragmentMagicItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id without a binding expression to its slot in the bindings array.
        // mapBindings fills slots 0 to 3 from the root and the tagged views, so these ids start at
        // 4, and the highest slot, 12, is why 13 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.edt_desc, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.layout_explain, 8);
        sViewsWithIds.put(R.id.tv_explain, 9);
        sViewsWithIds.put(R.id.layout_secret, 10);
        sViewsWithIds.put(R.id.tv_secret, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMagicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMagicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding tracks, matching the single LiveData
        // slot 0 used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on, leaving these views' tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.tvRarity.setTag(null);
        this.tvType.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the text views are written even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 marks everything stale, and the 0x7 mask in
                // executeBindings treats it like any other bit.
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the vm variable itself as changed, so the next pass reads getItem()
            // again and moves the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.item LiveData registered in executeBindings, and it is the only
                // slot the constructor declared.
                return onChangeVmItem((androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItem(androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel> VmItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a LiveData change reports. Setting bit 0x1 and returning true
            // makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being set leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemType = null;
        androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel> vmItem = null;
        com.aldetix.jingtu.data.model.both.ItemModel vmItemGetValue = null;
        com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel vm = mVm;
        int vmItemWeight = 0;
        java.lang.String vmItemWeightString = null;
        java.lang.String vmItemRarity = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
            // Runs even when vmItem is null, which drops the observer on any previous LiveData so
            // a replaced view model stops updating these views.
            updateLiveDataRegistration(0, vmItem);


            if (vmItem != null) {
                // read vm.item.getValue()
                vmItemGetValue = vmItem.getValue();
            }


            // With a null vm, item or value, type and rarity stay null and clear their views,
            // while weight stays 0 and shows "0". A weight of 25 shows "25".
            if (vmItemGetValue != null) {
                // read vm.item.getValue().getType()
                vmItemType = vmItemGetValue.getType();
                // read vm.item.getValue().getRarity()
                vmItemRarity = vmItemGetValue.getRarity();
                // read vm.item.getValue().getWeight()
                vmItemWeight = vmItemGetValue.getWeight();
            }


                // read Integer.toString(vm.item.getValue().getWeight())
                vmItemWeightString = Integer.toString(vmItemWeight);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvRarity, vmItemRarity);
            TextViewBindingAdapter.setText(this.tvType, vmItemType);
            TextViewBindingAdapter.setText(this.tvWeight, vmItemWeightString);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
