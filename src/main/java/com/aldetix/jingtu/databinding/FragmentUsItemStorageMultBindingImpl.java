/*
 * Binds a storage screen's view model to a fragment layout. A RecyclerView gets its adapter, item
 * decoration and item list from the model, and one included list layout receives the same model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock and refreshes only the
 * views whose inputs changed. The included binding is invalidated, given the lifecycle owner and
 * rebound together with this one, so it keeps up with this binding's state.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUsItemStorageMultBindingImpl extends FragmentUsItemStorageMultBinding {

    /**
     * Describes the single include: the container view at slot 1 holds an include_item_rv layout,
     * and that layout's binding is stored at slot 3 of the 14-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to slots 4 through 13, so mapBindings can
     * place them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_rv"},
            new int[] {3},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_top_line, 4);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.cb_select_all, 5);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_confirm, 6);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_swipe_refresh, 7);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_other_server_item, 8);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_select_role_notice, 9);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_invite_info, 10);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_to_bag, 11);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_get_code, 12);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_delete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUsItemStorageMultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-entry array, and every cast in
        // the private constructor reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemStorageMultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the list LiveData and slot 1 for the
        // included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Links the included binding to this one so that its changes are reported here.
        setContainedBinding(this.includeItemRv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the model even if no setter runs
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because both masks tested in
                // executeBindings, 0x15 and 0x14, include it.
                mDirtyFlags = 0x10L;
        }
        includeItemRv.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the included one still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 6 and 5 are handled; any other id returns false so the caller can tell
        // the value was not applied.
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

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the model bit 0x4, which both masks in executeBindings include, so the next
            // pass rereads the list, the adapter and the decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData against the same owner.
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under. Returning true tells the base
        // class that a rebind is needed; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtherServerStorageItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
            case 1 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtherServerStorageItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerStorageItems, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts; other ids are ignored.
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
                    // No mask in executeBindings tests 0x2; the included binding refreshes itself
                    // when executeBindingsOn runs at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerStorageItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerStorageItems = null;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
        com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel vm = mVm;
        com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter vmItemToOtherServerToBagAdapter = null;

        // 0x15 combines the list, model and invalidate-all bits. For example, a new list emission
        // sets only 0x1, which passes this test but fails the 0x14 test below, so only the data
        // list is rebound and the adapter and decoration are left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.otherServerStorageItems
                    vmOtherServerStorageItems = vm.getOtherServerStorageItems();
                }
                // Registers the LiveData under slot 0 so its emissions reach onFieldChange. When
                // vm is null, null is passed and any previous observation is dropped.
                updateLiveDataRegistration(0, vmOtherServerStorageItems);


                if (vmOtherServerStorageItems != null) {
                    // read vm.otherServerStorageItems.getValue()
                    vmOtherServerStorageItemsGetValue = vmOtherServerStorageItems.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (vm != null) {
                    // read vm.itemDecoration
                    vmItemDecoration = vm.getItemDecoration();
                    // read vm.itemToOtherServerToBagAdapter
                    vmItemToOtherServerToBagAdapter = vm.getItemToOtherServerToBagAdapter();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // When vm is null, the adapter and decoration passed here are null as well.
            this.includeItemRv.setVm(vm);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerToBagAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The list may be null when vm is null or the LiveData holds no value yet.
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerStorageItemsGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its model was set
        // above.
        executeBindingsOn(includeItemRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.otherServerStorageItems
        flag 1 (0x2L): includeItemRv
        flag 2 (0x4L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
