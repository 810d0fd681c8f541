/*
 * Connects the item-shop fragment's layout to a UsShopItemViewModel and to four included
 * sub-bindings. The constructor maps the inflated view tree into numbered slots, registers the
 * includes and marks everything dirty. Setting the view model, a new value in one of its LiveData
 * fields, or a change in an include sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the values they
 * cover. Bag capacity goes to the burden include, the view model goes to the list, money and
 * search includes and backs the search button's listener, and the search-bar flag switches which
 * of two views is visible.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel;

/**
 * Concrete binding that supplies the bit masks and view slots behind the abstract
 * FragmentUsItemShopBinding fields.
 */
public class FragmentUsItemShopBindingImpl extends FragmentUsItemShopBinding  {

    /**
     * Lists, for view slots 0, 1 and 3, which included layouts they contain and which slot each
     * include's binding fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots, the same count the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) holds the search include in slot 5 and the burden include in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search", "include_item_burden"},
            new int[] {5, 6},
            new int[] {R.layout.include_item_search,
                R.layout.include_item_burden});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_money"},
            new int[] {4},
            new int[] {R.layout.include_item_money});
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {7},
            new int[] {R.layout.include_item_rv});
        // Views that have ids but no bound expressions still get slots 8 to 11, so the constructor
        // can hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 8);
        sViewsWithIds.put(R.id.iv_sell, 9);
        sViewsWithIds.put(R.id.layout_shop_closed, 10);
        sViewsWithIds.put(R.id.iv_shop_close, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentUsItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 12-element array, then delegates to the private
        // constructor that reads the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[6]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[7]
            , (com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) bindings[4]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Marks each include as contained in this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeSearch);
        // Clears the marker tags the layout put on bound views, leaving the tags free once the
        // slots are mapped.
        this.ivStartSearch.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass computes every expression from the fully wired
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask in executeBindings contains it (0x2f0, 0x290,
                // 0x2a0, 0x280, 0x2c0). Assigning it alone, not OR-ing it in, therefore still
                // forces every value to be recomputed.
                mDirtyFlags = 0x200L;
        }
        includeMoney.invalidateAll();
        includeSearch.invalidateAll();
        includeBurden.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks each include in turn. Any pending work
        // anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMoney.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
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
        // Variable id 6 is vm and id 5 is view. Any other id returns false, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 6: vm, 5: view
        if (6 == variableId) {
            setVm((UsShopItemViewModel) variable);
        }
        else if (5 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is inside masks 0x290, 0x2a0, 0x280 and 0x2c0, so a new view model rereads both
     * capacities, the listener and the search-bar flag.
     */
    public void setVm(@Nullable UsShopItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * No expression in executeBindings reads mView, so this sets no dirty bit and requests no
     * rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData they observe follows this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMoney.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeBurden.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under. Ids 4, 5 and 6 match
        // the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBurden((com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) object, fieldId);
            case 2 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMoney((com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) object, fieldId);
            case 4 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Only fieldId 0 marks the include dirty. Bits 0x1 to 0x8 appear in no executeBindings
        // mask, so they only keep hasPendingBindings true until the next pass.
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
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.aldetix.jingtu.databinding.IncludeItemMoneyBinding IncludeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x290, so a new maximum rereads only the maximum and pushes it to the
     * burden include.
     */
    private boolean onChangeVmBagCapacityMax(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityUsed(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityMax = null;
        java.lang.Integer vmBagCapacityMaxGet = null;
        com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityUsed = null;
        java.lang.Integer vmBagCapacityUsedGet = null;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShownGet = null;
        java.lang.Boolean vmIsSearchBarShownGetBoolean = null;
        boolean vmIsSearchBarShownGetAndroidXDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetBoolean = false;
        int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
        int vmIsSearchBarShownViewVISIBLEViewGONE1 = 0;

        // 0x2f0 combines flags 4 to 7 and 9: any input that derives from the view model.
        if (
        // Read in dirty flags.
                (dirtyFlags & 0x2f0L) != 0) {



                // 0x290 covers a new maximum LiveData value (0x10), a new vm (0x80) or a full
                // reset (0x200).
                if ((dirtyFlags & 0x290L) != 0) {
                        // read vm.bagCapacityMax
                        vmBagCapacityMax = (vm != null) ? vm.getBagCapacityMax() : null;
                        // Moves the observer in slot 4 to the current LiveData, or drops it when
                        // that is null, so later values reach onFieldChange case 4.
                        updateLiveDataRegistration(4, vmBagCapacityMax);
                        // A null vm, a null LiveData or an unset value all yield null, and that
                        // null is still passed to the burden include.
                        vmBagCapacityMaxGet = (vmBagCapacityMax != null) ? vmBagCapacityMax.getValue() : null;
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        // read vm.bagCapacityUsed
                        vmBagCapacityUsed = (vm != null) ? vm.getBagCapacityUsed() : null;
                        updateLiveDataRegistration(5, vmBagCapacityUsed);
                        vmBagCapacityUsedGet = (vmBagCapacityUsed != null) ? vmBagCapacityUsed.getValue() : null;
                }
                if ((dirtyFlags & 0x280L) != 0) {

                        // One listener instance is reused and re-pointed at the current vm. With a
                        // null vm the local stays null, and the button's listener is removed.
                        if (vm != null) {
                                // read vm::toStartSearch
                                vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {

                        if (vm != null) {
                                // read vm.isSearchBarShown
                                vmIsSearchBarShownGet = vm.isSearchBarShown();
                        }
                        // Registers even when vm is null, which clears any observer left on a
                        // previous view model's LiveData.
                        updateLiveDataRegistration(6, vmIsSearchBarShownGet);


                        if (vmIsSearchBarShownGet != null) {
                                // read vm.isSearchBarShown.getValue()
                                vmIsSearchBarShownGetBoolean = vmIsSearchBarShownGet.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue())
                        vmIsSearchBarShownGetAndroidXDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetBoolean);
                    // safeUnbox turns a null flag into false. Bits 0x400 to 0x2000 record which
                    // branch was taken, but no later mask tests them.
                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(vmIsSearchBarShownGetAndroidXDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetBoolean) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                        vmIsSearchBarShownViewVISIBLEViewGONE = ((vmIsSearchBarShownGetAndroidXDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                        vmIsSearchBarShownViewVISIBLEViewGONE1 = ((vmIsSearchBarShownGetAndroidXDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Uses the same mask as the read step, so a value is pushed only in a pass that recomputed
        // it.
        if ((dirtyFlags & 0x290L) != 0) {

            this.includeBurden.setCapacityMax(vmBagCapacityMaxGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.includeBurden.setCapacityUsed(vmBagCapacityUsedGet);
        }
        // A new vm is handed to all three includes together with the click listener built above.
        if ((dirtyFlags & 0x280L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeMoney.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // Example: a flag of true makes the search include VISIBLE and mboundView1, which holds
        // the money include, GONE. False or null does the reverse.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE1);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
        }
        // Flushes each include's own pending bindings in this pass, after its inputs have been set
        // above.
        executeBindingsOn(includeMoney);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every rebind that covers
         * vm.
         */
        private UsShopItemViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(UsShopItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model's toStartSearch.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): includeBurden
        flag 2 (0x4L): includeItemRv
        flag 3 (0x8L): includeMoney
        flag 4 (0x10L): vm.bagCapacityMax
        flag 5 (0x20L): vm.bagCapacityUsed
        flag 6 (0x40L): vm.isSearchBarShown
        flag 7 (0x80L): vm
        flag 8 (0x100L): view
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
