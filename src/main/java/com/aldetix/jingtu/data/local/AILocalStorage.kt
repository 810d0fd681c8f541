/*
 * Keeps one app-wide, in-memory list of AIMessage objects, and every method here is synchronized
 * on the singleton instance.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AILocalStorage @Inject constructor() {

    var localIMMessages: MutableList<AIMessage> = mutableListOf()

    @Synchronized
    fun getAllIMMessage() = localIMMessages
    @Synchronized
    fun addIMMessage(msg: AIMessage) {
        localIMMessages.add(msg)
    }
    @Synchronized
    fun addHistoryIMMessage(msgs: List<AIMessage>) {
        // History goes first, in batch order: adding [a, b] to [c] gives [a, b, c].
        localIMMessages.addAll(0, msgs)
    }
    @Synchronized
    fun clear() = localIMMessages.clear()
}
