/*
 * Binds a view model to a page layout made of a vertical container, four filter rows that reuse
 * one include layout, and the rvGms list. A dirty bit mask records what has changed. setVm,
 * invalidateAll and the LiveData and include change callbacks set bits and then ask for a rebind.
 * executeBindings takes the mask, clears it, and pushes only the affected values into the list.
 * Calls that invalidate, report pending work, set the lifecycle owner or execute bindings are also
 * passed on to the four included bindings, so the included bindings refresh along with this one.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldetix.jingtu.BR;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageAdapter;
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel;

/**
 * Fills in the view fields and variables used here (rvGms, the four include bindings, mVm, mView),
 * which are not declared in this class, and keeps them current.
 */
public class FragmentUsGmPageBindingImpl extends FragmentUsGmPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total, the same count that is passed to mapBindings. Slot 1, the inner
        // LinearLayout, receives the four copies of the filter row layout at slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_filter_gmpage", "include_item_filter_gmpage", "include_item_filter_gmpage", "include_item_filter_gmpage"},
            new int[] {3, 4, 5, 6},
            new int[] {com.aldetix.jingtu.R.layout.include_item_filter_gmpage, com.aldetix.jingtu.R.layout.include_item_filter_gmpage,
                com.aldetix.jingtu.R.layout.include_item_filter_gmpage, com.aldetix.jingtu.R.layout.include_item_filter_gmpage});
        // These views are found by resource id rather than by binding tag, and each lands in the
        // slot given here, 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_button_container, 7);
        sViewsWithIds.put(R.id.text_view_info_name, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.layout_refresh, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that the four included filter rows are inflated into; slot 0 is the
     * root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUsGmPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUsGmPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) bindings[5]
            , (com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) bindings[6]
            , (com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) bindings[3]
            , (com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Registers each include as a child binding of this one.
        setContainedBinding(this.includeAi);
        setContainedBinding(this.includeLabel);
        setContainedBinding(this.includeLocation);
        setContainedBinding(this.includeShop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed these tags to find the views; clearing them afterwards leaves plain
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvGms.setTag(null);
        // Marks the root as belonging to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 is in both masks that executeBindings tests (0xa1 and 0xa0), so the next
                // pass re-reads and re-applies every value.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because executeBindingsOn refreshes them in the same
        // pass.
        includeLocation.invalidateAll();
        includeShop.invalidateAll();
        includeAi.invalidateAll();
        includeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, any include with pending work also makes this
        // binding report pending work.
        if (includeLocation.hasPendingBindings()) {
            return true;
        }
        if (includeShop.hasPendingBindings()) {
            return true;
        }
        if (includeAi.hasPendingBindings()) {
            return true;
        }
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 5 go to the two setters. Any other id stores nothing and returns false.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageViewModel) variable);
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
    public void setVm(@Nullable UsGmPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 is in both masks, so a new vm makes the next pass read the adapter, the
            // decoration and the list data from it again.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id that setVariable uses for the vm.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filteredGms
        flag 1 (0x2L): includeLabel
        flag 2 (0x4L): includeLocation
        flag 3 (0x8L): includeAi
        flag 4 (0x10L): includeShop
        flag 5 (0x20L): vm
        flag 6 (0x40L): view
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public void setView(@Nullable View view) {
        // Only stores the view. It sets no dirty bit, asks for no rebind, and executeBindings
        // never reads it.
        this.mView = view;
    }

        /**
         * {@inheritDoc}
         *
         * Sets the binding {@link LifecycleOwner} for
         * <code>this</code>, {@link #includeLabel}, {@link #includeLocation}, {@link #includeAi}, and {@link #includeShop}.
         * Any LiveData objects bound to this binding will operate
         * against that Lifecycle. This must be called before a LiveData is bound.
         */
        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            includeLocation.setLifecycleOwner(lifecycleOwner);
            includeShop.setLifecycleOwner(lifecycleOwner);
            includeAi.setLifecycleOwner(lifecycleOwner);
            includeLabel.setLifecycleOwner(lifecycleOwner);
        }

    /**
     * Called when a variable field changes.
     *
     * @param localFieldId The Id of the observable field that was changed.
     * @param object The observable object.
     * @param fieldId The ID for the specific field that changed.
     * @return true if the change was processed. This could fail if, for example,
     * the caller is unaware of the fieldId
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 line up with flag bits 0 to 4 in the flag map; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilteredGms((androidx.lifecycle.MediatorLiveData<java.util.List<Object>>) object, fieldId);
            case 1 :
                return onChangeIncludeLabel((com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLocation((com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) object, fieldId);
            case 3 :
                return onChangeIncludeAi((com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) object, fieldId);
            case 4 :
                return onChangeIncludeShop((com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilteredGms(androidx.lifecycle.MediatorLiveData<java.util.List<Object>> VmFilteredGms, int fieldId) {
        // Only a whole-object notice (BR._all) marks flag 0. A notice for one field returns false
        // and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLabel(com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding IncludeLabel, int fieldId) {
        // The include rows follow the same rule. Bits 1 to 4 only record a change: executeBindings
        // has no branch keyed on them, and the includes are refreshed through executeBindingsOn at
        // the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLocation(com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding IncludeLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAi(com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding IncludeAi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShop(com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBinding IncludeShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsGmPageViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.util.List<Object>> vmFilteredGms = null;
        java.util.List<Object> vmFilteredGmsGetValue = null;
        UsGmPageAdapter vmUsGmListAdapter = null;
        com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmItemDecoration = null;

        // 0xa1 is flags 7, 5 and 0, so a full invalidate, a new vm or a changed filteredGms each
        // re-read the list. Example: if only the LiveData fired, dirtyFlags is 0x1. Then 0x1 &
        // 0xa1 is 1 and this block runs, while 0x1 & 0xa0 is 0 and the adapter is left alone.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.filteredGms
                    vmFilteredGms = vm.getFilteredGms();
                }
                // Runs even when vm is null, so local field slot 0 switches to the current
                // LiveData, or stops observing when there is none.
                updateLiveDataRegistration(0, vmFilteredGms);

                if (vmFilteredGms != null) {
                    // read vm.filteredGms.getValue()
                    vmFilteredGmsGetValue = vmFilteredGms.getValue();
                }
        }
        // 0xa0 is flags 7 and 5, so the adapter and decoration are read only on a full invalidate
        // or a new vm, never on a list change alone.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (vm != null) {
                    // read vm.usGmListAdapter
                    vmUsGmListAdapter = vm.getUsGmListAdapter();
                    // read vm.itemDecoration
                    vmItemDecoration = vm.getItemDecoration();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // With a null vm, both values stay null and are still applied to the list.
            this.rvGms.setAdapter(vmUsGmListAdapter);
            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvGms, vmItemDecoration);
        }
        // Runs after the adapter step, so when both steps run in one pass, the list is bound after
        // the new adapter has been set.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvGms, vmFilteredGmsGetValue);
        }
        // Included rows are brought up to date last, on every pass, whichever bits were set.
        executeBindingsOn(includeLocation);
        executeBindingsOn(includeShop);
        executeBindingsOn(includeAi);
        executeBindingsOn(includeLabel);
    }
}
