/*
 * Binds a fragment layout to a GmCheckRoleStorageViewModel. It maps the inflated views into slots
 * and observes four LiveData values on the model: moneyUnit, myMoney, otherServerStorageItems and
 * isSearchBarShown. From them it fills a money text, toggles several containers, and feeds the
 * RecyclerView its adapter, decoration and data. setVm and onFieldChange only OR bits into
 * mDirtyFlags under the instance lock, while executeBindings takes and clears those bits in one
 * step and updates only the views whose mask hits a set bit. The two included layouts receive the
 * same model and are rebound at the end of every pass.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentGmRoomCheckRoleStorageBindingImpl extends FragmentGmRoomCheckRoleStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: 0–6 are the layout's tagged views, 7 and 8 the two included
        // bindings, and 9–14 the views found by id; the private constructor casts each slot to its
        // view type.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The search include hangs directly under the root view (slot 0) and its binding is stored
        // in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {7},
            new int[] {R.layout.include_item_search});
        // The item-list include sits inside the container at slot 4 (mboundView4) and its binding
        // is stored in slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"include_item_rv"},
            new int[] {8},
            new int[] {R.layout.include_item_rv});
        // Views with no binding expression are located by resource id rather than by tag and land
        // in slots 9–14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_is_storage_open, 9);
        sViewsWithIds.put(R.id.cb_is_storage_opened, 10);
        sViewsWithIds.put(R.id.iv_filter, 11);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 12);
        sViewsWithIds.put(R.id.layout_select_role_notice, 13);
        sViewsWithIds.put(R.id.tv_invite_info, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Click adapter cached across passes; it is created on the first pass that has a non-null
     * model, and later passes only swap its target model.
     */
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGmRoomCheckRoleStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomCheckRoleStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local field slots, ids 0–5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[10]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[8]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Marks both includes as owned by this binding, so a rebind requested inside an include is
        // driven from this binding's pass.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // Clears the tags that were used to find the tagged views, now that each view is held in a
        // field.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit makes
                // every block run; for example, 0x100 & 0x17a is non-zero.
                mDirtyFlags = 0x100L;
        }
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        // Schedules a binding pass rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either include still has work, even when this binding's own
        // bits are clear.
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
        // 6: vm, 5: view
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown variable ids are reported as not set, letting the caller see that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears in all four block masks (0x14a, 0x140, 0x150, 0x160), so a new model
            // re-reads every value and re-points every LiveData registration.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that property 6 (vm) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set and no rebind is requested, so calling this alone
        // updates no view.
        this.mView = View;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations are observed through this owner, so it is handed to both includes
        // to keep their observers on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observable was registered under; any other id returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.aldetix.jingtu.databinding.IncludeItemSearchBinding) object, fieldId);
            case 1 :
                return onChangeVmMoneyUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 3 :
                return onChangeVmMyMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmOtherServerStorageItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 5 :
                return onChangeVmIsSearchBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.aldetix.jingtu.databinding.IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit, and returning true asks for a
        // rebind; the other handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, like 0x4 for the item-list include, matches no mask in
                    // executeBindings; include changes reach the screen through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyUnit(androidx.lifecycle.LiveData<java.lang.String> VmMoneyUnit, int fieldId) {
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
    private boolean onChangeVmMyMoney(androidx.lifecycle.LiveData<java.lang.Integer> VmMyMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherServerStorageItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerStorageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        // Flags are read and zeroed under the lock, so a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmMyMoney = null;
        java.lang.String vmMoneyUnitGetValue = null;
        // The model is read once, so the whole pass works on one instance even if setVm runs
        // meanwhile.
        com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel vm = mVm;
        int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerStorageItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmIsSearchBarShownViewVISIBLEViewGONE1 = 0;
        boolean vmOtherServerStorageItemsViewGONEViewVISIBLE = false;
        int vmOtherServerStorageItemsViewGONEViewVISIBLE1 = 0;
        java.lang.String vmMyMoneyJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMoneyUnit = null;
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerStorageItemsGetValue = null;
        com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter vmItemToOtherServerAdapter = null;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;
        int vmOtherServerStorageItemsViewGONEViewVISIBLECount = 0;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        java.lang.Integer vmMyMoneyGetValue = null;

        // 0x17a is the union of the four block masks: moneyUnit, myMoney, items, search bar, the
        // model, or full invalidation.
        if ((dirtyFlags & 0x17aL) != 0) {


            // The money text depends on moneyUnit (0x2), myMoney (0x8), the model (0x40) and
            // invalidation (0x100).
            if ((dirtyFlags & 0x14aL) != 0) {
                    if (vm != null) {
                        // read vm.moneyUnit
                        vmMoneyUnit = vm.getMoneyUnit();
                        // read vm.myMoney
                        vmMyMoney = vm.getMyMoney();
                    }
                    // Re-points slots 1 and 3 at the current model's LiveData; a null value (no
                    // model) clears the slot, so an earlier model's data stops triggering rebinds.
                    updateLiveDataRegistration(1, vmMoneyUnit);
                    updateLiveDataRegistration(3, vmMyMoney);


                    if (vmMoneyUnit != null) {
                        // read vm.moneyUnit.getValue()
                        vmMoneyUnitGetValue = vmMoneyUnit.getValue();
                    }
                    // Missing values stay null and string concatenation prints them as "null":
                    // myMoney 120 with no unit gives "财产 120null", and no model at all gives "财产
                    // nullnull".
                    if (vmMyMoney != null) {
                        // read vm.myMoney.getValue()
                        vmMyMoneyGetValue = vmMyMoney.getValue();
                    }


                    // read ("财产 ") + (vm.myMoney.getValue())
                    vmMyMoneyJavaLangObjectNull = ("财产 ") + (vmMyMoneyGetValue);


                    // read (("财产 ") + (vm.myMoney.getValue())) + (vm.moneyUnit.getValue())
                    vmMyMoneyJavaLangObjectNull = (vmMyMoneyJavaLangObjectNull) + (vmMoneyUnitGetValue);
            }
            // Adapter, decoration, click listener and the includes' model are refreshed only when
            // the model changes or on full invalidation, never on a LiveData emission.
            if ((dirtyFlags & 0x140L) != 0) {



                    if (vm != null) {
                        // read vm.getItemDecoration()
                        vmItemDecoration = vm.getItemDecoration();
                        // read vm.getItemToOtherServerAdapter()
                        vmItemToOtherServerAdapter = vm.getItemToOtherServerAdapter();
                    }


                    // With a null model this local stays null, and the start-search button's
                    // listener is cleared below.
                    if (vm != null) {
                        // read vm::toStartSearch
                        vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.otherServerStorageItems
                        vmOtherServerStorageItems = vm.getOtherServerStorageItems();
                    }
                    // Slot 4 follows otherServerStorageItems; a null value clears the
                    // registration.
                    updateLiveDataRegistration(4, vmOtherServerStorageItems);


                    // A null list counts as size 0; for example, 3 items give VISIBLE, while an
                    // empty or null list gives GONE for both the container and the list.
                    if (vmOtherServerStorageItems != null) {
                        // read vm.otherServerStorageItems.getValue()
                        vmOtherServerStorageItemsGetValue = vmOtherServerStorageItems.getValue();
                    }


                    // read vm.otherServerStorageItems.getValue().size()
                    vmOtherServerStorageItemsViewGONEViewVISIBLECount = (vmOtherServerStorageItemsGetValue != null ? vmOtherServerStorageItemsGetValue.size() : 0);


                    // read vm.otherServerStorageItems.getValue().size() == 0
                    vmOtherServerStorageItemsViewGONEViewVISIBLE = ((vmOtherServerStorageItemsViewGONEViewVISIBLECount) == (0)) ? true : false;
                if((dirtyFlags & 0x150L) != 0) {
                    if(vmOtherServerStorageItemsViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.otherServerStorageItems.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    vmOtherServerStorageItemsViewGONEViewVISIBLE1 = ((vmOtherServerStorageItemsViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.isSearchBarShown
                        vmIsSearchBarShown = vm.isSearchBarShown();
                    }
                    updateLiveDataRegistration(5, vmIsSearchBarShown);


                    // safeUnbox turns a null Boolean into false, so until isSearchBarShown holds a
                    // value the search include is GONE and mboundView1 is VISIBLE.
                    if (vmIsSearchBarShown != null) {
                        // read vm.isSearchBarShown.getValue()
                        vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                    }
                    // read safeUnbox(vm.isSearchBarShown.getValue())
                    boolean vmIsSearchBarShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
                if((dirtyFlags & 0x160L) != 0) {
                    if(vmIsSearchBarShownGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                    vmIsSearchBarShownViewVISIBLEViewGONE = ((vmIsSearchBarShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                    vmIsSearchBarShownViewVISIBLEViewGONE1 = ((vmIsSearchBarShownGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            // The text adapter skips the update when the new text matches the shown content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmMyMoneyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both includes get the same model, and their own expressions bind against it in
            // executeBindingsOn below.
            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The search include and mboundView1 always receive opposite visibilities, so exactly
            // one of them shows.
            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The container and the list share one visibility; the raw list, possibly null, is
            // handed to bindAdapterDataList.
            this.mboundView5.setVisibility(vmOtherServerStorageItemsViewGONEViewVISIBLE1);
            this.rvItemToOtherServer.setVisibility(vmOtherServerStorageItemsViewGONEViewVISIBLE1);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerStorageItemsGetValue);
        }
        // Includes run their pending bindings after this binding's views are set, including the
        // model just passed to them.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel value;
        /**
         * Retargets the cached listener; returning null for a null model means the caller installs
         * no listener.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleStorageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            value.toStartSearch(arg0); 
        }
    }

}
