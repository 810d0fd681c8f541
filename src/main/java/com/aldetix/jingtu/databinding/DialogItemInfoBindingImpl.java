/*
 * Binds a dialog's views to a BaseItemInfoViewModel and fills its text and progress views from the
 * model's current item. mapBindings collects the view tree into a 74-slot array, and the
 * constructor passes most of those slots to the DialogItemInfoBinding superclass. Two observed
 * LiveData sources (vm.item and vm.dealCountStr), and setVm itself, each set a bit in mDirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the views tied to the bits
 * that were set. The count EditText is two-way: text typed into it is written back into
 * vm.dealCountStr by an inverse listener that is attached once, during the initial pass.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.model.both.ItemModel;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel;

public class DialogItemInfoBindingImpl extends DialogItemInfoBinding {

    /**
     * No included layout is resolved through IncludedLayouts here; the include_confirm view
     * instead gets a fixed slot (16) and is wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each ID-only view to its slot in the bindings array. Slots 0 to 15 are left for
        // views found through their layout tags, such as the root at 0. IDs fill 16 to 73, which
        // is why mapBindings is asked for 74 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_confirm, 16);
        sViewsWithIds.put(R.id.layout_root, 17);
        sViewsWithIds.put(R.id.layout_bg_bigitem, 18);
        sViewsWithIds.put(R.id.iv_bg_bigitem, 19);
        sViewsWithIds.put(R.id.iv_bottom_bigitem, 20);
        sViewsWithIds.put(R.id.layout_title_bigitem, 21);
        sViewsWithIds.put(R.id.iv_title_bigitem, 22);
        sViewsWithIds.put(R.id.iv_stoke_bigitem, 23);
        sViewsWithIds.put(R.id.layout_title_new, 24);
        sViewsWithIds.put(R.id.iv_title, 25);
        sViewsWithIds.put(R.id.layout_iteminfo_url, 26);
        sViewsWithIds.put(R.id.rv_itme_label_url, 27);
        sViewsWithIds.put(R.id.tv_price_url, 28);
        sViewsWithIds.put(R.id.layout_iteminfo_nourl, 29);
        sViewsWithIds.put(R.id.rv_itme_label, 30);
        sViewsWithIds.put(R.id.layout_icon_item_info, 31);
        sViewsWithIds.put(R.id.iv_icon_item_info, 32);
        sViewsWithIds.put(R.id.layout_item_info1, 33);
        sViewsWithIds.put(R.id.layout_item_info2, 34);
        sViewsWithIds.put(R.id.tv_price, 35);
        sViewsWithIds.put(R.id.layout_explain, 36);
        sViewsWithIds.put(R.id.layout_story_notice, 37);
        sViewsWithIds.put(R.id.tv_explain, 38);
        sViewsWithIds.put(R.id.tv_desc_title, 39);
        sViewsWithIds.put(R.id.tv_desc, 40);
        sViewsWithIds.put(R.id.layout_secret, 41);
        sViewsWithIds.put(R.id.tv_secret, 42);
        sViewsWithIds.put(R.id.layout_flow, 43);
        sViewsWithIds.put(R.id.layout_durable, 44);
        sViewsWithIds.put(R.id.layout_durable_text, 45);
        sViewsWithIds.put(R.id.tv_to_fixing_durable, 46);
        sViewsWithIds.put(R.id.layout_select_count, 47);
        sViewsWithIds.put(R.id.iv_reduce, 48);
        sViewsWithIds.put(R.id.iv_increase, 49);
        sViewsWithIds.put(R.id.layout_durable_text_new, 50);
        sViewsWithIds.put(R.id.btn_confirm, 51);
        sViewsWithIds.put(R.id.tv_buy_desc, 52);
        sViewsWithIds.put(R.id.laout_secret, 53);
        sViewsWithIds.put(R.id.tv_secret_desc, 54);
        sViewsWithIds.put(R.id.iv_secret_btn, 55);
        sViewsWithIds.put(R.id.layout_stoke, 56);
        sViewsWithIds.put(R.id.layout_bigitem_desc, 57);
        sViewsWithIds.put(R.id.tv_bigitem_desc, 58);
        sViewsWithIds.put(R.id.layout_title, 59);
        sViewsWithIds.put(R.id.iv_show_official, 60);
        sViewsWithIds.put(R.id.iv_show_bigitem, 61);
        sViewsWithIds.put(R.id.iv_show_popup, 62);
        sViewsWithIds.put(R.id.layout_official_check, 63);
        sViewsWithIds.put(R.id.iv_close, 64);
        sViewsWithIds.put(R.id.tv_official_apply, 65);
        sViewsWithIds.put(R.id.tv_official_check, 66);
        sViewsWithIds.put(R.id.tv_official_check_reason, 67);
        sViewsWithIds.put(R.id.btn_official_apply, 68);
        sViewsWithIds.put(R.id.tv_connect_jingjing, 69);
        sViewsWithIds.put(R.id.layout_server_move_confirm, 70);
        sViewsWithIds.put(R.id.tv_custom_desc, 71);
        sViewsWithIds.put(R.id.tv_custom_cancel, 72);
        sViewsWithIds.put(R.id.tv_custom_confirm, 73);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * LinearLayout from slot 11, kept only so its layout tag can be cleared in the constructor;
     * executeBindings writes nothing to it.
     */
    @NonNull
    private final LinearLayout mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCurrentCountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes. It reads the new text and pushes it into
        // vm.dealCountStr. The edit is dropped when mVm or its dealCountStr is null. The resulting
        // LiveData change marks flag 0x2, and the next pass writes the same string back through
        // TextViewBindingAdapter.setText, which skips unchanged text, so the two do not loop.
        @Override
        public void onChange() {
            // Inverse of vm.dealCountStr.getValue()
            //         is vm.dealCountStr.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCurrentCount);
            // localize variables for thread safety
            // vm
            BaseItemInfoViewModel vm = mVm;
            // vm.dealCountStr.getValue != null
            boolean vmDealCountStrJavaLangObjectNull = false;
            // vm.dealCountStr
            MutableLiveData<String> vmDealCountStr = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDealCountStr = vm.getDealCountStr();

                vmDealCountStrJavaLangObjectNull = (vmDealCountStr) != (null);
                if (vmDealCountStrJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread; text-change callbacks
                    // arrive there, so the direct call is allowed.
                    vmDealCountStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array from layout tags and sViewsWithIds; a slot
        // whose ID is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    private DialogItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration ids 0 (vm.item) and
        // 1 (vm.dealCountStr) in executeBindings. Slot 16 is wrapped with
        // IncludeConfirmAndCancelBinding.bind, or passed as null when the view is missing.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[68]
                , (android.widget.EditText) bindings[14]
                , (bindings[16] != null) ? com.aldetix.jingtu.databinding.IncludeConfirmAndCancelBinding.bind((android.view.View) bindings[16]) : null
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[36]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[43]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ProgressBar) bindings[13]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[30]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[27]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Views located by layout tag have those tags cleared once mapped, leaving getTag free for
        // other uses.
        this.edtCurrentCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.pbDurable.setTag(null);
        this.tvDurable.setTag(null);
        this.tvDurableNew.setTag(null);
        this.tvItemCount.setTag(null);
        this.tvItemCountBigitem.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemNameBigitem.setTag(null);
        this.tvRarity.setTag(null);
        this.tvRarityUrl.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeUrl.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightUrl.setTag(null);
        // setRootTag ties the root view to this binding so later lookups on that root find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x20 rather than OR-ing it in. Every mask tested in executeBindings
            // (0x27, 0x25, 0x26, 0x20) contains 0x20, so this single bit forces every view and
            // both LiveData registrations to refresh.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change was recorded after the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding-variable id: 6 goes to vm, 4 to usetype and 5 to view. Any
        // other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel) variable);
        }
        else if (4 == variableId) {
            setUsetype((com.aldetix.jingtu.data.model.both.ItemModel) variable);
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
    public void setVm(@Nullable BaseItemInfoViewModel Vm) {
        // Bit 0x4 lies in both 0x25 and 0x26, so a new vm makes the next pass re-read vm.item and
        // vm.dealCountStr and re-register observers on them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding that variable 6 (vm) changed, then schedules
        // the rebind that applies the new flag.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setUsetype(@Nullable ItemModel Usetype) {
        this.mUsetype = Usetype;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the id given to updateLiveDataRegistration: 0 is vm.item and 1 is
            // vm.dealCountStr. Returning true asks the base class to schedule a rebind.
            switch(localFieldId) {
                case 0 : {
                    return onChangeVmItem((androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel>) object, fieldId);
                }
                case 1 : {
                    return onChangeVmDealCountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            }
        return false;
    }
    private boolean onChangeVmItem(androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel> VmItem, int fieldId) {
            // A LiveData value change arrives with fieldId 0. Only that case marks 0x1 dirty; any
            // other id returns false and triggers nothing.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeVmDealCountStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDealCountStr, int fieldId) {
            // Same rule as onChangeVmItem, but the bit set is 0x2 (vm.dealCountStr).
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change arriving while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmDealCountStr
        MutableLiveData<String> vmDealCountStr = null;
        // vmItem.value.durableMax
        int vmItemValueDurableMax = 0;
        // vmItem.value
        ItemModel vmItemValue = null;
        // vm
        BaseItemInfoViewModel vm = mVm;
        // vmItem.value.durableValue
        int vmItemValueDurableValue = 0;
        // vmItem.value.count
        int vmItemValueCount = 0;
        // vmItem.value.weight
        int vmItemValueWeight = 0;
        // vmItem.value.rarity
        String vmItemValueRarity = null;
        // vmDealCountStr.value
        String vmDealCountStrValue = null;
        // vmItem.value.type
        String vmItemValueType = null;
        // vmItem
        LiveData<ItemModel> vmItem = null;
        // vmItem.value.name
        String vmItemValueName = null;
        // "x" + vmItem.value.count
        String vmItemValueCountText = null;
        // vmItem.value.weight.toString()
        String vmItemValueWeightToString = null;
        // vmItem.value.durableValue + "/" + vmItem.value.durableMax
        String vmItemValueDurableText = null;

        // 0x27 covers item, dealCountStr, vm and the initial pass, so the block is entered if any
        // input to either branch changed.
        if ((dirtyFlags & 0x27L) != 0) {

                // For example, setVm leaves 0x4, and 0x4 & 0x25 is nonzero, so vm.item is read
                // again even though the item LiveData itself did not fire.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (vm != null) {
                            // read vm.item
                            vmItem = vm.getItem();
                        }
                    // Moves observation to the current vm.item LiveData and drops the previous
                    // one; with no vm the value is null and the slot is simply unregistered.
                    updateLiveDataRegistration(0, vmItem);
                        if (vmItem != null) {
                            // read vm.item.value
                            vmItemValue = vmItem.getValue();
                        }

                    // If the item or its value is null, the defaults remain: ints stay 0 and
                    // strings stay null. The views then show "x0", "0" and "0/0", empty name, type
                    // and rarity, and a progress bar with max 0.
                    if(vmItemValue != null) {
                        // read vm.item.value.durableMax
                        vmItemValueDurableMax = vmItemValue.getDurableMax();
                        // read vm.item.value.type
                        vmItemValueType = vmItemValue.getType();
                        // read vm.item.value.name
                        vmItemValueName = vmItemValue.getName();
                        // read vm.item.value.durableValue
                        vmItemValueDurableValue = vmItemValue.getDurableValue();
                        // read vm.item.value.count
                        vmItemValueCount = vmItemValue.getCount();
                        // read vm.item.value.weight
                        vmItemValueWeight = vmItemValue.getWeight();
                        // read vm.item.value.rarity
                        vmItemValueRarity = vmItemValue.getRarity();
                    }

                    // These strings are built outside the null branch so the defaults also produce
                    // text. For example, count 3 gives "x3", weight 12 gives "12", and durable 40
                    // of 100 gives "40/100".
                    vmItemValueCountText = "x" + vmItemValueCount;
                    vmItemValueWeightToString = java.lang.Integer.toString(vmItemValueWeight);
                    vmItemValueDurableText = (vmItemValueDurableValue + "/") + vmItemValueDurableMax;
                }
                // dealCountStr is re-read when the vm, that LiveData or the initial pass is dirty
                // (0x4, 0x2 or 0x20).
                if ((dirtyFlags & 0x26L) != 0) {

                        if (vm != null) {
                            // read vm.dealCountStr
                            vmDealCountStr = vm.getDealCountStr();
                        }
                    updateLiveDataRegistration(1, vmDealCountStr);
                        if (vmDealCountStr != null) {
                            // read vm.dealCountStr.value
                            vmDealCountStrValue = vmDealCountStr.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // Writes the model's string into the EditText only when that source or the vm changed,
            // not when only vm.item changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCurrentCount, vmDealCountStrValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on the initial pass, so later passes do not re-attach
            // it. The three other callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCurrentCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCurrentCountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max. For example, if a previous item left max 30, setting progress 40 first would
            // clamp it to 30 before the new max of 100 arrived.
            this.pbDurable.setMax(vmItemValueDurableMax);
            this.pbDurable.setProgress(vmItemValueDurableValue);
            // Each derived string goes to two text views in the same pass, so both copies always
            // show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurable, vmItemValueDurableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurableNew, vmItemValueDurableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, vmItemValueCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCountBigitem, vmItemValueCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, vmItemValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNameBigitem, vmItemValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRarity, vmItemValueRarity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRarityUrl, vmItemValueRarity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmItemValueType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeUrl, vmItemValueType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, vmItemValueWeightToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUrl, vmItemValueWeightToString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.item
        flag 1 (0x2L): vm.dealCountStr
        flag 2 (0x4L): vm
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
