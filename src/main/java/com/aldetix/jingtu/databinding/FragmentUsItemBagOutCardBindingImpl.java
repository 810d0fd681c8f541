/*
 * Binds a bag screen's layout to a UsItemBagViewModel. It resolves the inflated views and three
 * included sub-bindings into fields, watches the model's LiveData values, and writes money text,
 * capacity numbers, adapters, item lists and visibilities onto the views. Each change handler only
 * sets a bit in mDirtyFlags and returns true. The next executeBindings pass then takes and clears
 * those bits under the lock and recomputes only the groups whose mask bits are set. Nothing
 * model-derived appears until setVm supplies a model, and LiveData changes reach the handlers only
 * after setLifecycleOwner has been given an owner.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class FragmentUsItemBagOutCardBindingImpl extends FragmentUsItemBagOutCardBinding {

    /**
     * Describes which slots of the bindings array hold included layouts: the view in slot 0
     * contains the search include (slot 9), slot 1 the burden include (slot 8) and slot 4 the
     * recycler include (slot 10).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the fixed slots 11 to 16, so mapBindings
     * can still place them in the array; the private constructor casts those slots to the
     * superclass field types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses the same 17-slot count that the public constructor passes to mapBindings, since
        // both describe one array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {9},
            new int[] {R.layout.include_item_search});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_burden"},
            new int[] {8},
            new int[] {R.layout.include_item_burden});
        sIncludes.setIncludes(4, 
            new String[] {"include_item_rv"},
            new int[] {10},
            new int[] {R.layout.include_item_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 11);
        sViewsWithIds.put(R.id.iv_mult_select, 12);
        sViewsWithIds.put(R.id.layout_refresh, 13);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 14);
        sViewsWithIds.put(R.id.layout_select_role_notice, 15);
        sViewsWithIds.put(R.id.tv_invite_info, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept as private fields because expressions set their visibility (slots 1 and 6) or they host
     * an include (slots 1 and 4); slot 1 is hidden whenever the search bar is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree once through mapBindings into a 17-element array, using the include
     * and id tables above, and hands the array to the private constructor.
     */
    public FragmentUsItemBagOutCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the count of observable local fields, matching ids 0 to 9 in onFieldChange, and
     * casts each slot to the type the superclass field expects, so a view type changed in the
     * layout surfaces here as a ClassCastException.
     */
    private FragmentUsItemBagOutCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[8]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[10]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Marks the three include bindings as contained in this one; their pending bindings are
        // run at the end of executeBindings.
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // Clears the tags that mapBindings used to locate these views; setRootTag then tags the
        // root with this binding.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        this.rvItemToSubmit.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view, even before any model is set, when all
        // values fall back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with the single bit 0x1000, which every group mask
        // in executeBindings contains, so the next pass recomputes every group.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includeBurden.invalidateAll();
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the setters use, then reports
        // pending work if any include still has some.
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

    /**
     * Sets bit 0x400, which every model-related group mask contains, so all derived values and
     * LiveData registrations are redone for the new model. It then notifies observers of property
     * 6 and schedules a rebind.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit, requests no rebind, and no expression in
     * executeBindings reads it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBurden.setLifecycleOwner(lifecycleOwner);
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
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIncludeBurden((com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) object, fieldId);
            case 7 :
                return onChangeVmOtherServerItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 8 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmFilteredUncheckedItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Each handler reacts only to fieldId 0, a change of the whole object, by setting its own
        // bit (here 0x1) and returning true so a rebind follows; any other fieldId returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyUnit(androidx.lifecycle.LiveData<java.lang.String> VmMoneyUnit, int fieldId) {
        // Bit 0x2 is in group mask 0x140a, so a new unit rebuilds the money text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        // No group mask in executeBindings contains bit 0x4, so it only causes a pass, which ends
        // by running the includes' bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyMoney(androidx.lifecycle.LiveData<java.lang.String> VmMyMoney, int fieldId) {
        // Bit 0x8 is in the same 0x140a group as the unit, because amount and unit are joined into
        // one string and must be recomputed together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityUsed(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityUsed, int fieldId) {
        // Bit 0x10 reruns only the 0x1410 group, which refreshes the used capacity on the burden
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        // Bit 0x20 reruns the 0x1420 group, which swaps the search bar against the row at slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBurden(com.aldetix.jingtu.databinding.IncludeItemBurdenBinding IncludeBurden, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x40 is in no group mask either, so the pass it causes only rebinds the
            // includes.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherServerItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerItems, int fieldId) {
        // Bit 0x80 reruns the 0x1480 group for the second list and its container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityMax(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityMax, int fieldId) {
        // Bit 0x100 reruns the 0x1500 group, which pushes the maximum capacity to the burden
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilteredUncheckedItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> VmFilteredUncheckedItems, int fieldId) {
        // Bit 0x200 reruns the 0x1600 group, which refreshes and shows or hides the submit list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmMoneyUnit = null;
        java.lang.String vmMoneyUnitValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMyMoney = null;
        java.lang.String vmMyMoneyValue = null;
        java.lang.String vmMyMoneyVmMoneyUnitText = null;
        com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
        com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToSubmitAdapter vmItemToSubmitAdapter = null;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityUsed = null;
        java.lang.Integer vmBagCapacityUsedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        java.lang.Boolean vmIsSearchBarShownValue = null;
        boolean vmIsSearchBarShownBoolean = false;
        int vmIsSearchBarShownBooleanViewVISIBLEViewGONE = 0;
        int vmIsSearchBarShownBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerItems = null;
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerItemsValue = null;
        boolean vmOtherServerItemsSizeInt0 = false;
        int vmOtherServerItemsSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityMax = null;
        java.lang.Integer vmBagCapacityMaxValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> vmFilteredUncheckedItems = null;
        java.util.List<java.lang.Object> vmFilteredUncheckedItemsValue = null;
        boolean vmFilteredUncheckedItemsSizeInt0 = false;
        int vmFilteredUncheckedItemsSizeInt0ViewGONEViewVISIBLE = 0;

        // Skips every model read when no model-related bit is set. 0x17ba is the union of the
        // full-refresh bit 0x1000, the model bit 0x400 and the LiveData bits 0x2, 0x8, 0x10, 0x20,
        // 0x80, 0x100 and 0x200.
        if ((dirtyFlags & 0x17baL) != 0) {

            if ((dirtyFlags & 0x140aL) != 0) {

                if (vm != null) {
                    // read vm.moneyUnit
                    vmMoneyUnit = vm.getMoneyUnit();
                    // read vm.myMoney
                    vmMyMoney = vm.getMyMoney();
                }
                // Registers the current LiveData objects under ids 1 and 3, replacing whatever
                // those ids observed before, so a swapped model's old LiveData stops triggering
                // rebinds; a null argument just drops the observer.
                updateLiveDataRegistration(1, vmMoneyUnit);
                updateLiveDataRegistration(3, vmMyMoney);

                if (vmMoneyUnit != null) {
                    vmMoneyUnitValue = vmMoneyUnit.getValue();
                }
                if (vmMyMoney != null) {
                    vmMyMoneyValue = vmMyMoney.getValue();
                }

                // "财产 " + vm.myMoney.getValue() + vm.moneyUnit.getValue()
                vmMyMoneyVmMoneyUnitText = ("\u8d22\u4ea7 " + vmMyMoneyValue) + vmMoneyUnitValue;
            }
            // Mask 0x1400 holds only the full-refresh and model bits, because the adapters,
            // decoration and click listener come from plain getters rather than observed data.
            if ((dirtyFlags & 0x1400L) != 0) {

                // One OnClickListenerImpl is created lazily and reused across passes, repointed at
                // the current model each time; with a null model the local stays null and the
                // search icon loses its listener.
                if (vm != null) {
                    // read vm::getItemToOtherServerAdapter
                    vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();
                    // read vm::toStartSearch
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::getItemToSubmitAdapter
                    vmItemToSubmitAdapter = vm.getItemToSubmitAdapter();
                    // read vm::getItemDecoration
                    vmItemDecoration = vm.getItemDecoration();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                if (vm != null) {
                    // read vm.bagCapacityUsed
                    vmBagCapacityUsed = vm.getBagCapacityUsed();
                }
                // The used-capacity Integer stays null when there is no model or no value yet, and
                // is passed on unchanged.
                updateLiveDataRegistration(4, vmBagCapacityUsed);

                if (vmBagCapacityUsed != null) {
                    vmBagCapacityUsedValue = vmBagCapacityUsed.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                updateLiveDataRegistration(5, vmIsSearchBarShown);

                if (vmIsSearchBarShown != null) {
                    vmIsSearchBarShownValue = vmIsSearchBarShown.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value shows the row at
                // slot 1 and hides the search bar; 8 and 0 below are View.GONE and View.VISIBLE.
                vmIsSearchBarShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownValue);
                if((dirtyFlags & 0x1420L) != 0) {
                    if(vmIsSearchBarShownBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read vmIsSearchBarShownBoolean ? View.GONE : View.VISIBLE
                vmIsSearchBarShownBooleanViewGONEViewVISIBLE = ((vmIsSearchBarShownBoolean) ? (8) : (0));
                // read vmIsSearchBarShownBoolean ? View.VISIBLE : View.GONE
                vmIsSearchBarShownBooleanViewVISIBLEViewGONE = ((vmIsSearchBarShownBoolean) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                if (vm != null) {
                    // read vm.otherServerItems
                    vmOtherServerItems = vm.getOtherServerItems();
                }
                updateLiveDataRegistration(7, vmOtherServerItems);

                // A null list counts as size 0. With no model or no value, the slot 6 container
                // and the list are both GONE; a list of 3 items is not size 0, so both are
                // VISIBLE.
                if (vmOtherServerItems != null) {
                    vmOtherServerItemsValue = vmOtherServerItems.getValue();
                }

                // read vm.otherServerItems.getValue().size() == 0
                vmOtherServerItemsSizeInt0 = ((vmOtherServerItemsValue != null) ? (vmOtherServerItemsValue.size()) : (0)) == (0);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(vmOtherServerItemsSizeInt0) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read vm.otherServerItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmOtherServerItemsSizeInt0ViewGONEViewVISIBLE = ((vmOtherServerItemsSizeInt0) ? (8) : (0));
            }
            // The maximum capacity likewise stays null without a model or value and is passed on
            // unchanged.
            if ((dirtyFlags & 0x1500L) != 0) {

                if (vm != null) {
                    // read vm.bagCapacityMax
                    vmBagCapacityMax = vm.getBagCapacityMax();
                }
                updateLiveDataRegistration(8, vmBagCapacityMax);

                if (vmBagCapacityMax != null) {
                    vmBagCapacityMaxValue = vmBagCapacityMax.getValue();
                }
            }
            // MediatorLiveData is registered through the same LiveData path under id 9.
            if ((dirtyFlags & 0x1600L) != 0) {

                if (vm != null) {
                    // read vm.filteredUncheckedItems
                    vmFilteredUncheckedItems = vm.getFilteredUncheckedItems();
                }
                updateLiveDataRegistration(9, vmFilteredUncheckedItems);

                // The same null-as-empty rule hides the submit list when its value is null or has
                // no entries.
                if (vmFilteredUncheckedItems != null) {
                    vmFilteredUncheckedItemsValue = vmFilteredUncheckedItems.getValue();
                }

                // read vm.filteredUncheckedItems.getValue().size() == 0
                vmFilteredUncheckedItemsSizeInt0 = ((vmFilteredUncheckedItemsValue != null) ? (vmFilteredUncheckedItemsValue.size()) : (0)) == (0);
                if((dirtyFlags & 0x1600L) != 0) {
                    if(vmFilteredUncheckedItemsSizeInt0) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read vm.filteredUncheckedItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmFilteredUncheckedItemsSizeInt0ViewGONEViewVISIBLE = ((vmFilteredUncheckedItemsSizeInt0) ? (8) : (0));
            }
        }
        // Writes only the views whose group bit is set. Each write mask matches one tested above,
        // so every value used was computed in this pass.
        if ((dirtyFlags & 0x1500L) != 0) {

            this.includeBurden.setCapacityMax(vmBagCapacityMaxValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.includeBurden.setCapacityUsed(vmBagCapacityUsedValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The same model goes to the recycler and search includes, and both RecyclerViews
            // receive the one decoration object returned by getItemDecoration.
            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
            this.rvItemToSubmit.setAdapter(vmItemToSubmitAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToSubmit, vmItemDecoration);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Both visibilities come from the same boolean with swapped outcomes, so exactly one
            // of the search include and the row at slot 1 is shown.
            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownBooleanViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmIsSearchBarShownBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Container and list share one visibility value, and the list data is still passed to
            // bindAdapterDataList when it is null or empty.
            this.mboundView6.setVisibility(vmOtherServerItemsSizeInt0ViewGONEViewVISIBLE);
            this.rvItemToOtherServer.setVisibility(vmOtherServerItemsSizeInt0ViewGONEViewVISIBLE);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerItemsValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            this.rvItemToSubmit.setVisibility(vmFilteredUncheckedItemsSizeInt0ViewGONEViewVISIBLE);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToSubmit, vmFilteredUncheckedItemsValue);
        }
        if ((dirtyFlags & 0x140aL) != 0) {

            // Writes the combined money string, including any null parts turned into text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmMyMoneyVmMoneyUnitText);
        }
        // Runs the includes' pending bindings after this pass has set their variables, so they
        // bind with the values just written.
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose toStartSearch is called on click; it is replaced on every pass
         * that recomputes the listener.
         */
        private com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel value;
        /**
         * Returns null for a null model so no listener is attached, otherwise returns this same
         * instance.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model. The listener is attached only when setValue
            // returned this, which needs a non-null model.
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
