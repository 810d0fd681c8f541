package com.aldetix.jingtu.ui.pages.both

/**
 * Scrolls the chat list of the listener's room to the bottom when run.
 */
class AutoScrollRunnable(private val listener: ReceiveMessageListener): Runnable {

    override fun run() = listener.activity.autoScrollToBottom()
}
