/*
 * Starts a magic-item return through the dialog's view model, handing it a handler that updates
 * the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment

internal class MagicItemReturnAction(
    private val dialog: UsBagItemInfoDialog,
    private val fragment: BaseConfirmDialogFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.itemInfoVM.magicItemReturn(MagicItemReturnHandler(dialog, fragment))
    }
}
