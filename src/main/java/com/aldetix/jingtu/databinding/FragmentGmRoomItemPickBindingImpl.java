/*
 * Binds a fragment layout to a GmItemPickViewModel, mapping eight view slots and observing the
 * model's isSearchBarShown LiveData plus the two included layouts. setVm and onFieldChange OR bits
 * into mDirtyFlags under the instance lock. executeBindings takes and clears those bits at once,
 * sets the start-search click handler, passes the model to both includes, and toggles the search
 * include against mboundView1. It finishes by rebinding the includes.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentGmRoomItemPickBindingImpl extends FragmentGmRoomItemPickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0–3 are tagged views, 4 and 5 the search and item-list includes, and 6 and
        // 7 the add and multi-select icons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search"},
            new int[] {4},
            new int[] {R.layout.include_item_search});
        // The item-list include sits inside slot 3, the SmartRefreshLayout held as layoutRefresh.
        sIncludes.setIncludes(3, 
            new String[] {"include_item_rv"},
            new int[] {5},
            new int[] {R.layout.include_item_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.iv_mult_select, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGmRoomItemPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomItemPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, ids 0–2, dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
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
                // 0x20 lies in both masks tested later (0x2c and 0x28), so every block runs on the
                // next pass.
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
            setVm((com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both masks, so a new model refreshes the listener and the includes'
            // model, and re-registers the search-bar LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stored only: no dirty bit and no rebind, so this alone changes no view.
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
        // Slots 0 and 1 are the includes, whose bits 0x1 and 0x2 match no mask in executeBindings;
        // they refresh only through executeBindingsOn.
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
    private boolean onChangeVmIsSearchBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSearchBarShown, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmIsSearchBarShownViewGONEViewVISIBLE = 0;
        com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel vm = mVm;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        int vmIsSearchBarShownViewGONEViewVISIBLE1 = 0;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;

        // 0x2c covers the model, a search-bar emission and invalidation; unlike the listener, the
        // search-bar LiveData is re-read and re-registered on each of these.
        if ((dirtyFlags & 0x2cL) != 0) {



                // The listener is rebuilt only on a model change or full invalidation; with a null
                // model it stays null and the button's listener is cleared.
                if ((dirtyFlags & 0x28L) != 0 && vm != null) {
                    // read vm::toStartSearch
                    vmToStartSearchAndroidViewViewOnClickListener = (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
                }

                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Slot 2 is re-pointed at the current model's LiveData, and a null value clears
                // it.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                // A missing value unboxes to false, leaving the search include GONE and
                // mboundView1 VISIBLE.
                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }
                // read safeUnbox(vm.isSearchBarShown.getValue())
                boolean vmIsSearchBarShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmIsSearchBarShownGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                vmIsSearchBarShownViewGONEViewVISIBLE = ((vmIsSearchBarShownGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                vmIsSearchBarShownViewGONEViewVISIBLE1 = ((vmIsSearchBarShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The includes' model and the click listener change only with the model itself or on full
        // invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The value that is VISIBLE while the bar is shown goes to the search include and its
            // opposite to mboundView1, so exactly one of them shows.
            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE1);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE);
        }
        // Includes rebind after this binding's own views, so they see the model set above.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel value;
        /**
         * Retargets the cached listener; a null model yields null, so no listener is installed.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // for a null model.
            value.toStartSearch(arg0); 
        }
    }

}
