/*
 * Adapter for the chat message list that picks which item provider draws each row from the
 * message's chatItemType value.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.aldetix.jingtu.thirdPart.im.message.AIMessage

class AiChatProviderAdapter(data: MutableList<AIMessage>) :
    BaseProviderMultiAdapter<AIMessage>(data) {

    var onClickEmptyFun: () -> Unit = {}


    /**
     * Each value returned here needs a provider registered for it, such as through
     * setTextProvider.
     */
    override fun getItemType(data: List<AIMessage>, position: Int): Int {
        // 根据不同的item数据获取不同类型
        return data[position].chatItemType.value
    }

    fun setTextProvider(addNoteFun: (String) -> Unit) {
        addItemProvider(AiChatTextItemProvider())
    }


    fun setProviders() {
    }

}
