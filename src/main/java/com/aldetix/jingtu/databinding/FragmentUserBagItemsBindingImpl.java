/*
 * Concrete binding for fragment_user_bag_items. mapBindings walks the root tree once and fills a
 * nine-slot array. Slot 0 is the root LinearLayout, and slots 1 to 8 come from the sViewsWithIds
 * table. The constructor casts each slot to the field type the base class expects. mDirtyFlags,
 * guarded by synchronized(this), records whether a binding pass is pending. executeBindings only
 * clears that flag, and the setters only store their argument. So vm and view are held for other
 * code to read, but this class never writes either into a view.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentUserBagItemsBindingImpl extends FragmentUserBagItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Example: R.id.rv_user_item maps to
        // 8, so bindings[8] is the RecyclerView later passed as rvUserItem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_emptyview, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.layout_suipian, 3);
        sViewsWithIds.put(R.id.tv_suipian, 4);
        sViewsWithIds.put(R.id.layout_jingchen, 5);
        sViewsWithIds.put(R.id.tv_jingchen, 6);
        sViewsWithIds.put(R.id.layout_change_jingchen, 7);
        sViewsWithIds.put(R.id.rv_user_item, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserBagItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: eight table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserBagItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false. Slot 1 is the include's root view: it is wrapped with
        // ItemListEmptyviewBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[2]
            , (bindings[1] != null) ? ItemListEmptyviewBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root no longer needs the tag used while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x4L;
        }
        // Asks the runtime to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 6 and 5 are known here. Example: setVariable(5, v) stores v in mView and
        // returns true, while setVariable(7, x) stores nothing and returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 6: vm, 5: view
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so views are
        // not refreshed by this call.
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
