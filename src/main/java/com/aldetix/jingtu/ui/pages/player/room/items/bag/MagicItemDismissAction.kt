/*
 * Callback forwarding to the notice dialog's optional onDismissFunction; a null function makes the
 * call a no-op. OpenMagicItemAction hands it to openMagicItem.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog

class MagicItemDismissAction(
    private val noticeDialog: MagicItemNoticeDialog
) : () -> Unit {

    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        noticeDialog.onDismissFunction?.invoke()
    }
}
