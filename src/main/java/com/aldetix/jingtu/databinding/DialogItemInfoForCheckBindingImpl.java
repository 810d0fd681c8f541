/*
 * Connects an item-info dialog layout to a BaseItemInfoViewModel and keeps its views in step with
 * the view model's item. The constructor maps the inflated tree into a 53-slot array, fills the
 * superclass view fields from it, and calls invalidateAll to schedule the first pass. setVm and
 * changes to the item LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the same lock, reads the current ItemModel, and writes name,
 * count, type, rarity, weight and durability into two parallel sets of views.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;

public class DialogItemInfoForCheckBindingImpl extends DialogItemInfoForCheckBinding  {

    /**
     * Null because the confirm/cancel layout in slot 14 is not resolved through an include table;
     * the constructor binds it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that only needs a reference a fixed slot, 14 through 52, in the array
        // that mapBindings fills. Slots 0 to 13 hold the views the constructor reads separately,
        // which is why the array size passed below is 53.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_confirm, 14);
        sViewsWithIds.put(R.id.layout_root1, 15);
        sViewsWithIds.put(R.id.layout_title1, 16);
        sViewsWithIds.put(R.id.iv_title1, 17);
        sViewsWithIds.put(R.id.tv_item_name1, 18);
        sViewsWithIds.put(R.id.tv_item_count1, 19);
        sViewsWithIds.put(R.id.iv_show_official1, 20);
        sViewsWithIds.put(R.id.rv_itme_label1, 21);
        sViewsWithIds.put(R.id.tv_price1, 22);
        sViewsWithIds.put(R.id.layout_explain1, 23);
        sViewsWithIds.put(R.id.layout_story_notice1, 24);
        sViewsWithIds.put(R.id.tv_explain1, 25);
        sViewsWithIds.put(R.id.tv_desc_title1, 26);
        sViewsWithIds.put(R.id.tv_desc1, 27);
        sViewsWithIds.put(R.id.layout_secret1, 28);
        sViewsWithIds.put(R.id.tv_secret1, 29);
        sViewsWithIds.put(R.id.layout_flow1, 30);
        sViewsWithIds.put(R.id.layout_durable1, 31);
        sViewsWithIds.put(R.id.layout_durable_text1, 32);
        sViewsWithIds.put(R.id.tv_to_fixing_durable1, 33);
        sViewsWithIds.put(R.id.layout_history_item, 34);
        sViewsWithIds.put(R.id.tv_history_item, 35);
        sViewsWithIds.put(R.id.layout_title, 36);
        sViewsWithIds.put(R.id.iv_title, 37);
        sViewsWithIds.put(R.id.iv_show_official, 38);
        sViewsWithIds.put(R.id.iv_show_popup, 39);
        sViewsWithIds.put(R.id.rv_itme_label, 40);
        sViewsWithIds.put(R.id.tv_price, 41);
        sViewsWithIds.put(R.id.layout_explain, 42);
        sViewsWithIds.put(R.id.layout_story_notice, 43);
        sViewsWithIds.put(R.id.tv_explain, 44);
        sViewsWithIds.put(R.id.tv_desc_title, 45);
        sViewsWithIds.put(R.id.tv_desc, 46);
        sViewsWithIds.put(R.id.layout_secret, 47);
        sViewsWithIds.put(R.id.tv_secret, 48);
        sViewsWithIds.put(R.id.layout_flow, 49);
        sViewsWithIds.put(R.id.layout_durable, 50);
        sViewsWithIds.put(R.id.layout_durable_text, 51);
        sViewsWithIds.put(R.id.tv_to_fixing_durable, 52);
    }
    /**
     * The layout's outermost LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the 53-slot array indexed as in
     * sViewsWithIds. A slot stays null when no matching view is found.
     */
    public DialogItemInfoForCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields, which matches the single LiveData
     * registered under local id 0 in executeBindings. The views are passed by position, so their
     * order must match the superclass constructor exactly.
     */
    private DialogItemInfoForCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 is wrapped in its own IncludeConfirmAndCancelBinding only when the view was
        // found; otherwise that field is null.
        super(bindingComponent, root, 1
            , (bindings[14] != null) ? com.aldetix.jingtu.databinding.IncludeConfirmAndCancelBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[49]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[40]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and of every view that receives bound values now that
        // mapping has located them.
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDurable.setTag(null);
        this.pbDurable1.setTag(null);
        this.tvDurable.setTag(null);
        this.tvDurable1.setTag(null);
        this.tvItemCount.setTag(null);
        this.tvItemName.setTag(null);
        this.tvRarity.setTag(null);
        this.tvRarity1.setTag(null);
        this.tvType.setTag(null);
        this.tvType1.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeight1.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then marks everything
        // dirty, so the first pass fills every bound view even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, because 0x10 alone already forces a full pass.
     * executeBindings tests the mask 0x13, which includes this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or LiveData change sets a bit until executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 6 goes to setVm, 4 to setUsetype and 5 to setView.
     * Any other id returns false, so the caller can tell that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the view model, then sets bit 0x2 so the next pass calls vm.getItem() again and
     * re-registers the LiveData. notifyPropertyChanged(6) informs observers of this binding, and
     * requestRebind schedules the pass.
     */
    public void setVm(@Nullable com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setUsetype(@Nullable com.aldetix.jingtu.data.model.both.ItemModel Usetype) {
        this.mUsetype = Usetype;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Local field 0 is the vm.item LiveData registered in executeBindings. Any other id is ignored
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData's value changed. Setting bit 0x1 and returning true lets the
     * base class schedule a pass that re-reads the item.
     */
    private boolean onChangeVmItem(androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel> VmItem, int fieldId) {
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

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during the pass then
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemDurableValueGetterValue1 = null;
        int vmItemDurableValueGetterValue = 0;
        java.lang.String vmItemTypeGetterValue = null;
        int vmItemCountInt1OneString12 = 0;
        // Reads mVm once, so the whole pass works from one view model even if setVm runs
        // meanwhile.
        com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel vm = mVm;
        java.lang.String vmItemDurableValueGetterValueDivideString4InvmItemDurableMaxString4 = null;
        java.lang.String vmItemNameGetterValue = null;
        java.lang.String vmItemWeightGetterValue = null;
        com.aldetix.jingtu.data.model.both.ItemModel vmItemGetterValue = null;
        int vmItemDurableMaxGetterValue = 0;
        java.lang.String vmItemCountInt1X2 = null;
        java.lang.String vmItemRarityGetterValue = null;
        int vmItemWeightGetterValueInt0 = 0;
        androidx.lifecycle.LiveData<com.aldetix.jingtu.data.model.both.ItemModel> vmItem = null;

        // 0x13 combines the LiveData bit 0x1, the view-model bit 0x2 and the invalidateAll bit
        // 0x10. Any one of them causes a full re-read of the item.
        if ((dirtyFlags & 0x13L) != 0) {



                // read vm
                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
                // Registration runs even when vmItem is null. Switching to a view model with no
                // item, or to none, therefore drops the observer on the previous LiveData instead
                // of leaving it attached.
                updateLiveDataRegistration(0, vmItem);


                // If vm or its item is null, the value stays null and every field below keeps its
                // default.
                if (vmItem != null) {
                    // read vm.item.getValue()
                    vmItemGetterValue = vmItem.getValue();
                }


                // With a null item, each int stays 0 and each String stays null. The dialog then
                // shows durability 0/0 with empty bars, count x0, weight 0, and no name, type or
                // rarity.
                if (vmItemGetterValue != null) {
                    // read vm.item.getValue().getDurableMax()
                    vmItemDurableMaxGetterValue = vmItemGetterValue.getDurableMax();
                    // read vm.item.getValue().getType()
                    vmItemTypeGetterValue = vmItemGetterValue.getType();
                    // read vm.item.getValue().getName()
                    vmItemNameGetterValue = vmItemGetterValue.getName();
                    // read vm.item.getValue().getDurableValue()
                    vmItemDurableValueGetterValue = vmItemGetterValue.getDurableValue();
                    // read vm.item.getValue().getCount()
                    vmItemCountInt1OneString12 = vmItemGetterValue.getCount();
                    // read vm.item.getValue().getWeight()
                    vmItemWeightGetterValueInt0 = vmItemGetterValue.getWeight();
                    // read vm.item.getValue().getRarity()
                    vmItemRarityGetterValue = vmItemGetterValue.getRarity();
                }


                // read (vm.item.getValue().getDurableValue()) + ("/")
                vmItemDurableValueGetterValue1 = (vmItemDurableValueGetterValue) + (java.lang.String.valueOf("/"));
                // read ("x") + (vm.item.getValue().getCount())
                vmItemCountInt1X2 = ("x") + (java.lang.String.valueOf(vmItemCountInt1OneString12));
                // read java.lang.Integer.toString(vm.item.getValue().getWeight())
                vmItemWeightGetterValue = java.lang.Integer.toString(vmItemWeightGetterValueInt0);
                // read ((vm.item.getValue().getDurableValue()) + ("/")) + (vm.item.getValue().getDurableMax())
                vmItemDurableValueGetterValueDivideString4InvmItemDurableMaxString4 = (vmItemDurableValueGetterValue1) + (java.lang.String.valueOf(vmItemDurableMaxGetterValue));
        }
        // Example: durable value 30, max 100, count 3 and weight 12 give both bars 30 of 100,
        // durability text "30/100", count "x3" and weight "12". Each plain view and its suffixed-1
        // twin receive the same value.
        if ((dirtyFlags & 0x13L) != 0) {

            // setMax runs before setProgress so the progress is measured against the new maximum
            // rather than clamped to the old one.
            this.pbDurable.setMax(vmItemDurableMaxGetterValue);
            this.pbDurable.setProgress(vmItemDurableValueGetterValue);
            this.pbDurable1.setMax(vmItemDurableMaxGetterValue);
            this.pbDurable1.setProgress(vmItemDurableValueGetterValue);
            // The binding adapter skips the write when the new text equals the current one, so
            // unchanged fields cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurable, vmItemDurableValueGetterValueDivideString4InvmItemDurableMaxString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurable1, vmItemDurableValueGetterValueDivideString4InvmItemDurableMaxString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, vmItemCountInt1X2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, vmItemNameGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRarity, vmItemRarityGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRarity1, vmItemRarityGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmItemTypeGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, vmItemTypeGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, vmItemWeightGetterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight1, vmItemWeightGetterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
