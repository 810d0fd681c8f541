/*
 * Binds the multi-select item shop layout, whose only bound content is an included item list, to a
 * BaseItemViewModel. Setting the vm or invalidating records dirty bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, passes the vm to the list binding
 * when its bits say so, and lets that binding run its own pending work. The check box, top line,
 * confirm text and delete row are only located and handed to the parent class.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGmRoomItemShopMultBindingImpl extends FragmentGmRoomItemShopMultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at index 0 includes the list as slot 1, and the views with ids fill
        // slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_rv"},
            new int[] {1},
            new int[] {com.aldetix.jingtu.R.layout.include_item_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldetix.jingtu.R.id.iv_top_line, 2);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.cb_select_all, 3);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.tv_confirm, 4);
        sViewsWithIds.put(com.aldetix.jingtu.R.id.layout_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGmRoomItemShopMultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGmRoomItemShopMultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included list binding, which reports through onFieldChange
        // as id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.aldetix.jingtu.databinding.IncludeItemRvBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Marking the include as contained ties its rebind requests to this binding's pass.
        setContainedBinding(this.includeItemRv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xa mask in executeBindings, so a full invalidate
                // always resends the vm to the list.
                mDirtyFlags = 0x8L;
        }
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
        if (includeItemRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 = vm, 5 = view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0xa is vm (0x2) plus full invalidate (0x8), so this bit alone makes the next pass
            // hand the new model to the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stored for getView; no dirty bit is set, so no rebind follows.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItemRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemRv((com.aldetix.jingtu.databinding.IncludeItemRvBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onChangeIncludeItemRv(com.aldetix.jingtu.databinding.IncludeItemRvBinding IncludeItemRv, int fieldId) {
        // Bit 0x1 lies outside 0xa. A change in the list binding therefore leads to a pass that
        // only re-executes that binding.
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
        synchronized(this) {
            // Clearing inside the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel vm = mVm;

        if ((dirtyFlags & 0xaL) != 0) {

            this.includeItemRv.setVm(vm);
        }
        // Runs after setVm so the list binds against the current model.
        executeBindingsOn(includeItemRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeItemRv
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
