/*
 * Empties the chat input, then scrolls the chat to the bottom. The send listener passes it to
 * sendTextMessage as the callback.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

internal class AiChatFragmentClearInputAndScrollLambda(private val fragment: AiChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.edtLayoutBinding.edtChat.setText("")
        fragment.autoScrollToBottom()
    }
}
