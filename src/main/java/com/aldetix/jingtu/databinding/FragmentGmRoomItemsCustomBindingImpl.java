/*
 * Binds a custom items fragment layout to a GmItemCustomViewModel. The layout holds an included
 * search bar, an included item list inside a refresh layout, add, filter and multi-select icons,
 * and a search button whose click goes to the model's toStartSearch. Setters and change callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes the bits and updates
 * only what they cover. The model's isSearchBarShown LiveData, observed in slot 2, switches
 * between showing the search bar and the row at index 1. The included bindings run their own
 * pending work after receiving the model.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGmRoomItemsCustomBindingImpl extends FragmentGmRoomItemsCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at index 0 includes the search bar as slot 4, and the refresh
        // layout at index 3 includes the list as slot 5. The icons with ids take slots 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {4},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search});
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {5},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_add, 6);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 7);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_mult_select, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentGmRoomItemsCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomItemsCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the two includes and the LiveData. Slots 1 and 2 appear in
        // neither table and are reached through binding tags. The casts follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Contained includes send their rebind requests to this binding, so they run within its
        // pass.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // The tags only served mapBindings and are cleared now that the fields hold the views.
        // setRootTag attaches this binding to the root for later lookup.
        this.ivStartSearch.setTag(null);
        this.layoutRefresh.setTag(null);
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
                // Bit 0x20 sits in both 0x2c and 0x28, so the next pass runs every branch and
                // recomputes everything.
                mDirtyFlags = 0x20L;
        }
        includeSearch.invalidateAll();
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
        // The search include is checked before the list, and the first one with pending work
        // returns true.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 = vm, 5 = view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 6 and 5 return false, since the layout declares only those two variables.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new model refreshes the listener, LiveData
            // registration, visibility and the includes' vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stored for getView only; it sets no dirty bit and triggers no rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets the includes observe LiveData alongside this binding's
        // isSearchBarShown registration.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes and 2 is the LiveData registered in executeBindings.
        // Returning true requests a rebind.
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
    // field id 0 is BR._all
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Bit 0x1 matches neither mask, so this pass only re-executes the includes.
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
        if (fieldId == 0) {
            // Bit 0x4 is in 0x2c only, so a LiveData update changes visibility but not the vm or
            // listener.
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
        synchronized(this) {
            // Any change made during the pass lands as new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSearchBarShownGoneviewGoneviewVisibleVm = 0;
        java.lang.Boolean vmIsSearchBarShownGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmIsSearchBarShownGoneviewInt1GoneviewInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet = false;
        com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel vm = mVm;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;

        // Entered for vm, LiveData or full-invalidate bits. Only vm or full invalidate rebuilds
        // the listener.
        if ((dirtyFlags & 0x2cL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                // A null vm leaves the listener null, which removes the button's handler below.
                if (vm != null) {
                    // reuse the cached listener, pointed at the current vm
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener) == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm);
                }
            }

                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Slot 2 follows the current LiveData; passing null when there is none stops
                // observing the old one.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.get()
                    vmIsSearchBarShownGet = vmIsSearchBarShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGet);
            if((dirtyFlags & 0x2cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.get()) ? View.GONE : View.VISIBLE
                vmIsSearchBarShownGoneviewInt1GoneviewInt0 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.get()) ? View.VISIBLE : View.GONE
                vmIsSearchBarShownGoneviewGoneviewVisibleVm = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Here the search button's listener is set in the same block as the includes' vm, so all
        // three change together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // Example: true shows the search include and hides mboundView1. False or any null along
        // the chain (safeUnbox yields false) hides the search bar and shows the row.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownGoneviewGoneviewVisibleVm);
            this.mboundView1.setVisibility(vmIsSearchBarShownGoneviewInt1GoneviewInt0);
        }
        // The includes execute last so they bind with the model just given to them.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel value;
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model most recently set.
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
        flag 4 (0x10L): view
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): vm.isSearchBarShown.get() is false
        flag 7 (0x80L), flag 9 (0x200L): vm.isSearchBarShown.get() is true
    flag mapping end*/
}
