/*
 * Callback that opens a magic item through the bag dialog's item view model. It passes 0 and the
 * notice dialog's dismiss hook, wrapped in a MagicItemDismissAction.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog

class OpenMagicItemAction(
    private val dialog: UsBagItemInfoDialog,
    private val noticeDialog: MagicItemNoticeDialog
) : () -> Unit {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.openMagicItem(0, MagicItemDismissAction(noticeDialog))
    }
}
