/*
 * Renders a chat list in which each message's chatItemType value picks the provider that draws its
 * row; BaseProviderMultiAdapter matches the value returned by getItemType against the providers
 * registered through the set methods. Most set methods take callbacks and hand them to the
 * provider they register, so taps and note actions go back to the caller. Callers register
 * providers for every type the list can hold before rows are bound.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatEmojiProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatImageProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatLinkShowTextItemProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatMessageNoticeProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatSubmitItemProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatSubmitSkillProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatSubmitTraitProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ChatTextItemProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.ExpReportProvider
import com.aldetix.jingtu.ui.pages.both.game.chat.provider.JingJingProvider

/**
 * Multi-type chat adapter; the item type of each message picks its provider.
 */
class ChatProviderMultiAdapter(data: MutableList<IMMessage>) : BaseProviderMultiAdapter<IMMessage>(data) {


    /**
     * Defaults to a no-op, so calling it is harmless until a caller assigns a handler.
     */
    var onClickEmptyFun: ()->Unit = {}

    /**
     * The returned value must equal a registered provider's item type for the row at this position
     * to find its renderer.
     */
    override fun getItemType(data: List<IMMessage>, position: Int): Int {
        return  data[position].chatItemType.value
    }

    /**
     * Registers the notice and emoji providers, which need no callbacks.
     */
    fun setProviders(){
        addItemProvider(ChatMessageNoticeProvider())
        addItemProvider(ChatEmojiProvider())
    }

    fun setTextProvider(addNoteFun: (String)->Unit){
        addItemProvider(ChatTextItemProvider(addNoteFun))
    }

    /**
     * Link-show rows get a note callback with a String and a click callback with the tapped Href.
     */
    fun setLinkShowProvider(
        addNoteFun: (String) -> Unit,
        clickFun: (IMLinkShowMessage.Href) -> Unit
    ){
        addItemProvider(ChatLinkShowTextItemProvider(addNoteFun,clickFun))
    }

    fun setImageProvider(clickFun: (String)->Unit){
        addItemProvider(ChatImageProvider(clickFun))
    }

    fun setJingJingProvider(clickFun: ()->Unit){
        addItemProvider(JingJingProvider(clickFun))
    }

    /**
     * Each submit provider receives its own callback, which is given the row's model and an Int.
     */
    fun setSubmitItemProvider(clickFun: (ItemModel,Int)->Unit){
        addItemProvider(ChatSubmitItemProvider(clickFun))
    }
    fun setSubmitTraitProvider(clickFun: (TraitModel,Int)->Unit){
        addItemProvider(ChatSubmitTraitProvider(clickFun))
    }
    fun setSubmitSkillProvider(clickFun: (SkillModel,Int)->Unit){
        addItemProvider(ChatSubmitSkillProvider(clickFun))
    }
    fun setExpReportProvider(clickFun: (IMExpReportMessage)->Unit){
        addItemProvider(ExpReportProvider(clickFun))
    }
}
