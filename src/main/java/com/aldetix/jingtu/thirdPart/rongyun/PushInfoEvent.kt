/*
 * EventBus event carrying the content of a successfully sent Rong IM message.
 */
package com.aldetix.jingtu.thirdPart.rongyun

import io.rong.imlib.model.MessageContent

data class PushInfoEvent(
    val messageContent: MessageContent
)
