package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Forwards to the notice dialog's onDismissFunction and does nothing when that is null.
 */
class MagicItemDismissAction(
    private val noticeDialog: MagicItemNoticeDialog
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        noticeDialog.onDismissFunction?.invoke()
    }
}
