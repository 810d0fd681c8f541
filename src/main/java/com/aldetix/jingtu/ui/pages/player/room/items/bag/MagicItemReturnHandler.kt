/*
 * Updates an item-info dialog after a magic-item return. It shows the new item's official name and
 * description, marks the item as magic and rebuilds both label lists. It then dismisses the
 * confirm fragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.view.View
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemLabelAdapter
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemTitleLabelAdapter

internal class MagicItemReturnHandler(
    private val dialog: UsBagItemInfoDialog,
    private val fragment: BaseConfirmDialogFragment,
) : (ItemModel) -> Unit {

    override fun invoke(newItem: ItemModel) {
        dialog.binding.tvItemName.text = newItem.nameOfficial
        dialog.binding.tvDesc.text = newItem.descOfficial
        dialog.binding.ivShowOfficial.visibility = View.INVISIBLE

        // This sets the flag on the dialog's stored item model, not on newItem.
        dialog.itemModel.isMagic = 1

        // The title labels come from newItem, in a new adapter that replaces the old one before
        // the notify.
        dialog.binding.rvItmeLabel.adapter = BaseItemTitleLabelAdapter(dialog.getItemTitleLabelList(newItem), dialog.itemInfoVM)
        dialog.binding.rvItmeLabel.adapter.notifyDataChanged()

        dialog.freshLabelAdapter(BaseItemLabelAdapter(newItem.labels))
        dialog.setLabelRv()
        dialog.binding.layoutFlow.adapter.notifyDataChanged()

        // The confirm fragment is dismissed only after the dialog has been updated.
        fragment.dismiss()
    }
}
