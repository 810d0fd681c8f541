/*
 * Keeps the check-role-bag layout in step with a UsItemBagViewModel. The constructor maps the
 * layout's views and three included layouts into fields, and setVm stores the model and marks it
 * dirty. Each LiveData the model exposes is registered under a local field ID, so a change reaches
 * onFieldChange, sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears those bits, recomputes only the values whose bits are set, applies them to the views, and
 * finally runs the included bindings. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class FragmentGmRoomCheckRoleBagBindingImpl extends FragmentGmRoomCheckRoleBagBinding  {

    /**
     * Marks which slots of the 17-entry bindings array hold included layouts: the search include
     * sits inside root slot 0 at index 10, the burden include inside slot 3 at index 11, and the
     * list include inside slot 6 at index 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {10},
            new int[] {R.layout.include_item_search});
        sIncludes.setIncludes(3, 
            new String[] {"include_item_burden"},
            new int[] {11},
            new int[] {R.layout.include_item_burden});
        sIncludes.setIncludes(6, 
            new String[] {"include_item_rv"},
            new int[] {12},
            new int[] {R.layout.include_item_rv});
        // These views are found by resource ID rather than by binding tag. Each gets a fixed index
        // from 13 to 16 in the bindings array, and the private constructor reads them at those
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 13);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 14);
        sViewsWithIds.put(R.id.layout_select_role_notice, 15);
        sViewsWithIds.put(R.id.tv_invite_info, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These containers from the layout have no public field. Of the five, mboundView1 and
     * mboundView8 get their visibility changed in executeBindings; the other three only have their
     * tags cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 17-slot array using the views' binding tags, sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public FragmentGmRoomCheckRoleBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomCheckRoleBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here matches the local field IDs 0 to 10 handled in onFieldChange. Each
        // slot is cast to the type the base class declares, so a layout whose view changes type
        // fails with ClassCastException here.
        super(bindingComponent, root, 11
            , (com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) bindings[11]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[12]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the three includes as contained in this binding; their own bindings are
        // executed at the end of each executeBindings pass.
        setContainedBinding(this.includeBurden);
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // Clears the tags that mapBindings used to locate these views, now that each one is held
        // in a field.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        this.rvItemToSubmit.setTag(null);
        this.tvExp.setTag(null);
        this.tvMoney.setTag(null);
        // setRootTag lets this binding be found again from its root view. invalidateAll then marks
        // everything dirty so the first pass binds every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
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
        // 6: vm, 5: view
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeBurden.setLifecycleOwner(lifecycleOwner);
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
                return onChangeVmTempExp((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 4 :
                return onChangeVmMyMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBagCapacityUsed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIncludeBurden((com.aldetix.jingtu.databinding.IncludeItemBurdenBinding) object, fieldId);
            case 8 :
                return onChangeVmOtherServerItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 9 :
                return onChangeVmBagCapacityMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmFilteredUncheckedItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Only field ID 0, a change of the whole observed object, sets a bit; the handlers below
        // follow the same pattern, each with its own bit. The include bits 0x1, 0x8 and 0x80
        // appear in no mask in executeBindings, so they only trigger a pass in which
        // executeBindingsOn refreshes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyUnit(androidx.lifecycle.LiveData<java.lang.String> VmMoneyUnit, int fieldId) {
        // Bit 0x2 is part of mask 0x2812, so a new unit rebuilds the tvMoney text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTempExp(androidx.lifecycle.LiveData<java.lang.Integer> VmTempExp, int fieldId) {
        // Bit 0x4 is part of mask 0x2804, so a new value rebuilds the tvExp text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        // Bit 0x8 is part of no mask in executeBindings, so this change only causes a pass that
        // ends with executeBindingsOn on the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyMoney(androidx.lifecycle.LiveData<java.lang.String> VmMyMoney, int fieldId) {
        // Bit 0x10 shares mask 0x2812 with the unit, so either change rebuilds the whole money
        // text from both current values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityUsed(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityUsed, int fieldId) {
        // Bit 0x20 is part of mask 0x2820, which passes the used capacity to includeBurden.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        // Bit 0x40 is part of mask 0x2840, which recomputes both search bar visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBurden(com.aldetix.jingtu.databinding.IncludeItemBurdenBinding IncludeBurden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherServerItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerItems, int fieldId) {
        // Bit 0x100 is part of mask 0x2900, which recomputes the other-server list, its visibility
        // and mboundView8's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBagCapacityMax(androidx.lifecycle.LiveData<java.lang.Integer> VmBagCapacityMax, int fieldId) {
        // Bit 0x200 is part of mask 0x2a00, which passes the maximum capacity to includeBurden.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilteredUncheckedItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> VmFilteredUncheckedItems, int fieldId) {
        // Bit 0x400 is part of mask 0x2c00, which refreshes rvItemToSubmit's list and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        // mVm is read once, so the whole pass works on one model.
        com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel vm = mVm;
        java.lang.String vmMoneyUnitGetValue = null;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerItemsGetValue = null;
        com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
        com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToSubmitAdapter vmItemToSubmitAdapter = null;
        java.lang.String vmMyMoneyGetValue = null;
        boolean vmOtherServerItemsGetValueSize0 = false;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
        java.lang.Integer vmBagCapacityUsedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmSearchBarVisibleVmSearchBarGone = 0;
        int vmSearchBarGoneVmSearchBarVisible = 0;
        OnClickListenerImpl vmToStartSearchAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> vmFilteredUncheckedItems = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMyMoney = null;
        java.lang.Integer vmBagCapacityMaxGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityUsed = null;
        int vmOtherServerItemsVisibility = 0;
        int vmFilteredUncheckedItemsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBagCapacityMax = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTempExp = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMoneyUnit = null;
        java.lang.String vmMoneyText = null;
        java.lang.String vmTempExpText = null;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerItems = null;
        java.util.List<java.lang.Object> vmFilteredUncheckedItemsGetValue = null;
        boolean vmFilteredUncheckedItemsGetValueSize0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = false;
        java.lang.Integer vmTempExpGetValue = null;

        // 0x2f76 combines the bits from setVm, invalidateAll and the eight LiveData fields. A pass
        // caused only by include bits skips every computation below.
        if ((dirtyFlags & 0x2f76L) != 0) {


            // Runs on a new model, on invalidateAll, or on a change to myMoney or moneyUnit. Both
            // LiveData are registered again each time, so replacing the model moves the observers
            // to the new objects; with a null vm, null is passed for both.
            if ((dirtyFlags & 0x2812L) != 0) {

                if (vm != null) {
                    // read vm.moneyUnit
                    vmMoneyUnit = vm.getMoneyUnit();
                    // read vm.myMoney
                    vmMyMoney = vm.getMyMoney();
                }
                updateLiveDataRegistration(1, vmMoneyUnit);
                updateLiveDataRegistration(4, vmMyMoney);


                // Either value may be null, and string concatenation writes a null as the text
                // null. With myMoney 120 and unit G the text is the prefix followed by 120G;
                // before any value arrives it is the prefix followed by nullnull.
                if (vmMoneyUnit != null) {
                    // read vm.moneyUnit.getValue()
                    vmMoneyUnitGetValue = vmMoneyUnit.getValue();
                }
                if (vmMyMoney != null) {
                    // read vm.myMoney.getValue()
                    vmMyMoneyGetValue = vmMyMoney.getValue();
                }


                // read ("财产 ") + (vm.myMoney.getValue())
                vmMoneyText = ("财产 ") + (vmMyMoneyGetValue);


                // read ("财产 ") + (vm.myMoney.getValue()) + (vm.moneyUnit.getValue())
                vmMoneyText = vmMoneyText + (vmMoneyUnitGetValue);
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                if (vm != null) {
                    // read vm.tempExp
                    vmTempExp = vm.getTempExp();
                }
                updateLiveDataRegistration(2, vmTempExp);


                // String.valueOf on a null Integer returns the text null. With no value tvExp
                // shows the prefix and null; with 35 it shows the prefix and 35.
                if (vmTempExp != null) {
                    // read vm.tempExp.getValue()
                    vmTempExpGetValue = vmTempExp.getValue();
                }


                // read String.valueOf(vm.tempExp.getValue())
                vmTempExpText = String.valueOf(vmTempExpGetValue);


                // read ("经验 ") + (String.valueOf(vm.tempExp.getValue()))
                vmTempExpText = ("经验 ") + (vmTempExpText);
            }
            // Adapters, decoration and the click listener come from plain getters, not LiveData.
            // They are read only when the model is replaced or everything is invalidated, never on
            // a data change. One listener object is created on first use and kept, and setValue
            // points it at the current model.
            if ((dirtyFlags & 0x2800L) != 0) {

                if (vm != null) {
                    // read vm.getItemToOtherServerAdapter()
                    vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();
                    // read vm::toStartSearch
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.getItemToSubmitAdapter()
                    vmItemToSubmitAdapter = vm.getItemToSubmitAdapter();
                    // read vm.getItemDecoration()
                    vmItemDecoration = vm.getItemDecoration();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                if (vm != null) {
                    // read vm.bagCapacityUsed
                    vmBagCapacityUsed = vm.getBagCapacityUsed();
                }
                updateLiveDataRegistration(5, vmBagCapacityUsed);


                // Only the value is read here; it is passed to includeBurden in the apply steps
                // below and may be null.
                if (vmBagCapacityUsed != null) {
                    // read vm.bagCapacityUsed.getValue()
                    vmBagCapacityUsedGetValue = vmBagCapacityUsed.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                updateLiveDataRegistration(6, vmIsSearchBarShown);


                // safeUnbox turns a null into false. With no model or no value yet, the search
                // include is hidden and mboundView1 is shown.
                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                vmSearchBarGoneVmSearchBarVisible = (androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                vmSearchBarVisibleVmSearchBarGone = (androidxDatabindingViewDataBindingSafeUnboxVmIsSearchBarShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                if (vm != null) {
                    // read vm.otherServerItems
                    vmOtherServerItems = vm.getOtherServerItems();
                }
                updateLiveDataRegistration(8, vmOtherServerItems);


                // If the list has 3 items, the visibility is VISIBLE; if it is empty or null, it
                // is GONE, which hides both the list and mboundView8 below.
                if (vmOtherServerItems != null) {
                    // read vm.otherServerItems.getValue()
                    vmOtherServerItemsGetValue = vmOtherServerItems.getValue();
                }


                // read vm.otherServerItems.getValue().size() == 0, a null list counts as empty
                vmOtherServerItemsGetValueSize0 = ((vmOtherServerItemsGetValue != null ? vmOtherServerItemsGetValue.size() : 0) == 0);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(vmOtherServerItemsGetValueSize0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read vm.otherServerItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmOtherServerItemsVisibility = (vmOtherServerItemsGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                if (vm != null) {
                    // read vm.bagCapacityMax
                    vmBagCapacityMax = vm.getBagCapacityMax();
                }
                updateLiveDataRegistration(9, vmBagCapacityMax);


                // The maximum capacity is read the same way as the used capacity and may likewise
                // be null.
                if (vmBagCapacityMax != null) {
                    // read vm.bagCapacityMax.getValue()
                    vmBagCapacityMaxGetValue = vmBagCapacityMax.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                if (vm != null) {
                    // read vm.filteredUncheckedItems
                    vmFilteredUncheckedItems = vm.getFilteredUncheckedItems();
                }
                updateLiveDataRegistration(10, vmFilteredUncheckedItems);


                // When this list is empty only rvItemToSubmit is hidden; no container around it
                // changes visibility.
                if (vmFilteredUncheckedItems != null) {
                    // read vm.filteredUncheckedItems.getValue()
                    vmFilteredUncheckedItemsGetValue = vmFilteredUncheckedItems.getValue();
                }


                // read vm.filteredUncheckedItems.getValue().size() == 0, a null list counts as empty
                vmFilteredUncheckedItemsGetValueSize0 = ((vmFilteredUncheckedItemsGetValue != null ? vmFilteredUncheckedItemsGetValue.size() : 0) == 0);
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(vmFilteredUncheckedItemsGetValueSize0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vm.filteredUncheckedItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmFilteredUncheckedItemsVisibility = (vmFilteredUncheckedItemsGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // The apply steps reuse the compute masks, so a view is set only when the value meant for
        // it was recomputed in this pass.
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.includeBurden.setCapacityMax(vmBagCapacityMaxGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.includeBurden.setCapacityUsed(vmBagCapacityUsedGetValue);
        }
        // Both RecyclerViews get the same decoration object from the model. The includes receive
        // vm here so their own bindings can use it when executeBindingsOn runs below.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            // If vm is null, the listener stays null and any click handler is removed from
            // ivStartSearch.
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
            this.rvItemToSubmit.setAdapter(vmItemToSubmitAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToSubmit, vmItemDecoration);
        }
        // The two visibilities are always opposite, so exactly one of the search include and
        // mboundView1 is shown at a time.
        if ((dirtyFlags & 0x2840L) != 0) {

            this.includeSearch.getRoot().setVisibility(vmSearchBarVisibleVmSearchBarGone);
            this.mboundView1.setVisibility(vmSearchBarGoneVmSearchBarVisible);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.mboundView8.setVisibility(vmOtherServerItemsVisibility);
            this.rvItemToOtherServer.setVisibility(vmOtherServerItemsVisibility);
            // This step comes after setAdapter in the 0x2800 block. On the first pass the list
            // therefore reaches a RecyclerView whose adapter was set just above.
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerItemsGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.rvItemToSubmit.setVisibility(vmFilteredUncheckedItemsVisibility);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToSubmit, vmFilteredUncheckedItemsGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExp, vmTempExpText);
        }
        if ((dirtyFlags & 0x2812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmMoneyText);
        }
        // The included bindings run last, after their vm and capacity values were set above, so
        // they bind those values in this same pass.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeBurden);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the handler; otherwise it returns this same cached object.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toStartSearch on the model given in the last setValue
            // call.
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
