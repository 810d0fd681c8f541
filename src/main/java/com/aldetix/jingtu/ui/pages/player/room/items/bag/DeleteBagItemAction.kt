/*
 * No-argument callback that asks the dialog's item view model to delete the current bag item.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

class DeleteBagItemAction(
    private val dialog: UsBagItemInfoDialog
) : () -> Unit {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.deleteBagItem()
    }
}
