package com.aldetix.jingtu.ui.pages.player.room.items.bag

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Confirm callback that consumes the item with an explicit 1, and throws if isSecret has no value.
 */
class ConsumeItemAction(
    private val dialog: UsBagItemInfoDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.itemInfoVM.consumeItem(dialog.itemMyVM.isSecret.value!!, 1)
    }
}
