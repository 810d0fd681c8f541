package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Opens the magic item with a leading 0, and hands over a callback that fires the notice dialog's
 * dismiss hook.
 */
class OpenMagicItemAction(
    private val dialog: UsBagItemInfoDialog,
    private val noticeDialog: MagicItemNoticeDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.openMagicItem(0, MagicItemDismissAction(noticeDialog))
    }
}
