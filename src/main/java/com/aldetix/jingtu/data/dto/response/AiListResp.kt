/*
 * Wraps a mutable list of AiTextMessage entries that starts empty and implements
 * java.io.Serializable.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.aichat.AiTextMessage
import java.io.Serializable

data class AiListResp(
    var msgList: MutableList<AiTextMessage> = mutableListOf()
) : Serializable
