/*
 * Forwards debug messages to Timber, so output depends on the planted trees.
 */
package com.aldetix.jingtu.thirdPart

import timber.log.Timber

object LogUtil {

    fun d(message: String) {
        Timber.d(message)
    }

}
