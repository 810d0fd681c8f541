/*
 * Wires a pick screen's view model into a layout with three included layouts: a search bar, a
 * capacity display and an item list. Six observable slots feed onFieldChange: three LiveData
 * values from the model and the three included bindings. Each change only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings snapshots and clears those bits and rereads
 * only the LiveData whose bits are set. It then pushes capacity values and the model into the
 * included bindings, switches visibility between the search include and view 1, and finally runs
 * the included bindings' own pending work.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUsItemsPickBindingImpl extends FragmentUsItemsPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The root (slot 0) holds the search include at slot 8, view 1 holds
        // the burden include at slot 7, and view 3 holds the list include at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {8},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_burden"},
            new int[] {7},
            new int[] {com.aldetix.jingtu.R.layout.include_item_burden});
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {9},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        // Only two views are placed by id: the money view at slot 5 and the refresh layout at slot
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.include_item_money, 5);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_refresh, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * A second money binding, built from slot 6; the shown code only assigns it.
     */
    @Nullable
    private final com.aldetix.jingtu.databinding.ItemItemMoneyBinding mboundView4;
    /**
     * Created on the first bind with a non-null model and reused afterwards; only the model it
     * targets is swapped.
     */
    @Nullable
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentUsItemsPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemsPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching cases 0 through 5 in onFieldChange. The money layout is
        // wrapped with its own bind call rather than registered with setContainedBinding, so
        // invalidateAll, hasPendingBindings and setLifecycleOwner here never reach it. It is null
        // when slot 5 was not filled.
        super(bindingComponent, root, 6
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[7]
            , (bindings[5] != null) ? com.aldetix.jingtu.databinding.ItemItemMoneyBinding.bind((android.view.View) bindings[5]) : null
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[9]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            );
        // Only these three included bindings are linked to this one.
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        this.ivStartSearch.setTag(null);
        this.layoutMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Null when slot 6 was not filled.
        this.mboundView4 = (bindings[6] != null) ? com.aldetix.jingtu.databinding.ItemItemMoneyBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x144, 0x140, 0x150 and 0x160),
                // so this single bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        includeBurden.invalidateAll();
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three linked includes still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBurden.hasPendingBindings()) {
            return true;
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
        // Ids 6 and 5 are the only variables; any other id returns false.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is also part of every mask. A new model therefore rereads all three LiveData
            // values, rebuilds the click listener and pushes the model into the list and search
            // includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the three linked includes so their LiveData is observed against the same
        // owner.
        includeBurden.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2, 4 and 5 match the updateLiveDataRegistration calls in executeBindings, and the
        // other slots are the included bindings. An unknown id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBurden((com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) object, fieldId);
            case 2 :
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 4 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, 0x2 or 0x8; the included bindings
                    // refresh through executeBindingsOn at the end of each pass.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change (fieldId 0) counts; returning true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityMax(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands mid-pass sets
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        java.lang.Integer vmBagCapacityUsedGetValue = null;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityMax = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityUsed = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewVISIBLEViewGONE = 0;
        java.lang.Integer vmBagCapacityMaxGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewGONEViewVISIBLE = 0;
        com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel vm = mVm;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;

        // 0x144 combines the invalidate-all, model and bagCapacityUsed bits. For example, when
        // only bagCapacityUsed emits, the flags are 0x4: this block and the setCapacityUsed call
        // run, while the 0x140, 0x150 and 0x160 blocks are skipped.
        if ((dirtyFlags & 0x144L) != 0) {



                if (vm != null) {
                    // read vm.bagCapacityUsed
                    vmBagCapacityUsed = vm.getBagCapacityUsed();
                }
                // Registers slot 2. With a null model the argument is null, which ends any
                // previous observation.
                updateLiveDataRegistration(2, vmBagCapacityUsed);


                if (vmBagCapacityUsed != null) {
                    // read vm.bagCapacityUsed.getValue()
                    vmBagCapacityUsedGetValue = vmBagCapacityUsed.getValue();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                // setValue returns null for a null model, but it only runs here when vm is
                // non-null, so the installed listener always holds a model. When vm is null the
                // variable stays null and the click listener is cleared below.
                if (vm != null) {
                    // read vm.toStartSearch()
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // safeUnbox turns a null Boolean into false. With no model, or no value yet, the search
        // include ends up GONE and view 1 VISIBLE.
        if ((dirtyFlags & 0x150L) != 0) {



                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Registers slot 4, or drops the old observation when the model is null.
                updateLiveDataRegistration(4, vmIsSearchBarShown);


                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
            if((dirtyFlags & 0x150L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x160L) != 0) {



                if (vm != null) {
                    // read vm.bagCapacityMax
                    vmBagCapacityMax = vm.getBagCapacityMax();
                }
                // Registers slot 5, or drops the old observation when the model is null.
                updateLiveDataRegistration(5, vmBagCapacityMax);


                if (vmBagCapacityMax != null) {
                    // read vm.bagCapacityMax.getValue()
                    vmBagCapacityMaxGetValue = vmBagCapacityMax.getValue();
                }
        }

        if ((dirtyFlags & 0x160L) != 0) {

            // May pass null when the model or its LiveData value is missing.
            this.includeBurden.setCapacityMax(vmBagCapacityMaxGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.includeBurden.setCapacityUsed(vmBagCapacityUsedGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            // A null listener here removes any earlier one.
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The two visibilities are always opposite: true gives the search include VISIBLE and
            // view 1 GONE, and false gives the reverse.
            this.includeSearch.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownViewGONEViewVISIBLE);
        }
        // Runs after the setters above so the included layouts bind the values pushed in this same
        // pass.
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; one listener instance is kept and this field is replaced
         * on each rebind.
         */
        private com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel value;
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemViewModel value) {
            this.value = value;
            // Returning null instead of this lets a null model clear the click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's toStartSearch.
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): includeBurden
        flag 2 (0x4L): vm.bagCapacityUsed
        flag 3 (0x8L): includeItemRv
        flag 4 (0x10L): vm.isSearchBarShown
        flag 5 (0x20L): vm.bagCapacityMax
        flag 6 (0x40L): vm
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !safeUnbox(vm.isSearchBarShown.getValue())
        flag 10 (0x400L): safeUnbox(vm.isSearchBarShown.getValue())
        flag 11 (0x800L): !safeUnbox(vm.isSearchBarShown.getValue())
        flag 12 (0x1000L): safeUnbox(vm.isSearchBarShown.getValue())
    flag mapping end*/
}
