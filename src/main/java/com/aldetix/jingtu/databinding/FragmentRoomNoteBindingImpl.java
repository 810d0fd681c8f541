/*
 * Data binding implementation for a layout with a LinearLayout root: it maps the root and four
 * views with ids into fixed slots, hands those views to the FragmentRoomNoteBinding superclass,
 * and tracks pending work in a dirty-flag word. Setting the vm variable only stores the
 * NoteViewModel, and executeBindings clears the flags without writing to any view.
 */
package com.aldetix.jingtu.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRoomNoteBindingImpl extends FragmentRoomNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressLint("RestrictedApi")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the 5 passed below covers the root plus these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_note, 1);
        sViewsWithIds.put(R.id.image_learn, 2);
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.rv_note, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRoomNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentRoomNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order: 2
        // (image_learn), 1 (layout_add_note), 3 (layout_refresh), 4 (rv_note).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work: hasPendingBindings returns true until
            // executeBindings sets the flags back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NoteViewModel Vm) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised after the superclass constructor returns, then overwritten with 0x2 by the
     * invalidateAll call in this class's constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
