/*
 * Redraws the chat adapter's last row, at position data.size - 1. For five items that is position
 * 4.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

internal class AiChatFragmentRefreshLastItemLambda(private val fragment: AiChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.chatAdapter.notifyItemChanged(
            fragment.chatAdapter.data.size - 1
        )
    }
}
