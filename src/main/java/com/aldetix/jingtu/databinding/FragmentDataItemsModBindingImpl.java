/*
 * Implements FragmentDataItemsModBinding. It resolves the layout's views into an indexed array and
 * keeps dirty bits under a lock. On each rebind it reads the view model's isSearchBarShown
 * LiveData to switch between the search include and the inner LinearLayout, and it wires the
 * start-search button to the view model. Setting vm, a new LiveData value, or invalidateAll sets
 * bits and requests a rebind; executeBindings then takes and clears the bits and updates only the
 * views those bits cover. The two included bindings are invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentDataItemsModBindingImpl extends FragmentDataItemsModBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 the root, 1 the inner LinearLayout, 2 ivStartSearch, 3 and 4 the
        // included bindings, 5 layout_title and 6 iv_filter. These match the indices the private
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at index 0 holds include_item_search and include_item_rv, whose bindings go
        // into slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_item_search", "include_item_rv"},
            new int[] {3, 4},
            new int[] {com.aldetix.jingtu.R.layout.include_item_search,
                com.aldetix.jingtu.R.layout.include_item_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mVmToStartSearchAndroidViewViewOnClickListener;

    public FragmentDataItemsModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDataItemsModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 includeSearch, 1 includeItemRv and 2 the
        // isSearchBarShown LiveData, which are the ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[4]
            , (com.aldetix.jingtu.databinding.IncludeItemSearchBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[5]
            );
        // Marks both includes as contained in this binding, so their pending bindings are run
        // through this one.
        setContainedBinding(this.includeItemRv);
        setContainedBinding(this.includeSearch);
        this.ivStartSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views start out matching vm, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. It lies in both executeBindings masks, 0x2c and
                // 0x28, so every view this class drives is rebound.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full refresh also reruns their bindings when
        // executeBindingsOn runs them at the end of executeBindings.
        includeSearch.invalidateAll();
        includeItemRv.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set, or if either include has pending work of its own.
     */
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
        // 6 is the id of "vm", 5 the id of "view"
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel) variable);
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
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and lies in both masks, so a new view model re-reads the LiveData
            // and also rewires the click listener and the includes' vm.
            mDirtyFlags |= 0x8L;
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
        // Passes the owner to the includes too, so LiveData inside them is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
        this.includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // The include bits 0x1 and 0x2 lie in neither executeBindings mask, so on
                    // their own they only lead to the includes' bindings running at the end of the
                    // pass.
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
                    // 0x4 lies only in 0x2c, so a new LiveData value refreshes the two
                    // visibilities without rewiring the listener or the includes.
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
            // Taken and cleared under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsSearchBarShownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearchBarShown = null;
        com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel vm = mVm;
        int vmIsSearchBarShownViewVISIBLEViewGONE = 0;
        int vmIsSearchBarShownViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmToStartSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.isSearchBarShown
                    vmIsSearchBarShown = vm.isSearchBarShown();
                }
                // Observes the current LiveData in slot 2 and replaces any earlier one; with a
                // null vm it passes null, which drops the observation.
                updateLiveDataRegistration(2, vmIsSearchBarShown);


                if (vmIsSearchBarShown != null) {
                    // read vm.isSearchBarShown.getValue()
                    vmIsSearchBarShownGetValue = vmIsSearchBarShown.getValue();
                }


                // read safeUnbox(vm.isSearchBarShown.getValue())
                boolean vmIsSearchBarShownGetValueJavaLangBooleanFalse = false;
                // read safeUnbox(vm.isSearchBarShown.getValue())
                vmIsSearchBarShownGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchBarShownGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmIsSearchBarShownGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmIsSearchBarShownGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.VISIBLE : View.GONE
                vmIsSearchBarShownViewVISIBLEViewGONE = ((vmIsSearchBarShownGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.isSearchBarShown.getValue()) ? View.GONE : View.VISIBLE
                vmIsSearchBarShownViewGONEViewVISIBLE = ((vmIsSearchBarShownGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // When vm is null this block is skipped and the listener stays null, so the
                // button's click listener is cleared below.
                if (vm != null) {
                    // read vm::toStartSearch
                    OnClickListenerImpl listenerImpl = mVmToStartSearchAndroidViewViewOnClickListener;
                    // A single listener object is created lazily and reused across rebinds; only
                    // its target vm changes.
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                        mVmToStartSearchAndroidViewViewOnClickListener = listenerImpl;
                    }
                    vmToStartSearchAndroidViewViewOnClickListener = listenerImpl.setValue(vm);
                }
        }

        // Example: getValue() returns true, so the search include's root becomes VISIBLE and
        // mboundView1 GONE. A false value, a null value or a null vm gives the reverse, since
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.includeSearch.getRoot().setVisibility(vmIsSearchBarShownViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmIsSearchBarShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeItemRv.setVm(vm);
            this.includeSearch.setVm(vm);
            this.ivStartSearch.setOnClickListener(vmToStartSearchAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the bits, so the includes apply their own pending changes
        // together with this binding.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeItemRv);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel value;
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.both.data.item.DataModItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // where it clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toStartSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
