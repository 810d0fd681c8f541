/*
 * Keeps two TextViews in step with two LiveData<String> sources, driven by one bit set,
 * mDirtyFlags, which the methods read and write under synchronized(this). Setters and LiveData
 * change callbacks set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-registers whichever LiveData it reads, and writes only the texts whose inputs changed. The
 * other thirteen views with ids are located once by mapBindings and handed to the superclass with
 * no expression bound to them.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.selectserver.SelectServerViewModel;
import com.aldetix.jingtu.ui.pages.both.selectserver.selection.ServerSelectionViewModel;

/**
 * Concrete binding for fragment_select_server: the nickname follows vm.usrNickName and the chosen
 * server's label follows selectionVM.selectedServer.
 */
public class FragmentSelectServerBindingImpl extends FragmentSelectServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings returns: slot 0 is the root, 1 and 2 are
        // the bound TextViews, and 3 to 15 are the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.tv_selected_server, 2);
        sViewsWithIds.put(R.id.iv_ai, 3);
        sViewsWithIds.put(R.id.iv_feedback, 4);
        sViewsWithIds.put(R.id.iv_headview, 5);
        sViewsWithIds.put(R.id.iv_is_official_gm, 6);
        sViewsWithIds.put(R.id.iv_network_security, 7);
        sViewsWithIds.put(R.id.iv_rule, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.iv_support_record, 10);
        sViewsWithIds.put(R.id.iv_toolbox, 11);
        sViewsWithIds.put(R.id.layout_enter, 12);
        sViewsWithIds.put(R.id.layout_root, 13);
        sViewsWithIds.put(R.id.layout_select_server, 14);
        sViewsWithIds.put(R.id.layout_update_user_info, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSelectServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover 0 through 15; an id given a higher slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the LiveData slots 0 and 1 used by
        // executeBindings and onFieldChange. The casts follow the slot numbers in sViewsWithIds,
        // so both sides must change together.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these three views.
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSelectedServer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, present in both masks 0x15 and 0x1a, so a full invalidation
                // refreshes both texts.
                mDirtyFlags = 0x10L;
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
        // Only vm and selectionVM are recognised; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (com.aldetix.jingtu.BR.vm == variableId) {
            setVm((SelectServerViewModel) variable);
        }
        else if (com.aldetix.jingtu.BR.selectionVM == variableId) {
            setSelectionVM((ServerSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelectServerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x15, so the next pass re-reads getUsrNickName from the new
            // model and moves the observer to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aldetix.jingtu.BR.vm);
        super.requestRebind();
    }

    public void setSelectionVM(@Nullable ServerSelectionViewModel SelectionVM) {
        this.mSelectionVM = SelectionVM;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x1a, so only the selected-server path is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.aldetix.jingtu.BR.selectionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is acted on; local field 0 is the nickname LiveData and 1 is the
        // selected-server LiveData, the slots registered in executeBindings.
        if (fieldId != 0) return false;
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmUsrNickNameGetValue = null;
        String selectionVMSelectedServerGetValue = null;
        SelectServerViewModel vm = mVm;
        ServerSelectionViewModel selectionVM = mSelectionVM;
        LiveData<String> vmUsrNickName = null;
        LiveData<String> selectionVMSelectedServer = null;

        // 0x15 is bits 0, 2 and 4. Example: after setVm alone, dirtyFlags is 0x4; 0x4 & 0x15 is
        // nonzero but 0x4 & 0x1a is zero, so only the nickname is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    vmUsrNickName = vm.getUsrNickName();
                }
                // Registration runs even when the LiveData is null, so slot 0 drops any observer
                // left on a previous model's LiveData.
                updateLiveDataRegistration(0, vmUsrNickName);
                if (vmUsrNickName != null) {
                    vmUsrNickNameGetValue = vmUsrNickName.getValue();
                }
        }
        // 0x1a is bits 1, 3 and 4: the server LiveData changed, selectionVM was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (selectionVM != null) {
                    selectionVMSelectedServer = selectionVM.getSelectedServer();
                }
                updateLiveDataRegistration(1, selectionVMSelectedServer);
                if (selectionVMSelectedServer != null) {
                    selectionVMSelectedServerGetValue = selectionVMSelectedServer.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A LiveData with no value yet yields null here, which is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUsrNickNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedServer, selectionVMSelectedServerGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.usrNickName
        flag 1 (0x2L): selectionVM.selectedServer
        flag 2 (0x4L): vm
        flag 3 (0x8L): selectionVM
        flag 4 (0x10L): null
    flag mapping end*/
}
