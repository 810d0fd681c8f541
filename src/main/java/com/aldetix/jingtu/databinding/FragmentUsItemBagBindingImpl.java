/*
 * Binds the bag fragment layout to a UsItemBagViewModel and keeps the views in step with its
 * LiveData values. The constructor maps the layout into a 20-slot view array, keeps the four
 * included sub-bindings and the plain container views, and then invalidates everything so the
 * first pass binds every value. Setting vm, or a change in one of the five observed LiveData
 * values or the included bindings, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers observers, and pushes adapters, visibilities, capacities and lists
 * into the views and included bindings.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.example.common_base.views.recyclerview.GridSpaceItemDecoration;
import com.aldetix.jingtu.data.model.both.ItemModel;
import com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToSubmitAdapter;
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel;

import java.util.List;

public class FragmentUsItemBagBindingImpl extends FragmentUsItemBagBinding  {

    /**
     * Sized for 20 binding slots (0–19); each setIncludes call says which slot's view holds an
     * included layout and which slots receive that include's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The search and burden includes sit directly in the root view at slot 0, and their
        // bindings land in slots 8 and 9.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search", "include_item_burden"},
            new int[] {8, 9},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search,
                com.aldetix.jingtu.R.layout.include_item_burden});
        // The money include lives inside the container at slot 1, which executeBindings shows or
        // hides opposite the search bar.
        sIncludes.setIncludes(1, 
            new String[] {"include_item_money"},
            new int[] {7},
            new int[] {com.aldetix.jingtu.R.layout.include_item_money});
        // The RecyclerView include lives inside the container at slot 3 and gets slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {10},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        // Views with an id but no binding expression, mapped to slots 11–19 so the constructor can
        // pick each one out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_exp, 11);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_add, 12);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_show_popup, 13);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_filter, 14);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_mult_select, 15);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_refresh, 16);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_swipe_refresh, 17);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_select_role_notice, 18);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_invite_info, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentUsItemBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 here must match the slot count used in the static tables, or mapBindings would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields: the four included bindings plus five LiveData
        // values, ids 0–8 as handled in onFieldChange. Each bindings index must agree with the
        // static tables, for example 8 and 9 for the search and burden includes.
        super(bindingComponent, root, 9
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[9]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[10]
            , (com.aldetix.jingtu.databinding.IncludeItemMoneyBinding) bindings[7]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Registers each include with this parent so that a change inside it comes back through
        // onFieldChange as cases 0–3.
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeSearch);
        // Clears the tags that mapBindings used to find the views with expressions, which are
        // slots 0–6 other than the includes.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        this.rvItemToSubmit.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings pass sees all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x800, which every mask in
                // executeBindings contains, so all reads and writes run; it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        // Each include keeps its own dirty flags, so each is invalidated separately.
        includeMoney.invalidateAll();
        includeSearch.invalidateAll();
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
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel Vm) {
        // Bit 0x200 is part of every mask in executeBindings, so a new vm makes all values be
        // re-read from it, and null clears them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit and no rebind, and executeBindings never reads
        // mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so their own observers follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeMoney.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeBurden.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. A true result tells the base class that
        // a bit was set and a rebind is needed.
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
                return onChangeVmOtherServerItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 5 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmFilteredUncheckedItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; other field ids return false and cause no rebind.
     * Each handler sets its own bit: search 0x1, burden 0x2, itemRv 0x4, money 0x8,
     * otherServerItems 0x10, capacity max 0x20, capacity used 0x40, search bar 0x80, filtered
     * items 0x100.
     */
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding includeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBurden(com.aldetix.jingtu.databinding.IncludeItemBurdenBinding includeBurden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding includeItemRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.aldetix.jingtu.databinding.IncludeItemMoneyBinding includeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherServerItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerItems, int fieldId) {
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
    private boolean onChangeVmBagCapacityUsed(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilteredUncheckedItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> VmFilteredUncheckedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every step of this pass uses the same view model.
        UsItemBagViewModel vm = mVm;
        ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
        GridSpaceItemDecoration vmItemDecoration = null;
        ItemToSubmitAdapter vmItemToSubmitAdapter = null;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;
        LiveData<List<ItemModel>> vmOtherServerItems = null;
        List<ItemModel> vmOtherServerItemsGetValue = null;
        boolean vmOtherServerItemsEmpty = false;
        int vmOtherServerItemsVisibility = 0;
        LiveData<Integer> vmBagCapacityMax = null;
        Integer vmBagCapacityMaxGetValue = null;
        LiveData<Integer> vmBagCapacityUsed = null;
        Integer vmBagCapacityUsedGetValue = null;
        LiveData<Boolean> vmIsSearchBarShown = null;
        Boolean vmIsSearchBarShownGetValue = null;
        boolean vmIsSearchBarShownUnboxed = false;
        int mboundView1Visibility = 0;
        int includeSearchVisibility = 0;
        MediatorLiveData<List<Object>> vmFilteredUncheckedItems = null;
        List<Object> vmFilteredUncheckedItemsGetValue = null;
        boolean vmFilteredUncheckedItemsEmpty = false;
        int vmFilteredUncheckedItemsVisibility = 0;

        // 0xbf0 covers the full-refresh bit, vm and the five LiveData bits. A change that only
        // comes from an include (bits 0x1–0x8) skips every read here, because executeBindingsOn at
        // the end refreshes the includes.
        if ((dirtyFlags & 0xbf0L) != 0) {

            // 0xa00 is the full-refresh or vm bit: the adapters, decoration and click target
            // depend only on the vm object, not on any LiveData.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (vm != null) {
                        vmItemDecoration = vm.getItemDecoration();
                        vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();
                        // One listener object is created and reused; setValue only swaps the view
                        // model it forwards to.
                        if (mVmToStartSearchAndroidViewViewOnClickListener == null) {
                            mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmToStartSearchAndroidViewViewOnClickListener = mVmToStartSearchAndroidViewViewOnClickListener.setValue(vm);
                        vmItemToSubmitAdapter = vm.getItemToSubmitAdapter();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.otherServerItems
                        vmOtherServerItems = vm.getOtherServerItems();
                    }
                // Moves the slot 4 observer to the current LiveData, or drops it when that is
                // null, so later updates come back as localFieldId 4.
                updateLiveDataRegistration(4, vmOtherServerItems);


                if (vmOtherServerItems != null) {
                    // read vm.otherServerItems.getValue()
                    vmOtherServerItemsGetValue = vmOtherServerItems.getValue();
                }


                    // read vm.otherServerItems.getValue().size() == 0
                    vmOtherServerItemsEmpty = (((vmOtherServerItemsGetValue) != null) ? (vmOtherServerItemsGetValue.size()) : (0)) == 0;
                if((dirtyFlags & 0xa10L) != 0) {
                    if(vmOtherServerItemsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // A null LiveData or null list counts as size 0. For example, 3 items gives
                    // VISIBLE and an empty or missing list gives GONE.
                    vmOtherServerItemsVisibility = (vmOtherServerItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.bagCapacityMax
                        vmBagCapacityMax = vm.getBagCapacityMax();
                    }
                // Observer slot 5. When there is no vm or value, null is passed on to
                // includeBurden.
                updateLiveDataRegistration(5, vmBagCapacityMax);


                if (vmBagCapacityMax != null) {
                    // read vm.bagCapacityMax.getValue()
                    vmBagCapacityMaxGetValue = vmBagCapacityMax.getValue();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.bagCapacityUsed
                        vmBagCapacityUsed = vm.getBagCapacityUsed();
                    }
                // Observer slot 6, handled the same way as the capacity maximum.
                updateLiveDataRegistration(6, vmBagCapacityUsed);


                if (vmBagCapacityUsed != null) {
                    // read vm.bagCapacityUsed.getValue()
                    vmBagCapacityUsedGetValue = vmBagCapacityUsed.getValue();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.isSearchBarShown
                        vmIsSearchBarShown = vm.isSearchBarShown();
                    }
                // Observer slot 7 for the search bar flag.
                updateLiveDataRegistration(7, vmIsSearchBarShown);


                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }


                    // read safeUnbox(vm.isSearchBarShown.getValue())
                    vmIsSearchBarShownUnboxed = ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(vmIsSearchBarShownUnboxed) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // safeUnbox turns a missing value into false, so by default the search include
                    // is hidden and the slot 1 container is shown; the two visibilities are always
                    // opposite.
                    mboundView1Visibility = (vmIsSearchBarShownUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    includeSearchVisibility = (vmIsSearchBarShownUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xb00 is the full-refresh, vm or filtered-items bit.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.filteredUncheckedItems
                        vmFilteredUncheckedItems = vm.getFilteredUncheckedItems();
                    }
                // Observer slot 8; the value comes from a MediatorLiveData.
                updateLiveDataRegistration(8, vmFilteredUncheckedItems);


                if (vmFilteredUncheckedItems != null) {
                    // read vm.filteredUncheckedItems.getValue()
                    vmFilteredUncheckedItemsGetValue = vmFilteredUncheckedItems.getValue();
                }


                    // read vm.filteredUncheckedItems.getValue().size() == 0
                    vmFilteredUncheckedItemsEmpty = (((vmFilteredUncheckedItemsGetValue) != null) ? (vmFilteredUncheckedItemsGetValue.size()) : (0)) == 0;
                if((dirtyFlags & 0xb00L) != 0) {
                    if(vmFilteredUncheckedItemsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // The same empty rule applies: rvItemToSubmit is GONE for a null or empty
                    // list.
                    vmFilteredUncheckedItemsVisibility = (vmFilteredUncheckedItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // Each write uses the same mask as its read. For example, a change in capacity used alone
        // (0x40) runs only setCapacityUsed.
        if ((dirtyFlags & 0xa20L) != 0) {
            this.includeBurden.setCapacityMax(vmBagCapacityMaxGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.includeBurden.setCapacityUsed(vmBagCapacityUsedGetValue);
        }
        // With a null vm these calls pass null, which leaves the includes, click listener and
        // adapters unset.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.includeItemRv.setVm(vm);
            this.includeMoney.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
            // The same decoration object is given to both RecyclerViews.
            RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
            this.rvItemToSubmit.setAdapter(vmItemToSubmitAdapter);
            RecyclerViewBindingKt.bindDecoration(this.rvItemToSubmit, vmItemDecoration);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.includeSearch.getRoot().setVisibility(includeSearchVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The container at slot 5 and its RecyclerView are shown or hidden together.
            this.mboundView5.setVisibility(vmOtherServerItemsVisibility);
            this.rvItemToOtherServer.setVisibility(vmOtherServerItemsVisibility);
            // Passes the current list as it is, which may be null.
            RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerItemsGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.rvItemToSubmit.setVisibility(vmFilteredUncheckedItemsVisibility);
            RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToSubmit, vmFilteredUncheckedItemsGetValue);
        }
        // Runs after the setVm calls above, so each include is bound in this same pass rather than
        // a later frame.
        executeBindingsOn(includeMoney);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are sent to; it is replaced on each rebind that touches vm.
         */
        private UsItemBagViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(UsItemBagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to toStartSearch; the listener is attached only after
            // setValue was given a non-null model.
            this.value.toStartSearch(arg0);
        }
    }
    // dirty flag: bits 0-8 track the observed fields, bit 9 the vm variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
