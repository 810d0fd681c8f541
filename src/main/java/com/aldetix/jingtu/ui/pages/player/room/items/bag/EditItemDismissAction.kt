/*
 * No-argument callback that runs the dialog's onDismissFunction if set; a null function makes it a
 * no-op.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

class EditItemDismissAction(
    private val dialog: UsBagItemInfoDialog
) : () -> Unit {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.onDismissFunction?.invoke()
    }
}
