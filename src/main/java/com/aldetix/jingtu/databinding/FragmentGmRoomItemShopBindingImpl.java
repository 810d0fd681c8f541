/*
 * Binds a fragment layout to a GmItemShopViewModel. The layout holds an included search bar, an
 * included item list inside a refresh layout and a search button. Setters and change callbacks
 * only record bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The model's
 * isSearchBarShown LiveData, observed in slot 2, decides whether the search bar or the row at
 * index 1 is visible. The model is also pushed into both included bindings, which run their own
 * pending work at the end of each pass.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGmRoomItemShopBindingImpl extends FragmentGmRoomItemShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the bound views. The root at index 0 includes the search bar as slot
        // 4, and the refresh layout at index 3 includes the list as slot 5, so those two slots
        // hold child bindings rather than views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {4},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search});
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {5},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        // Views with ids take slots 6 to 10. Slots 1 and 2 have no entry in either table and are
        // reached through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_is_shop_opened, 6);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.cb_is_shop_opened, 7);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_add, 8);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 9);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_mult_select, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentGmRoomItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the two included bindings and the LiveData.
        // Each cast must match the slot layout above and the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[7]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Marking the included bindings as contained ties their rebind requests to this binding,
        // so they are executed within its pass.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the fields hold them. setRootTag then attaches this binding to the root so
        // it can be looked up from that view.
        this.ivStartSearch.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a full first bind so the views reflect the variables before they are drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is the full-invalidate bit and falls inside both masks 0x2c and 0x28 in
        // executeBindings, so every branch runs on the next pass. Assigning rather than OR-ing
        // replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding has dirty bits.
            // They are checked in that order, and the first hit returns true.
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

    // variable ids: 6 = vm, 5 = view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 or 5 returns false, telling a caller that sets variables by id that
        // this layout has no such variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel Vm) {
        // Bit 0x8 lies in both masks. A new model therefore reloads the listener, the LiveData
        // registration, the visibility and the includes' vm on the next pass.
        // notifyPropertyChanged(6) tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is only stored for getView. No dirty bit is set, so this alone never causes a
        // rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as this binding, whose isSearchBarShown registration also relies on it.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 and 1 for the includes, 2 for the
        // LiveData registered in executeBindings. Other ids return false. Returning true asks for
        // a rebind.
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
        // Only a whole-object change sets bit 0x1. Bit 0x1 lies outside 0x2c and 0x28, so the
        // resulting pass skips this binding's own work and only re-executes the includes.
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
            synchronized(this) {
                    // Bit 0x4 lies in 0x2c but not 0x28. A new LiveData value therefore recomputes
                    // visibility without touching the listener or the includes' vm.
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
            // Snapshotting and clearing the flags under the lock means a change arriving mid-pass
            // sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSearchBarShownGoneviewGoneviewVisibleVm = 0;
        java.lang.Boolean vmIsSearchBarShownGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet = false;
        int vmIsSearchBarShownGoneviewViewVisibleVmGoneInt1 = 0;
        com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel vm = mVm;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;

        // 0x2c covers vm (0x8), the LiveData value (0x4) and full invalidate (0x20). The listener
        // is rebuilt only for 0x28, while the LiveData is read for any of the three.
        if ((dirtyFlags & 0x2cL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                // With a null vm the listener stays null, so the button gets no handler rather
                // than one aimed at an old model.
                if (vm != null) {
                    // reuse the cached listener, pointed at the current vm
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener) == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm);
                }
            }

                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Registering under slot 2 moves observation to the current LiveData. When vm or
                // its LiveData is null, the null argument drops the earlier observer.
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
                vmIsSearchBarShownGoneviewViewVisibleVmGoneInt1 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.get()) ? View.VISIBLE : View.GONE
                vmIsSearchBarShownGoneviewGoneviewVisibleVm = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The includes receive the model only when vm changed or on full invalidate, not on every
        // LiveData change.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
        }
        // Worked case: a true value makes the search include VISIBLE and mboundView1 GONE. False,
        // or a null vm, LiveData or value (safeUnbox turns null into false), gives the reverse.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownGoneviewGoneviewVisibleVm);
            this.mboundView1.setVisibility(vmIsSearchBarShownGoneviewViewVisibleVmGoneInt1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener here clears any handler set earlier.
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // The includes run their pending work last, after receiving the vm set above.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel value;
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model most recently given to setValue.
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
