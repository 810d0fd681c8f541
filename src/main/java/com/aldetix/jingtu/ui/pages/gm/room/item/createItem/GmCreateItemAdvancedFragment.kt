/*
 * Extends the shared advanced item-creation page with a sellable radio choice and a selectable
 * label flow. initViews fills these controls from the activity-scoped view model's editedItem.
 * saveEditedItem lets the base class save its fields first, then writes the user's choices back
 * into that same object, which other pages of the activity also see.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import android.view.View
import androidx.fragment.app.activityViewModels
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemAdvancedFragment

@AndroidEntryPoint
class GmCreateItemAdvancedFragment
    : BaseCreateItemAdvancedFragment() {
    override val createItemVM: GmCreateItemViewModel by activityViewModels()
    // Assigned only in setLabelRv, and only when the global label list is non-empty.
    private lateinit var labelAdapter: ItemLabelAdapter

    override fun initViews() {
        super.initViews()
        setSellableLayout()
        setLabelRv()
        initItem()
    }


    private fun setSellableLayout() {
        binding.groupItemSellable.visibility = View.VISIBLE
        binding.tvIsSellable.visibility = View.GONE
    }

    private fun initItem() {
        val item = createItemVM.editedItem
        binding.edtSecret.setText(item.secret)
        if (item.isSellable) {
            binding.groupItemSellable.check(R.id.rb_is_sellable)
        } else {
            binding.groupItemSellable.check(R.id.rb_isnot_sellable)
        }
    }

    /**
     * 按物品已有的标签预选标签列表
     */
    private fun setLabelRv() {
        if (GameInfoData.itemLabelList.isEmpty()) {
            return
        }
        val itemLabelList = GameInfoData.itemLabelList
        labelAdapter = ItemLabelAdapter(itemLabelList)
        binding.layoutFlow.adapter = labelAdapter

        val selectedIndexList = mutableListOf<Int>()
        for (label in createItemVM.editedItem.labels) {
            // indexOf yields -1 for a label that is not in the global list, and that -1 is passed
            // to the adapter along with the other positions.
            selectedIndexList.add(itemLabelList.indexOf(label))
        }
        labelAdapter.setSelectedList(selectedIndexList.toSet())
    }

    override fun isInputValid(): Boolean {
        // When the fragment is not attached, its views are not checked and the input counts as
        // valid.
        if (!isAdded) {
            return true
        }
        if (!super.isInputValid()) return false

        return true
    }

    override fun saveEditedItem() {
        // Skipped while detached, leaving editedItem as it is.
        if (!isAdded) {
            return
        }
        super.saveEditedItem()
        val item = createItemVM.editedItem
        item.isSellable = binding.groupItemSellable.checkedRadioButtonId ==
                R.id.rb_is_sellable

        // Selected flow positions are mapped back to label strings through the adapter; an empty
        // selection gives an empty list.
        val selectedSet = binding.layoutFlow.selectedList
        item.labels = selectedSet.map {
            labelAdapter.getItem(it) as String
        }.toMutableList()
    }

}
