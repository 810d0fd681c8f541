/*
 * Implements the data binding for a burden item layout, showing two nullable Integer variables,
 * capacity max and capacity used, as text in two TextViews. Setters store a value, set its dirty
 * bit under the object lock and request a rebind; executeBindings later takes and clears the bits
 * and updates only the TextViews whose bit, or the invalidate-all bit, is set. The constructor
 * maps the tagged and id-marked views into a five-slot array, hands the TextViews to the
 * superclass and calls invalidateAll so the first pass refreshes both texts.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class IncludeItemBurdenBindingImpl extends IncludeItemBurdenBinding  {

    /**
     * null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_burden_title and tv_burden are mapped to slots 3 and 4 by id. Slot 0 is the root and
        // slots 1 and 2 are the tagged capacity TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_burden_title, 3);
        sViewsWithIds.put(R.id.tv_burden, 4);
    }
    /**
     * The LinearLayout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeItemBurdenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, with one slot per mapped view (slots 0 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed to the superclass in the order it expects: 4, 3, 2, then 1; 0 is kept here
     * as the root.
     */
    private IncludeItemBurdenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so no leftover tags remain on
        // the root or the capacity TextViews.
        this.mboundView0.setTag(null);
        this.tvCapacityMax.setTag(null);
        this.tvCapacityUsed.setTag(null);
        // Stores this binding on the root view so the data binding library can return the same
        // binding for it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so both texts are set
        // even if neither variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-all bit; executeBindings' masks 0x5 and 0x6 both include it, so
        // both TextViews are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        // Variable id 1 routes to setCapacityMax and 2 to setCapacityUsed; any other id sets
        // nothing and returns false, and a non-Integer value throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setCapacityMax((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCapacityUsed((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCapacityMax(@Nullable java.lang.Integer CapacityMax) {
        this.mCapacityMax = CapacityMax;
        // ORs in bit 0x1 so earlier pending bits are kept; for example, after setCapacityUsed then
        // setCapacityMax, the flags are 0x3 and both texts update in one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id setVariable uses for this variable, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCapacityUsed(@Nullable java.lang.Integer CapacityUsed) {
        this.mCapacityUsed = CapacityUsed;
        synchronized(this) {
            // Bit 0x2 selects the capacityUsed branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets a fresh bit and gets another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer capacityMax = mCapacityMax;
        java.lang.Integer capacityUsed = mCapacityUsed;
        java.lang.String capacityMaxJavaLangObjectNullString = null;
        java.lang.String capacityUsedJavaLangObjectNullString = null;

        // Mask 0x5 is the capacityMax bit plus invalidate-all; for flags 0x1 after
        // setCapacityMax(3) this is nonzero and the text becomes "3", while 0x1 & 0x6 is 0,
        // leaving the used text untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Integer leaves the string null, so the TextView is given null text rather
                // than the word null.
                if (capacityMax != null) {
                    // read capacityMax == null ? null : capacityMax.toString()
                    capacityMaxJavaLangObjectNullString = capacityMax.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (capacityUsed != null) {
                    // read capacityUsed == null ? null : capacityUsed.toString()
                    capacityUsedJavaLangObjectNullString = capacityUsed.toString();
                }
        }
        // Uses the same mask as the conversion above, so the text is only written when the string
        // was freshly computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacityMax, capacityMaxJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacityUsed, capacityUsedJavaLangObjectNullString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capacityMax
        flag 1 (0x2L): capacityUsed
        flag 2 (0x4L): null
    flag mapping end*/
}
