/*
 * Concrete binding for the server selection dialog. The constructor maps the three tagged views,
 * stores the two section layouts through the superclass and keeps the root. It then marks the
 * binding dirty and requests a rebind. The vm variable is stored on assignment, but no view reads
 * it, so executeBindings only clears the dirty flags; hasPendingBindings reports whether those
 * flags are non-zero.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class DialogServerSelectionBindingImpl extends DialogServerSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each section view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_official_server, 1);
        sViewsWithIds.put(R.id.layout_private_server, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogServerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at 0 and the two ids from sViewsWithIds
        // at 1 and 2. No layouts are included, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogServerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x2 here. hasPendingBindings
        // then returns true until executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only one variable id is accepted, and it is routed to setVm. Any other id returns false
        // so the caller knows the value was not applied.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; it neither sets a dirty bit nor requests a rebind.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor replaces it through invalidateAll. Reads and
     * writes elsewhere are guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
