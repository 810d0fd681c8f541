/*
 * Implements the add-goods screen binding: it maps the inflated views into a seven-slot array,
 * then keeps them in step with the vm variable through a bitmask of dirty flags. Setters and
 * observed changes set bits and request a rebind; executeBindings later takes and clears the bits
 * under the lock and reapplies only the parts whose mask overlaps them. From vm it wires the
 * start-search click listener, passes vm into the two included bindings, and shows or hides the
 * search include according to vm.isSearchBarShown, whose LiveData it re-registers on each relevant
 * pass.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGmItemsShopAddGoodsBindingImpl extends FragmentGmItemsShopAddGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array: slot 0 the root, 1 the start-search image, 2 and 3
        // the includes, 4 to 6 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes are children of slot 0 and are stored at slots 2 and 3, in the same order
        // as their layout names.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search", "include_item_rv"},
            new int[] {2, 3},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search,
                com.aldetix.jingtu.R.layout.include_item_rv});
        // Views reached by ID, with their slots; executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_title, 4);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.cb_select_all, 5);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentGmItemsShopAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGmItemsShopAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching ids 0 to 2 in onFieldChange; the
        // casts rely on the slot layout set in the static block.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[3]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[4]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so they were located by their tags; those tags
        // are reset to null once mapped.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        setRootTag(root);
        // Schedules the first full bind, so the views get their initial state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by the invalidate-all bit 0x20,
                // which lies in both masks 0x28 and 0x2c, so the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's flags; the includes are asked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable, 5 the id of the "view" variable
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of both masks in executeBindings, so a new vm reapplies the
            // listener, the includes' vm and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no bit is set and no rebind requested, since executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both includes observe their LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which registered source changed: 0 and 1 the includes, 2 the
        // isSearchBarShown LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 2 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, sets a bit; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        // Example: the LiveData emits, bit 0x4 is set; 0x4 & 0x28 is 0 so the listener block is
        // skipped, while 0x4 & 0x2c is nonzero so only the visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change arriving while binding runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel vm = mVm;
        int ivStartSearchVfalseVISIBLEVGONE = 0;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;

        // 0x28 is vm or invalidate-all: the listener and the includes' vm depend only on vm.
        if ((dirtyFlags & 0x28L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with setValue retargeting
                // it at the current vm; with vm null the local stays null, which clears the click
                // listener below.
                if (vm != null) {
                    // read vm::toStartSearch
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // 0x2c adds the LiveData bit 0x4 to the vm and invalidate-all bits.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Moves the observation in slot 2 to the current LiveData, or drops it when vm is
                // null, so later emissions reach onChangeVmIsSearchBarShown.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                // read vm.isSearchBarShown.getValue()
                vmIsSearchBarShownGetValue = ((vmIsSearchBarShown != null) ? vmIsSearchBarShown.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue())
                boolean vmIsSearchBarShownGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);

            if((dirtyFlags & 0x2cL) != 0) {
                if(vmIsSearchBarShownGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                ivStartSearchVfalseVISIBLEVGONE = ((vmIsSearchBarShownGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The includes receive the same vm; their own flags then drive their bindings.
            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Applied to the search include's root: a null vm, null LiveData or null value unboxes
            // to false and gives GONE, true gives VISIBLE.
            this.includeSearch.getRoot().setVisibility(ivStartSearchVfalseVISIBLEVGONE);
        }
        // Runs after vm has been handed down, so the includes bind against the current vm in this
        // same pass.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel value;
        /**
         * Returns null when value is null, so setOnClickListener receives null and no listener
         * bound to an earlier vm remains.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods.GmItemShopAddGoodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the vm; value is non-null here, because setValue
            // returns null for a null vm and such a listener is never attached.
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): includeItemRv
        flag 2 (0x4L): vm.isSearchBarShown
        flag 3 (0x8L): vm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.isSearchBarShown.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isSearchBarShown.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
