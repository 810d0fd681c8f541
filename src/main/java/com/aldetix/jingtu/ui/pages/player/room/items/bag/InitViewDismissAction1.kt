/*
 * Zero-argument callback that dismisses the bag item dialog; as an arity-0 Lambda implementing
 * Function0 it fits any () -> Unit slot.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class InitViewDismissAction1(
    private val dialog: UsBagItemInfoDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invokeInternal()

    private fun invokeInternal() {
        dialog.dismiss()
    }
}
