package com.aldetix.jingtu.ui.pages.player.room.items.bag

/**
 * Confirm action that hands deletion to itemInfoVM without touching the dialog.
 */
internal class DeleteBagItemAction(
    private val dialog: UsBagItemInfoDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.itemInfoVM.deleteBagItem()
    }
}
