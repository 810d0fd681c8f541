/*
 * Binds three LiveData values of a GuideRoleViewModel to four text views of the
 * fragment_guide_role layout. Setting the view model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and when an observed LiveData emits, onFieldChange sets that
 * value's bit instead. executeBindings then takes and clears the flags under the object lock. It
 * reads only the values whose bits are set, re-registers observers on the current LiveData
 * instances and writes the affected texts. Bit 0x1 stands for questionNums, 0x2 for nowQuestions,
 * 0x4 for nowQuestionNumber, 0x8 for the view model and 0x20 for a full invalidation.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class FragmentGuideRoleBindingImpl extends FragmentGuideRoleBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 5 to 10 of the bindings array by view id. Slots 0 to 4 hold the root and
        // the four text views whose content this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_to_gm_test_rule, 7);
        sViewsWithIds.put(R.id.rv_selection, 8);
        sViewsWithIds.put(R.id.layout_start_test, 9);
        sViewsWithIds.put(R.id.tv_next_question, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuideRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, one more than the highest slot used, which is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGuideRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching indices 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views have their tags reset to null and the root is tagged for this binding,
        // then invalidateAll schedules the first full pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCurrentQuestionIndex.setTag(null);
        this.tvQuestionAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings (0x29,
                // 0x2a, 0x2c and 0x2f), so every text is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x20 or 0x8, counts as work still to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model and 5 is the view. Any other id leaves everything
        // unchanged and returns false.
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three section masks, so a new view model refreshes every text and
            // moves all three LiveData observers to its values.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id, 6, that setVariable maps to the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for questionNums, 1 for
        // nowQuestions and 2 for nowQuestionNumber. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionNums((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmNowQuestions((androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel>) object, fieldId);
            case 2 :
                return onChangeVmNowQuestionNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionNums(androidx.lifecycle.LiveData<java.lang.Integer> VmQuestionNums, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true reports to the base class that the
        // change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNowQuestions(androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel> VmNowQuestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNowQuestionNumber(androidx.lifecycle.LiveData<java.lang.String> VmNowQuestionNumber, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives while this method runs sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> VmQuestionNums = null;
        androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.us.GmTestQuestionModel> VmNowQuestions = null;
        androidx.lifecycle.LiveData<java.lang.String> VmNowQuestionNumber = null;
        java.lang.String VmQuestionNumsVmQuestionAmount = null;
        com.aldetix.jingtu.data.model.us.GmTestQuestionModel VmNowQuestionsValue = null;
        java.lang.String VmNowQuestionNumberValue = null;
        com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleViewModel Vm = mVm;
        java.lang.String VmNowQuestionsDomain = null;
        java.lang.String VmNowQuestionsName = null;
        java.lang.Integer VmQuestionNumsValue = null;

        // 0x2f is the union of the three section masks, so a pass with no relevant bit skips all
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Runs for a questionNums change (0x1), a new view model (0x8) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read vm.questionNums
                        VmQuestionNums = Vm.getQuestionNums();
                    }
                    // Moves the slot-0 observer to the current LiveData. With a null view model
                    // the slot is given null.
                    updateLiveDataRegistration(0, VmQuestionNums);


                    // A null LiveData or value leaves VmQuestionNumsValue null, and String.valueOf
                    // then yields "null", so the text reads "/null". A value of 12 gives "/12".
                    if (VmQuestionNums != null) {
                        // read vm.questionNums.getValue()
                        VmQuestionNumsValue = VmQuestionNums.getValue();
                    }


                    // read (("/")+(String.valueOf(vm.questionNums.getValue())))
                    VmQuestionNumsVmQuestionAmount = "/"+(String.valueOf(VmQuestionNumsValue));
            }
            // Domain and name come from the same question object, so both are refreshed together
            // and both become null when there is no current question.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Vm != null) {
                        // read vm.nowQuestions
                        VmNowQuestions = Vm.getNowQuestions();
                    }
                    updateLiveDataRegistration(1, VmNowQuestions);


                    if (VmNowQuestions != null) {
                        // read vm.nowQuestions.getValue()
                        VmNowQuestionsValue = VmNowQuestions.getValue();
                    }


                    if (VmNowQuestionsValue != null) {
                        // read vm.nowQuestions.getValue().domain
                        VmNowQuestionsDomain = VmNowQuestionsValue.getDomain();
                        // read vm.nowQuestions.getValue().name
                        VmNowQuestionsName = VmNowQuestionsValue.getName();
                    }
            }
            // Selected by 0x4. A pass with only 0x4 set skips the other two sections and updates
            // just tvCurrentQuestionIndex.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read vm.nowQuestionNumber
                        VmNowQuestionNumber = Vm.getNowQuestionNumber();
                    }
                    updateLiveDataRegistration(2, VmNowQuestionNumber);


                    if (VmNowQuestionNumber != null) {
                        // read vm.nowQuestionNumber.getValue()
                        VmNowQuestionNumberValue = VmNowQuestionNumber.getValue();
                    }
            }
        }
        // Writes are kept apart from reads and guarded by the same masks, so a view is touched
        // only when its source value was recomputed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmNowQuestionsDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmNowQuestionsName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentQuestionIndex, VmNowQuestionNumberValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives the slash-prefixed total built in the questionNums section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionAmount, VmQuestionNumsVmQuestionAmount);
        }
    }
}
