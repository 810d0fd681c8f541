/*
 * Binds a fragment layout to a GmItemModViewModel. The view model is passed to two included
 * layouts, and a start-search image gets a click listener that forwards to the view model's
 * toStartSearch. A LiveData<Boolean> from isSearchBarShown decides which of the search include and
 * mboundView1 is visible. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose bits are set. The bits are 0x1 search include, 0x2 list include, 0x4 the
 * LiveData, 0x8 vm and 0x20 full invalidation.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGmRoomItemsModBindingImpl extends FragmentGmRoomItemsModBinding  {

    /**
     * Describes the two layouts included under the root view at slot 0; they fill binding slots 3
     * and 4, and mapBindings uses this to create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 8, so these views are found by id rather than by tag;
     * the slot numbers match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_item_search", "include_item_rv"},
            new int[] {3, 4},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search,
                com.aldetix.jingtu.R.layout.include_item_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_rom_price_limit_title, 5);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_rom_price_limit, 6);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_question, 7);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility is always set opposite to the search include's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resolves the inflated root into a 9-slot array of views and include bindings, then hands it
     * to the private constructor.
     */
    public FragmentGmRoomItemsModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 the root LinearLayout, 1 mboundView1, 2 ivStartSearch, 3 and 4 the include
     * bindings, 5 to 8 the id-mapped views. The 3 passed to super is the number of observable
     * local fields, matching cases 0 to 2 in onFieldChange.
     */
    private FragmentGmRoomItemsModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[4]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Marks both include bindings as children of this one, so their rebinds are driven from
        // this binding.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // The tags carried the layout's binding markers for mapBindings and are cleared once the
        // views are mapped.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, which both masks in executeBindings include, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it, because 0x20 alone already selects every update; both
     * includes are invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has unprocessed changes.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable id 6 goes to setVm and id 5 to setView; any other id is left unset and the method
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside both masks in executeBindings, so the next pass re-reads the LiveData,
     * rebuilds the listener and hands the new vm to both includes.
     */
    @Override
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Passes the same owner to both includes so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the search include, 1 the list include and 2 the LiveData registered in
     * executeBindings; a true return makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0 marks bit 0x1. That bit lies outside both masks in executeBindings, so it
     * starts a pass without changing this binding's own views.
     */
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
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
    /**
     * Bit 0x4 is inside mask 0x2c but not 0x28, so a new LiveData value only recomputes the two
     * visibilities and leaves the listener and the include view models alone.
     */
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits and causes another pass instead of being lost. Example: after setVm, dirtyFlags is 0x8,
     * and both 0x8 & 0x2c and 0x8 & 0x28 are nonzero, so every update below runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = false;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
        int vmIsSearchBarShownViewGONEViewVISIBLE = 0;
        com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel vm = mVm;

        // Mask 0x2c covers full invalidation, vm and LiveData changes.
        if ((dirtyFlags & 0x2cL) != 0) {

            // The cached OnClickListenerImpl is created once and then only retargeted to the
            // current vm.
            if ((dirtyFlags & 0x28L) != 0) {

                if (vm != null) {
                    // read vm::toStartSearch(android.view.View)
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                }
            }

                // With a null vm the LiveData reference stays null.
                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Re-registering slot 2 moves observation to the current vm's LiveData, or drops
                // it when null, so a previous vm's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
            if (androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

            // the search bar and mboundView1 are never shown together
            vmIsSearchBarShownViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            vmIsSearchBarShownViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null vm both includes receive null and the click listener is cleared, since the
        // local listener was never assigned.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // safeUnbox turns a null vm, a null LiveData or a null value into false, which gives a
        // GONE search include and a VISIBLE mboundView1.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE);
        }
        // The includes run last so they see the vm handed to them earlier in this same pass.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel value;
        /**
         * Returning null for a null vm makes setOnClickListener clear the listener rather than
         * install one with no target.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * executeBindings only calls setValue with a non-null vm, so any listener it installs has
         * a non-null value here.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toStartSearch(arg0); 
        }
    }
}
