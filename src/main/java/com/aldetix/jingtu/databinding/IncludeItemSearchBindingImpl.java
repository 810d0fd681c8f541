/*
 * Binds a search bar layout, a root LinearLayout holding an EditText and a cancel TextView, to a
 * BaseItemViewModel in both directions. The view model's searchInputStr LiveData is pushed into
 * the EditText, and typed text is written back into that LiveData; the cancel view's click calls
 * the view model's toStopSearch. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and reapplies only the parts
 * they mark: 0x1 for the LiveData value, 0x2 for the view model, and 0x4 for the full refresh set
 * by invalidateAll.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeItemSearchBindingImpl extends IncludeItemSearchBinding  {

    /**
     * Both tables are null, so no included layouts and no id-based lookups exist. mapBindings
     * fills every slot from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmToStopSearchAndroidViewViewOnClickListener;

    public IncludeItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: index 0 is the root LinearLayout, 1 the EditText and 2 the
        // cancel TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed-field slot, id 0, which
        // executeBindings points at the searchInputStr LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed to locate the views, so they are cleared from each
        // view once it is captured.
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Setting the root tag and then invalidating schedules the first full binding pass as soon
        // as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are assigned rather than OR-ed, but 0x4 is covered by both the 0x7 and 0x6
                // masks in executeBindings. A full refresh therefore rereads the text, rebuilds
                // the click listener and attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for vm. Any other id leaves the binding untouched
        // and returns false, so callers can tell it was not accepted.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel Vm) {
        // mVm is written before the lock is taken. Only the flag update is synchronized, which is
        // enough for executeBindings to see the change on its next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...).
        // Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchInputStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchInputStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchInputStr, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. It sets bit 0x1, and returning
        // true tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive while this pass
        // runs set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchInputStr = null;
        com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSearchInputStrGetValue = null;
        android.view.View.OnClickListener vmToStopSearchAndroidViewViewOnClickListener = null;

        // Mask 0x7 matches any of the three bits. For example, a text-only change gives 0x1 & 0x7
        // = 1, so the value is reread.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.searchInputStr
                vmSearchInputStr = vm.getSearchInputStr();
            }
            // This re-points observer slot 0 at the current LiveData. When vm or its LiveData is
            // null, the slot is cleared instead.
            updateLiveDataRegistration(0, vmSearchInputStr);


            if (vmSearchInputStr != null) {
                // read vm.searchInputStr.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmSearchInputStrGetValue = vmSearchInputStr.getValue();
            }
        }
        // Mask 0x6 skips pure text changes: 0x1 & 0x6 = 0, so the listener is rebuilt only after a
        // new vm or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read (vm::toStopSearch)
                    vmToStopSearchAndroidViewViewOnClickListener = (((mVmToStopSearchAndroidViewViewOnClickListener == null) ? (mVmToStopSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToStopSearchAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, androidxDatabindingViewDataBindingSafeUnboxVmSearchInputStrGetValue);
        }
        // Bit 0x4 is set only by invalidateAll, so the inverse-binding watcher is attached on a
        // full refresh and not on every text or vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancel.setOnClickListener(vmToStopSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel value;
        public OnClickListenerImpl setValue(com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toStopSearch(arg0); 
        }
    }
    /**
     * Runs when the EditText text changes. It copies the text into vm.searchInputStr only when
     * both vm and the LiveData exist. That write then reaches onChangeVmSearchInputStr, which sets
     * 0x1 and schedules the forward binding again.
     */
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchInputStr.getValue()
            //         is vm.searchInputStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel vm = mVm;
            // vm.searchInputStr != null
            boolean vmSearchInputStrJavaLangObjectNull = false;
            // vm.searchInputStr
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchInputStr = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSearchInputStr = vm.getSearchInputStr();

                vmSearchInputStrJavaLangObjectNull = (vmSearchInputStr) != (null);
                if (vmSearchInputStrJavaLangObjectNull) {

                    vmSearchInputStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchInputStr
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
