/*
 * Builds a chat message that carries one link entry. The link name and description go into a
 * one-element list, which Gson serializes into msgJson. The caller's chat text becomes the
 * content. The base message comes from the common wrapper, and this method marks it as a linkShow
 * message with business type 100.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.linkshow

import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import javax.inject.Inject

/**
 * 一般联动消息包装器
 */
class CommonLinkShowMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper
) {
    fun getWrappedMessage(chatContent: String, hrefName: String, hrefDesc: String): UnifiedMessage {
        val linkShowBusData = ArrayList<IMLinkShowMessage.Href>().apply {
            add(
                IMLinkShowMessage.Href(
                    hrefName,
                    IMLinkShowMessage.Href.HrefInfo(
                        0, hrefDesc
                    )
                )
            )
        }
        return commonWrapper.getCommonUnifiedMessage().apply {
            funType = "linkShow"
            busType = 100
            msgJson = GsonUtil.gson.toJson(linkShowBusData)
            content = chatContent
        }
    }
}
