/*
 * Keeps the phone field, the code field and tvGetVercode in two-way sync with LiveData strings on
 * a LoginUIViewModel. setVm and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers them for observation and pushes their values into the views. In the other
 * direction, text watchers installed on a full pass call the inverse listeners, which copy edited
 * text into the matching LiveData. After construction, every change to mDirtyFlags is made while
 * holding this binding's lock.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel;

public class FragmentLoginNewBindingImpl extends FragmentLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots in the bindings array;
        // the constructor reads slots 4 to 12 from these positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_area, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.layout_login_login, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.iv_login_wechat, 8);
        sViewsWithIds.put(R.id.iv_login_qq, 9);
        sViewsWithIds.put(R.id.layout_agreement, 10);
        sViewsWithIds.put(R.id.iv_agreement, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.inputPhone
            String textValue = TextViewBindingAdapter.getTextString(edtPhone);
            // mVm is read once into a local, so the check and the write use the same view model.
            // With no view model or no LiveData, the edit is dropped.
            LoginUIViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmInputPhone = vm.getInputPhone();
                if (vmInputPhone != null) {
                    vmInputPhone.setValue(textValue);
                }
            }
        }
    };
    private InverseBindingListener edtVercodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.inputVerCode
            String textValue = TextViewBindingAdapter.getTextString(edtVercode);
            LoginUIViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmInputVerCode = vm.getInputVerCode();
                if (vmInputVerCode != null) {
                    vmInputVerCode.setValue(textValue);
                }
            }
        }
    };
    private InverseBindingListener tvGetVercodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.verCodeNotifyText
            String textValue = TextViewBindingAdapter.getTextString(tvGetVercode);
            // tvGetVercode gets the same inverse listener as the edit fields, so its text changes
            // are copied into verCodeNotifyText.
            LoginUIViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmVerCodeNotifyText = vm.getVerCodeNotifyText();
                if (vmVerCodeNotifyText != null) {
                    vmVerCodeNotifyText.setValue(textValue);
                }
            }
        }
    };

    public FragmentLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, indices 0 to 12.
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData, matching local field ids 0 to 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 3 hold the views with binding expressions, located through their tags, so
        // those tags are cleared once captured.
        this.edtPhone.setTag(null);
        this.edtVercode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVercode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass,
        // after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every mask tested in executeBindings
                // includes it: all three LiveData are read and registered, and the watchers are
                // installed.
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
        // 6 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false,
        // meaning the variable was not taken.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel Vm) {
        // The field is set before the flag, so the rebind reads the new view model. Bit 0x8 is in
        // all three LiveData masks but not in the watcher mask. Setting null still runs those
        // branches, which then unregister each slot and set each view's text to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 is inputVerCode, 1 is
        // verCodeNotifyText, 2 is inputPhone. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputVerCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVerCodeNotifyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInputPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputVerCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputVerCode, int fieldId) {
        // LiveData reports its changes with fieldId 0; only that sets bit 0x1, and any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerCodeNotifyText(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerCodeNotifyText, int fieldId) {
        // Same rule, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputPhone, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a change made while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputVerCodeGetValue = null;
        java.lang.String vmVerCodeNotifyTextGetValue = null;
        java.lang.String vmInputPhoneGetValue = null;
        com.aldetix.jingtu.ui.pages.both.login.main.LoginUIViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputVerCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerCodeNotifyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputPhone = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask combines one field bit with 0x8 and 0x10. Example: if only inputPhone
            // changed, dirtyFlags is 0x4. Both 0x4 & 0x19 and 0x4 & 0x1a are 0, so only the 0x1c
            // branch runs, and only edtPhone gets new text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.inputVerCode
                        vmInputVerCode = vm.getInputVerCode();
                    }
                    // Registration runs even when vm is null, so passing null drops the observer
                    // held in slot 0.
                    updateLiveDataRegistration(0, vmInputVerCode);
                    if (vmInputVerCode != null) {
                        // read vm.inputVerCode.getValue()
                        vmInputVerCodeGetValue = vmInputVerCode.getValue();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.verCodeNotifyText
                        vmVerCodeNotifyText = vm.getVerCodeNotifyText();
                    }
                    updateLiveDataRegistration(1, vmVerCodeNotifyText);
                    if (vmVerCodeNotifyText != null) {
                        // read vm.verCodeNotifyText.getValue()
                        vmVerCodeNotifyTextGetValue = vmVerCodeNotifyText.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.inputPhone
                        vmInputPhone = vm.getInputPhone();
                    }
                    updateLiveDataRegistration(2, vmInputPhone);
                    if (vmInputPhone != null) {
                        // read vm.inputPhone.getValue()
                        vmInputPhoneGetValue = vmInputPhone.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, vmInputPhoneGetValue);
        }
        // Watchers are attached only on a full pass, never on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVercode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVercodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetVercode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetVercodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtVercode, vmInputVerCodeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVercode, vmVerCodeNotifyTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputVerCode
        flag 1 (0x2L): vm.verCodeNotifyText
        flag 2 (0x4L): vm.inputPhone
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
