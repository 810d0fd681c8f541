/*
 * A no-argument callback with an empty body, so invoking it has no effect.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

internal object AiChatFragmentOnBackPressedLambda : Function0<Unit> {
    override fun invoke() {
    }
}
