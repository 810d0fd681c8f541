/*
 * Binds the storage-out card layout to a UsItemStorageViewModel, mapping the inflated views once
 * and refreshing them from the view model on demand. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the view groups whose mask matches. Four LiveData values are observed: money
 * amount, money unit, the other-server item list and the search-bar flag. Both included layouts
 * receive the same view model and lifecycle owner, and their own pending bindings are flushed at
 * the end of every pass.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common_base.views.recyclerview.GridSpaceItemDecoration;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter;

/**
 * Bit meanings are listed in the flag mapping at the bottom; each mask tested in executeBindings
 * is a union of those bits.
 */
public class FragmentUsItemsStorageOutCardBindingImpl extends FragmentUsItemsStorageOutCardBinding {

    /**
     * Declares that index 0 hosts the search include at binding slot 7 and index 4 hosts the list
     * include at slot 8; the size 15 matches the array length passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {7},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search});
        sIncludes.setIncludes(4, 
            new String[] {"include_item_rv"},
            new int[] {8},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        // Views located by resource id rather than by binding tag, each given a fixed slot from 9
        // to 14 that the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 9);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_mult_select, 10);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_refresh, 11);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_swipe_refresh, 12);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_select_role_notice, 13);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_invite_info, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout0;
    @NonNull
    private final android.widget.LinearLayout boundLayout1;
    @NonNull
    private final android.widget.LinearLayout boundLayout4;
    @NonNull
    private final android.widget.LinearLayout boundLayout5;
    /**
     * Created lazily on the first pass that has a view model, then reused; a new view model only
     * replaces its target.
     */
    @Nullable
    private OnClickListenerImpl startSearchClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * invalidate-all bit before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 15-slot array with tagged views, id-matched
     * views and included bindings, which the private constructor unpacks.
     */
    public FragmentUsItemsStorageOutCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemsStorageOutCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching localFieldId 0 to 5 in
        // onFieldChange; slots 3, 6 and 2 are tagged views and slots 7 to 14 come from sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[8]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Marks both included bindings as contained by this one, before any rebind is requested.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.ivStartSearch.setTag(null);
        this.boundLayout0 = (android.widget.LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout1 = (android.widget.LinearLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.boundLayout4 = (android.widget.LinearLayout) bindings[4];
        this.boundLayout4.setTag(null);
        this.boundLayout5 = (android.widget.LinearLayout) bindings[5];
        this.boundLayout5.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Only schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing is enough, because 0x100 is part of every mask tested in
        // executeBindings and so refreshes every view group.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well; otherwise they would rebind only when their own
        // flags change.
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty flags; the lock
        // guards mDirtyFlags against setters on other threads.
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
        // Id 6 routes to setVm and id 5 to setView; any other id changes nothing and returns
        // false, so the caller knows the variable is not used here.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel) variable);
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
     * Sets bit 0x40, which every mask in executeBindings includes, so a new view model refreshes
     * adapter, decoration, listener, visibilities and money text; notifyPropertyChanged(6) informs
     * observers of this binding.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
            case 1 :
                return onChangeVmMoneyUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 3 :
                return onChangeVmMyMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOtherServerStorageItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 5 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observed object: it sets its
     * bit and returns true. Any other fieldId is ignored and returns false.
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
    /**
     * Bit 0x2 lies in mask 0x14a, so a new unit rewrites only the money text.
     */
    private boolean onChangeVmMoneyUnit(androidx.lifecycle.LiveData<java.lang.String> VmMoneyUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x1, is in none of the masks of executeBindings; the include catches up
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also in 0x14a, so amount and unit changes share one text update.
     */
    private boolean onChangeVmMyMoney(androidx.lifecycle.LiveData<java.lang.String> VmMyMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0x150, which refreshes the list visibility and data but not the adapter.
     */
    private boolean onChangeVmOtherServerStorageItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerStorageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in 0x160, which only swaps visibility between the search include and
     * boundLayout1.
     */
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmMyMoney0 = null;
        com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerStorageItems = null;
        java.lang.String vmMoneyUnitGetValue = null;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;
        java.lang.String StringValueOfVmMyMoneyVmMoneyUnitGetValue = null;
        java.lang.String vmMyMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown = null;
        androidx.lifecycle.LiveData<java.lang.String> VmMoneyUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> VmMyMoney = null;
        GridSpaceItemDecoration vmItemDecoration = null;
        ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerStorageItemsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShown = false;
        int vmOtherServerStorageItemsGetValueSize = 0;
        boolean vmOtherServerStorageItemsEmpty = false;
        int otherServerItemsVisibility = 0;
        int includeSearchVisibility = 0;
        int boundLayout1Visibility = 0;

        // 0x17a is the union of the bits that require reading the view model: invalidate-all, vm,
        // search bar, items, amount and unit. An include-only change (0x1, 0x4) skips straight to
        // flushing the includes.
        if ((dirtyFlags & 0x17aL) != 0) {



                // read vm.moneyUnit
                VmMoneyUnit = null;
                // read vm.myMoney
                VmMyMoney = null;
            // Money text block (0x14a). Re-registering both LiveData swaps observers when vm is
            // replaced, and registering null when vm is null drops the old observation.
            if ((dirtyFlags & 0x14aL) != 0) {

                    if (vm != null) {
                        // read vm.moneyUnit
                        VmMoneyUnit = vm.getMoneyUnit();
                        // read vm.myMoney
                        VmMyMoney = vm.getMyMoney();
                    }

                    updateLiveDataRegistration(1, VmMoneyUnit);
                    updateLiveDataRegistration(3, VmMyMoney);


                    // The text is a fixed prefix, then the amount, then the unit, joined by Java
                    // string concatenation. For example, amount "120" and unit "G" give the prefix
                    // followed by "120G", and an absent value is written as "null".
                    if (dirtyFlags != 0) {
                        // read vm.moneyUnit.getValue()
                        vmMoneyUnitGetValue = VmMoneyUnit != null ? VmMoneyUnit.getValue() : null;
                        // read vm.myMoney.getValue()
                        vmMyMoneyGetValue = VmMyMoney != null ? VmMyMoney.getValue() : null;
                    }

                        // read ("财产 ") + (vm.myMoney.getValue())
                        StringValueOfVmMyMoneyVmMoneyUnitGetValue = ("财产 ") + (vmMyMoneyGetValue);
                        // read (("财产 ") + (vm.myMoney.getValue())) + (vm.moneyUnit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmMyMoney0 = (StringValueOfVmMyMoneyVmMoneyUnitGetValue) + (vmMoneyUnitGetValue);
                }
            // Block for objects taken directly from the view model (0x140): decoration, adapter
            // and click listener. They refresh only when vm is replaced or everything is
            // invalidated, never on a LiveData change.
            if ((dirtyFlags & 0x140L) != 0) {



                        if (vm != null) {
                            // read vm.itemDecoration
                            vmItemDecoration = vm.getItemDecoration();
                            // read vm.itemToOtherServerAdapter
                            vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();

                            if (startSearchClickListener == null) {
                                startSearchClickListener = new OnClickListenerImpl();
                            }
                            // vm is non-null here, so setValue retargets the shared listener and
                            // returns it.
                            vmToStartSearchAndroidViewViewOnClickListener = startSearchClickListener.setValue(vm);
                    }
            }
            // Item list block (0x150). A null LiveData, a null value and an empty list all give
            // size 0: for example, 0 items yields View.GONE and 3 items yields View.VISIBLE.
            if ((dirtyFlags & 0x150L) != 0) {



                // read vm.otherServerStorageItems
                VmOtherServerStorageItems = null;

                    if (vm != null) {
                        // read vm.otherServerStorageItems
                        VmOtherServerStorageItems = vm.getOtherServerStorageItems();
                    }

                    // Observing local field 4 makes each new list value set bit 0x10 through
                    // onChangeVmOtherServerStorageItems.
                    updateLiveDataRegistration(4, VmOtherServerStorageItems);


                    if (dirtyFlags != 0) {
                        // read vm.otherServerStorageItems.getValue()
                        vmOtherServerStorageItemsGetValue = VmOtherServerStorageItems != null ? VmOtherServerStorageItems.getValue() : null;
                    }


                    if ((dirtyFlags & 0x150L) != 0) {

                            // read vm.otherServerStorageItems.getValue().size()
                            vmOtherServerStorageItemsGetValueSize = ((vmOtherServerStorageItemsGetValue) != null) ? (vmOtherServerStorageItemsGetValue.size()) : (0);
                    }

                    // read vm.otherServerStorageItems.getValue().size() == 0
                    vmOtherServerStorageItemsEmpty = ((vmOtherServerStorageItemsGetValueSize) == (0)) ? (true) : (false);
                // Records the chosen branch in local bits above 0x100; these bits stay in the
                // local copy and are not written back to mDirtyFlags.
                if ((dirtyFlags & 0x150L) != 0) {
                    if(vmOtherServerStorageItemsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read vm.otherServerStorageItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        otherServerItemsVisibility = ((vmOtherServerStorageItemsEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Search bar block (0x160). safeUnbox turns a null Boolean into false, so with no view
            // model or no value the search include is hidden and boundLayout1 shown; true swaps
            // the two, so exactly one of them is visible.
            if ((dirtyFlags & 0x160L) != 0) {



                // read vm.isSearchBarShown
                VmIsSearchBarShown = null;

                    if (vm != null) {
                        // read vm.isSearchBarShown
                        VmIsSearchBarShown = vm.isSearchBarShown();
                    }

                    updateLiveDataRegistration(5, VmIsSearchBarShown);


                    if (dirtyFlags != 0) {
                        // read vm.isSearchBarShown.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShown = androidx.databinding.ViewDataBinding.safeUnbox(VmIsSearchBarShown != null ? VmIsSearchBarShown.getValue() : null);
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShown) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read vm.isSearchBarShown.getValue() ? View.GONE : View.VISIBLE
                    boundLayout1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read vm.isSearchBarShown.getValue() ? View.VISIBLE : View.GONE
                    includeSearchVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Both includes get the same vm. On a full pass the adapter is set here, before the 0x150
        // step below hands it the list.
        if ((dirtyFlags & 0x140L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            // When vm was null the listener variable stayed null, which removes the click handler.
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.includeSearch.getRoot().setVisibility(includeSearchVisibility);
            this.boundLayout1.setVisibility(boundLayout1Visibility);
        }
        // The section container and the list share one visibility value; the current list,
        // possibly null, is then passed to bindAdapterDataList.
        if ((dirtyFlags & 0x150L) != 0) {

            this.boundLayout5.setVisibility(otherServerItemsVisibility);
            this.rvItemToOtherServer.setVisibility(otherServerItemsVisibility);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerStorageItemsGetValue);
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            // Reached on any amount, unit, vm or full change, always with the freshly concatenated
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, androidxDatabindingViewDataBindingSafeUnboxVmMyMoney0);
        }
        // Flushes the includes last, after their setVm above, so they bind against the new view
        // model in this same pass.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single click target; the instance is reused across view models and only this field
         * changes.
         */
        private com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toStartSearch on the current view model.
            this.value.toStartSearch(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): include_search
        flag 1 (0x2L): vm.moneyUnit
        flag 2 (0x4L): include_item_rv
        flag 3 (0x8L): vm.myMoney
        flag 4 (0x10L): vm.otherServerStorageItems
        flag 5 (0x20L): vm.isSearchBarShown
        flag 6 (0x40L): vm
        flag 7 (0x80L): view
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
