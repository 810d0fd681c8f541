package com.aldetix.jingtu.ui.pages.player.room.items.bag

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Forwards to the dialog's onDismissFunction and does nothing when that is null.
 */
class EditItemDismissAction(
    private val dialog: UsBagItemInfoDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.onDismissFunction?.invoke()
    }
}
