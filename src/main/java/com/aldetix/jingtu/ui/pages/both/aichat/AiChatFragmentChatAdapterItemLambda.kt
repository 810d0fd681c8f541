/*
 * Implements a String callback whose body is empty, so invoking it with any text does nothing.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

internal object AiChatFragmentChatAdapterItemLambda : Function1<String, Unit> {
    override fun invoke(it: String) {

    }
}
