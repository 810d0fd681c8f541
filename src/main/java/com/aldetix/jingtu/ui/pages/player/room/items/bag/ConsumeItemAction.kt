/*
 * Confirm callback for the consumable confirmation dialog: it consumes the item, passing 1 as
 * consumeItem's second argument.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

class ConsumeItemAction(
    private val dialog: UsBagItemInfoDialog
) : () -> Unit {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.consumeItem(dialog.itemMyVM.isSecret.value!!, 1)
    }
}
