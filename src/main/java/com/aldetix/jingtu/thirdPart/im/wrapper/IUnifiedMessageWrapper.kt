/*
 * Contract for builders that return a complete UnifiedMessage without arguments.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper

import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage

interface IUnifiedMessageWrapper {
    fun getWrappedMessage(): UnifiedMessage
}
