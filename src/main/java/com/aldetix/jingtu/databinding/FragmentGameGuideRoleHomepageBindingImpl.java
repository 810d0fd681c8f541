/*
 * Concrete data binding for the fragment_game_guide_role_homepage layout. The constructor maps the
 * inflated views into an array using the slots in sViewsWithIds, passes them to the base class,
 * tags the root and schedules a first rebind. After that, the dirty flags track whether a rebind
 * is pending, and executeBindings only clears them.
 */
package com.aldetix.jingtu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldetix.jingtu.R;

public class FragmentGameGuideRoleHomepageBindingImpl extends FragmentGameGuideRoleHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; slot 0 is the root, so mapBindings
        // is asked for 7 entries to hold the root and the six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.layout_start_test, 2);
        sViewsWithIds.put(R.id.tv_support_value, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentGameGuideRoleHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameGuideRoleHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the binding observes nothing, which matches onFieldChange always
        // returning false. Each argument picks its slot from the table above; for example,
        // bindings[5] is the view with id iv_back.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding so the data binding library can find the binding from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked trace: the field's initializer sets all ones before the constructor body
                // runs, the constructor's call sets 0x2, and executeBindings resets it to 0, after
                // which hasPendingBindings returns false.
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
        // Returns false for any other id so a generic caller can tell the variable does not belong
        // to this layout; a non-null value of another class throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.GmTestHomePageViewModel Vm) {
        // Only stores the value; it sets no dirty flag and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
