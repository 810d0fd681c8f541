/*
 * Runnable singleton whose run does nothing, for places that require some Runnable.
 */
package com.aldetix.jingtu.ui.pages.both

object NoOpRunnable: Runnable {
    override fun run() {

    }
}
