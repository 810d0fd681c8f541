/*
 * Wires one inflated layout to a UsItemBagViewModel: the view model's adapter and item decoration
 * go onto rvItemToOtherServer, and the current value of its otherServerItems LiveData becomes that
 * list's data. An included item-list layout is bound to the same view model. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under a lock and pushes only the parts whose bits are set. Bit meanings are
 * listed beside the mDirtyFlags field at the end.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class FragmentUsItemBagMultBindingImpl extends FragmentUsItemBagMultBinding  {

    /**
     * Lists the includes: one layout is nested inside the 20-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view at slot 1 (mboundView1) hosts include_item_rv, and its binding lands in slot 3,
        // which the constructor casts to IncludeItemRvBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_item_rv"},
            new int[] {3},
            new int[] {R.layout.include_item_rv});
        // Maps view ids to slots 4 through 19 of the bindings array; slots 0 to 2 have no entry
        // here, so mapBindings must locate those views some other way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_line, 4);
        sViewsWithIds.put(R.id.cb_select_all, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_burden_title, 7);
        sViewsWithIds.put(R.id.tv_capacity_used, 8);
        sViewsWithIds.put(R.id.tv_capacity_max, 9);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 10);
        sViewsWithIds.put(R.id.layout_other_server_item, 11);
        sViewsWithIds.put(R.id.layout_select_role_notice, 12);
        sViewsWithIds.put(R.id.tv_invite_info, 13);
        sViewsWithIds.put(R.id.layout_to_storage, 14);
        sViewsWithIds.put(R.id.iv_to_storage, 15);
        sViewsWithIds.put(R.id.tv_to_storage, 16);
        sViewsWithIds.put(R.id.layout_fix_batch, 17);
        sViewsWithIds.put(R.id.layout_get_code, 18);
        sViewsWithIds.put(R.id.layout_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUsItemBagMultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array using the include and id
        // tables, then the private constructor casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUsItemBagMultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the included binding and 1 is the
        // otherServerItems LiveData, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding as local field 0, so its changes come back through
        // onFieldChange and set bit 0x1.
        setContainedBinding(this.includeItemRv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on views mapped through bindings keeps a later bind from mistaking
        // them for unbound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvItemToOtherServer.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, but this call overwrites them
        // with 0x10. That bit is inside both masks in executeBindings, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the include, because the include keeps its own dirty bits.
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the include has work left; the flag
            // read is locked so it agrees with executeBindings' snapshot.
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
        // Dispatches a generic variable id to its typed setter: 6 goes to setVm and 5 goes to
        // setView. Any other id returns false and leaves state unchanged.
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

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new view model refreshes the adapter, the
            // decoration, the include and the list data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so its LiveData observation follows the same
        // lifecycle.
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback to its handler by local field id; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
            case 1 :
                return onChangeVmOtherServerItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other property id is ignored and false is
        // returned.
        if (fieldId == com.aldetix.jingtu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherServerItems(androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmOtherServerItems, int fieldId) {
        if (fieldId == com.aldetix.jingtu.BR._all) {
            synchronized(this) {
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
            // Taking and zeroing the bits in one locked step keeps a setter that runs during the
            // pass from losing its bit; it just triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel vm = mVm;
        java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmOtherServerItemsGetValue = null;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;
        androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmOtherServerItems = null;
        com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter vmItemToOtherServerToStorageAdapter = null;

        // 0x16 covers the null, otherServerItems and vm bits. A LiveData change alone (0x2)
        // reaches this block but not the 0x14 block.
        if ((dirtyFlags & 0x16L) != 0) {

                // Adapter and decoration are re-read only for a new vm or a full invalidate. For
                // example, dirty 0x2 gives 0x2 & 0x14 = 0, so they are skipped.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (vm != null) {
                        // read vm.itemToOtherServerToStorageAdapter
                        vmItemToOtherServerToStorageAdapter = vm.getItemToOtherServerToStorageAdapter();
                        // read vm.itemDecoration
                        vmItemDecoration = vm.getItemDecoration();
                    }
                }

                if (vm != null) {
                    // read vm.otherServerItems
                    vmOtherServerItems = vm.getOtherServerItems();
                }
                // Swaps the observed LiveData in local field 1. It is passed null when vm is null,
                // and a later emission from the registered LiveData sets bit 0x2 through
                // onChangeVmOtherServerItems.
                updateLiveDataRegistration(1, vmOtherServerItems);


                if (vmOtherServerItems != null) {
                    // read vm.otherServerItems.getValue()
                    vmOtherServerItemsGetValue = vmOtherServerItems.getValue();
                }
        }
        // With a null vm, this pushes a null adapter, a null decoration and a null vm to the
        // include.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeItemRv.setVm(vm);
            this.rvItemToOtherServer.setAdapter(vmItemToOtherServerToStorageAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmItemDecoration);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives null when either vm or the LiveData value is null.
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmOtherServerItemsGetValue);
        }
        // Always runs, so a change that set only bit 0x1 still reaches the included layout even
        // though neither block above applies.
        executeBindingsOn(includeItemRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeItemRv
        flag 1 (0x2L): vm.otherServerItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
