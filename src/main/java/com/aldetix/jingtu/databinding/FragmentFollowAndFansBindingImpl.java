/*
 * Concrete binding for fragment_follow_and_fans. It maps four ids and the root into an array and
 * passes them to the parent constructor. Pending work is tracked by a dirty-flag field guarded by
 * this object's lock. The setters only store the variables, and executeBindings clears the flags
 * without writing to any view.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentFollowAndFansBindingImpl extends FragmentFollowAndFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so the four
        // views take slots 1 to 4 and the array needs five entries, matching the 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.rv_top_title, 3);
        sViewsWithIds.put(R.id.vp_role_item, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFollowAndFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFollowAndFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: edt_search was put at 2, so bindings[2] becomes edtSearch.
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then marks the root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with a single set bit, so hasPendingBindings reports true
                // until executeBindings runs; requestRebind then schedules that run.
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        // 6 is the id of the "vm" variable, 5 the id of the "view" variable
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.mine.FollowAndFansViewModel) variable);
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
     * Stores the model for getVm only; no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.mine.FollowAndFansViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings false; nothing else is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with every bit set, then overwritten to 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
