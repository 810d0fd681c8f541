/*
 * Binds fragment_custom_server_item. It passes the view model into two included bindings, sets a
 * click handler on the search icon, and swaps visibility between the search include and a second
 * container according to the view model's isSearchBarShown LiveData. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views tied to them. The LiveData is watched as local field 2, so a new
 * value re-marks its flag and triggers another pass, and each pass ends by running the included
 * bindings' pending work.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldetix.jingtu.R;

public class FragmentCustomServerItemBindingImpl extends FragmentCustomServerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 0, the root, contains two include tags whose bindings
        // go to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search", "include_item_rv"},
            new int[] {3, 4},
            new int[] {R.layout.include_item_search,
                R.layout.include_item_rv});
        // Views reached by plain ID get slots 5 and 6; slots 1 and 2 hold the views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility is always set to the opposite of the search include's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private FragmentCustomServerItemBindingImpl.OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentCustomServerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of seven entries, indexed as laid
        // out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomServerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: includeSearch as 0, includeItemRv as 1 and
        // vm.isSearchBarShown as 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[4]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[5]
            );
        // Registers the includes as child bindings so lifecycle and pending-binding handling reach
        // them.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        // Clears the tags used while mapping, so these views carry no leftover tag values.
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all flag. It is part of both masks in executeBindings, so the
                // next pass recomputes every expression.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well; their own bindings run when executeBindingsOn is
        // called at the end of this binding's pass.
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty flags.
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
        // 6 is the ID for vm and 5 is the ID for view; setVm announces changes with the same 6.
        // Any other ID returns false so the caller knows the value was not applied.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel) variable);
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
     * Sets flag 0x8, which is in both masks in executeBindings, so the next pass re-reads
     * isSearchBarShown, rebuilds the click listener and passes vm on to both includes.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only stores the value: no flag is set and executeBindings does not read it, so setting it
     * triggers no view update.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId selects which observed source changed; an unknown one returns false and
        // marks nothing.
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
        // All three handlers share this shape: a change with field id 0 sets that source's flag
        // and returns true, and any other field id is ignored.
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

    /**
     * Runs one pass: it snapshots and clears mDirtyFlags under the lock, then recomputes and
     * applies values only for the set bits. Flags raised during the pass are therefore left for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;
        int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
        com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        int vmIsSearchBarShownViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        boolean vmIsSearchBarShownBoolean = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2c combines the catch-all, vm and LiveData flags; any of them means the visibilities
        // must be recomputed.
        if ((dirtyFlags & 0x2cL) != 0) {



                // With a null vm the LiveData stays null and the steps below fall back to their
                // defaults.
                if (vm != null) {
                    // read vm.isSearchBarShown()
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Points observation slot 2 at the current LiveData, so a later change of its
                // value calls onFieldChange with local field 2.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                // A null LiveData or a null value leaves the Boolean null; safeUnbox then yields
                // false, so the search bar counts as hidden.
                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown().getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }


                // read safeUnbox(vm.isSearchBarShown().getValue())
                vmIsSearchBarShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmIsSearchBarShownBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(vm.isSearchBarShown().getValue()) ? View.VISIBLE : View.GONE
                vmIsSearchBarShownViewVISIBLEViewGONE = ((vmIsSearchBarShownBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.isSearchBarShown().getValue()) ? View.GONE : View.VISIBLE
                vmIsSearchBarShownViewGONEViewVISIBLE = ((vmIsSearchBarShownBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x28 is the catch-all plus vm. Only a new vm needs a new listener and new values in the
        // includes; a LiveData change alone does not. One OnClickListenerImpl is created lazily
        // and reused, repointed at the current vm, and with a null vm the icon's listener becomes
        // null.
        if ((dirtyFlags & 0x28L) != 0) {



                // read (vm) != null ? (vm::toStartSearch) : (null)
                vmToStartSearchAndroidViewViewOnClickListener = ((vm) == null) ? (null) : (((mVmToStartSearchAndroidViewViewOnClickListener == null) ? (mVmToStartSearchAndroidViewViewOnClickListener = new FragmentCustomServerItemBindingImpl.OnClickListenerImpl()) : mVmToStartSearchAndroidViewViewOnClickListener).setValue(vm));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // Example: isSearchBarShown true makes the search include VISIBLE and mboundView1 GONE;
        // false or no value gives the reverse.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE);
        }
        // Runs the includes after their vm was set above, so they apply the new value in the same
        // pass.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced each time the cached listener is
         * reused.
         */
        private com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel value;
        /**
         * Returns null for a null value, so the caller can assign the result directly as the
         * view's listener.
         */
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.both.customserver.serveritem.CustomServerItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's toStartSearch.
            value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): includeItemRv
        flag 2 (0x4L): vm.isSearchBarShown
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
