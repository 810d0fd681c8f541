package com.aldetix.jingtu.ui.pages.player.room.items.bag

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Callback that asks the dialog's item view model to delete this bag item.
 */
class DeleteBagItemAction(
    private val dialog: UsBagItemInfoDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.deleteBagItem()
    }
}
