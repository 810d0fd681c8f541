/*
 * Turns messages from the io.rong client library (plain text, image, notification and the app's
 * push, role and sticker types) into chat list items, or returns null when the current user should
 * not see the message. getColoredChattingRecord branches on the message's runtime type. In each
 * branch it decides whether the message is the user's own by comparing loginManager.id with the
 * sender id, with a GM (isGM()) also owning messages sent as "0". It then picks a ChatItem type
 * and wraps the content in a ChatTextItem, ChatImageItem or ChatEmojiItem. Role messages also call
 * back into RoomActivity and its RoomViewModel, so the context passed in decides whether those
 * side effects happen. getOmitColored and getSmallerLength build a search snippet of up to twelve
 * characters with the matched keyword colored.
 */
package com.aldetix.jingtu.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.rongyun.GIF
import com.aldetix.jingtu.thirdPart.rongyun.RongYunExtraMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunPushMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunRoleMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunStickerMessage
import com.aldetix.jingtu.thirdPart.rongyun.Sticker
import com.aldetix.jingtu.ui.item.ChatEmojiItem
import com.aldetix.jingtu.ui.item.ChatImageItem
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.item.ChatTextItem
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.game.tbd.GamePushMessageDialogFragment
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

import io.rong.imlib.model.MessageContent
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.RichContentMessage
import io.rong.message.TextMessage

import timber.log.Timber

import java.util.Locale

/**
 * Holds no state; every function lives in the companion object, so callers use
 * CreateChatContentUtil.getColoredChattingRecord directly.
 */
class CreateChatContentUtil {
    companion object {
        /**
         * Maps one message to a chat item, or returns null to mean "show nothing". searchContent
         * is only used by the RichContentMessage and FileMessage branches. context matters only
         * when it is a RoomActivity, which is needed for push-tag clicks and role events.
         * isHistoryMessage drops role messages and is passed on to image items. Text, role and
         * notification items take the sender's name and portrait from userInfo; push and sticker
         * items use the rolName and rolHead fields of the message itself.
         */
        fun getColoredChattingRecord(
            searchContent: String?,
            messageContent: MessageContent,
            context: Context?,
            isHistoryMessage: Boolean
        ): ChatItem? {
            // Both stay empty strings when the message carries no userInfo, so the items built
            // below never receive null here.
            var name = ""
            var portraitUri = ""
            if (messageContent.userInfo != null) {
                name = messageContent.userInfo!!.name
                portraitUri = messageContent.userInfo!!.portraitUri.toString()
            }
            // Stays false for public messages; only the private-message and targeted-image paths
            // set it to true.
            var isPrivate = false
            // Always an empty string; it is only the fallback avatar for push and sticker messages
            // that have no rolHead.
            val senderId = ""
            // Declared without an initializer, so the compiler makes each branch assign it before
            // the item constructors read it.
            var type: Int
            when (messageContent) {
                is TextMessage -> {
                    // The text body is a JSON object whose keys are sendContent, sendType,
                    // targetName and targetMap. Any parse or lookup exception is caught below, and
                    // the method then falls through to the final return null.
                    val content = messageContent.content
                    try {
                        val json = JSON.parseObject(content)
                        var chatContent = json.getString("sendContent")
                        // Masks sensitive words in the body before display, passing maxMatchType
                        // and "*" as the replacement, so both public and private text go through
                        // the filter.
                        chatContent = SensitiveWordFilter.getInstance()
                            .replaceSensitiveWord(
                                chatContent,
                                SensitiveWordFilter.maxMatchType,
                                "*"
                            )
                        // getInteger returns null when the key is missing, and a null sendType
                        // takes the private branch. Only an explicit 0 counts as a public-screen
                        // message.
                        val sendType = json.getInteger("sendType")
                        if (sendType != null && sendType == 0) { //公屏消息
                            // Ownership rule: the message is "mine" when the sender's userId
                            // equals the logged-in id, or when the current user is a GM and the
                            // sender is "0". A missing userInfo compares as an empty string.
                            // Sender "0" seen by a non-GM gets the GM style; everyone else gets
                            // the other-user style.
                            type = if (ComponentHolder.appComponent.loginManager.id
                                    .equals(if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId) || isGM() && "0" == (if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId)
                            ) {
                                ChatItem.TYPE_I_CHAT
                            } else if (messageContent.userInfo?.userId == "0") {
                                ChatItem.TYPE_GM_CHAT
                            } else {
                                ChatItem.TYPE_OTHER_CHAT
                            }
                        } else { //私聊
                            // 私聊只有发送者和目标才会看到
                            val targetName = json.getString("targetName")
                            // targetMap is a JSON object keyed by recipient user id; only key
                            // lookups are done on it, and a missing field gives a null map.
                            val targetMapJson = json.getString("targetMap")
                            val targetMap = JSONObject.parseObject(
                                targetMapJson,
                                HashMap::class.java
                            ) as HashMap<String, String?>?
                            //判断是不是自己发送的消息
                            //如果不是自己发的，判断myId对上没，或者主持人发的
                            if (!(ComponentHolder.appComponent.loginManager
                                    .id
                                    .equals(if (messageContent.userInfo == null) "" else messageContent.userInfo!!
                                        .userId) || isGM() && "0" == (if (messageContent.userInfo == null) "" else messageContent.userInfo!!
                                        .userId))
                            ) { //非自己发的消息
                                // Someone else's private message is shown only if this user's id
                                // maps to a non-null value, or a GM finds a non-null entry under
                                // "0". Otherwise null hides the message.
                                if (targetMap?.get(ComponentHolder.appComponent.loginManager.id) != null || targetMap?.get("0") != null && isGM()) {
                                    isPrivate = true
                                    // The target's name is written in front of the body, so the
                                    // item's text itself marks whom the private message was sent
                                    // to.
                                    chatContent = "To【" + targetName + "】：$chatContent"
                                    type = if (messageContent.userInfo?.userId == "0") {
                                        ChatItem.TYPE_GM_CHAT
                                    } else {
                                        ChatItem.TYPE_OTHER_CHAT
                                    }
                                } else {
                                    return null
                                }
                            } else {
                                // The sender always sees their own private message, with the same
                                // target prefix and the own-chat type.
                                isPrivate = true
                                chatContent = "To【" + targetName + "】：$chatContent"
                                type = ChatItem.TYPE_I_CHAT
                            }
                        }
                        // The text is wrapped in a SpannableStringBuilder with no spans; only push
                        // messages add clickable spans.
                        val chatTextItem = ChatTextItem(
                            type, name, portraitUri,
                            isPrivate, SpannableStringBuilder(chatContent)
                        )
                        return chatTextItem
                    } catch (e: Exception) {
                    }
                }
                is RichContentMessage -> { //链接检索的话，对搜索内容高亮显示
                    // Type 1 makes getOmitColored put the link prefix in front of the highlighted
                    // title. This branch builds no item, so execution reaches the final return
                    // null.
                    val messageTitle = messageContent.title
                    val linkMessageTitle = getOmitColored(
                        searchContent,
                        messageTitle, 1
                    )
                    if (linkMessageTitle.isEmpty()) {
                        SpannableStringBuilder("[链接] ").append(messageTitle)
                    }
                }
                is FileMessage -> { //文件检索的话，对搜索内容高亮显示
                    // Type 2 selects the file prefix for the highlighted file name. Like the link
                    // branch, this branch returns no item.
                    val fileName = messageContent.name
                    val fileName2 = getOmitColored(
                        searchContent,
                        fileName, 2
                    )

                }
                is InformationNotificationMessage -> { //通知消息
                    // A notification becomes a text item with the raw type 300, the same value
                    // used for role notices and for push messages with sendType "90" or "91".
                    val message: String = messageContent.getMessage()
                    val spannableStringBuilder1 = SpannableStringBuilder(message)
                    val chatTextItem = ChatTextItem(
                        300, name, portraitUri,
                        isPrivate, spannableStringBuilder1
                    )
                    return chatTextItem
                }
                is ImageMessage -> {
                    // Image ownership uses the same rule as text: the own id, or a GM with sender
                    // "0", gives the own-image type.
                    type = if (ComponentHolder.appComponent.loginManager.id
                            .equals(if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId) || isGM() && "0" == (if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId)
                    ) {
                        ChatItem.TYPE_I_IMGAE
                    } else if (messageContent.userInfo?.userId == "0") {
                        ChatItem.TYPE_GM_IMGAE
                    } else {
                        ChatItem.TYPE_OTHER_IMGAE
                    }
                    // The extra string is Gson-parsed into RongYunExtraMessage. Without extra the
                    // image is treated as public, and a parse failure is only logged. In both
                    // cases the item is still built with the type computed above.
                    val extra = messageContent.extra
                    if (!extra.isNullOrEmpty()) {
                        try {
                            val extraInfo: RongYunExtraMessage =
                                Gson().fromJson(extra, RongYunExtraMessage::class.java)
                            Timber.d("extra: $extraInfo")
                            isPrivate = extraInfo.isPrivate
                            val targetMap: HashMap<String, String>? = extraInfo.targetMap
                            // For someone else's image, the image is visible only if targetMap has
                            // this user's id, or it has "0" and the user is a GM. A visible image
                            // from sender "0" is switched to the GM image type.
                            if (!(ComponentHolder.appComponent.loginManager
                                    .id
                                    .equals(if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId) || isGM() && "0" == (if (messageContent.userInfo == null) "" else messageContent.userInfo!!.userId))
                            ) {
                                if (targetMap!![ComponentHolder.appComponent.loginManager.id] == null && (targetMap["0"] == null || !isGM())) {
                                    return null
                                } else {
                                    if (messageContent.userInfo?.userId == "0") {
                                        type = ChatItem.TYPE_GM_IMGAE
                                    }
                                }
                            } else {
                                type = ChatItem.TYPE_I_IMGAE
                            }
                            // Every image whose extra parsed and passed the visibility check ends
                            // up private, whatever extraInfo.isPrivate said.
                            isPrivate = true
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                    val messageImage = messageContent
                    // The item receives the local, remote and thumbnail URIs together with
                    // isHistoryMessage, which is passed on unchanged.
                    val imageItem = ChatImageItem(
                        type, name, portraitUri,
                        isPrivate,
                        messageImage.localUri,
                        messageImage.remoteUri,
                        messageImage.thumUri,
                        isHistoryMessage
                    )
                    return imageItem
                }
                is RongYunPushMessage -> {
                    // A null content becomes "". A present rolHead is a path joined onto
                    // Constant.Net.FILE_URL; a missing one falls back to the empty senderId.
                    val message: RongYunPushMessage = messageContent
                    var content = if (message.content == null) "" else message.content
                    val sendType = message.sendType
                    val rolHead = if (message.rolHead == null) senderId else Constant.Net.FILE_URL + message.rolHead
                    val rolName = message.rolName
                    // sendType is a string code here: "90" and "91" give type 300, "1" is a
                    // private message, and every other value is public with ownership decided by
                    // usrId.
                    when (sendType) {
                        "90", "91" -> {
                            type = 300
                            val isInRoomActivity = context is RoomActivity
                        }
                        "1" -> { //私聊
                            // Private push: if the user is not the sender (own id, or GM with
                            // usrId "0"), the message is shown only when targetId is this user's
                            // id, or "0" for a GM. Any other case returns null.
                            val usrId = message.usrId
                            val targetId = message.targetId
                            val targetName = message.targetName
                            if (!(ComponentHolder.appComponent.loginManager
                                    .id
                                    .equals(usrId) || isGM() && "0" == usrId)
                            ) { //非自己发的消息
                                if (ComponentHolder.appComponent.loginManager.id
                                        .equals(targetId) || isGM() && "0" == targetId
                                ) {
                                    isPrivate = true
                                    // Received private messages get a "From" prefix. Sender "0"
                                    // uses the host label, so usrId "0" with content "hi" yields
                                    // the host-labelled prefix followed by "hi" and the GM chat
                                    // type. Other senders use userInfo's name, and the content is
                                    // left bare when userInfo is absent.
                                    content = if ("0" == usrId) {
                                        "From【主持人】：$content"
                                    } else if (messageContent.userInfo != null) {
                                        "From【" + messageContent.userInfo!!
                                            .name + "】：" + content
                                    } else {
                                        content
                                    }
                                    type = if ("0" == usrId) {
                                        ChatItem.TYPE_GM_CHAT
                                    } else {
                                        ChatItem.TYPE_OTHER_CHAT
                                    }
                                } else {
                                    return null
                                }
                            } else {
                                isPrivate = true
                                // Own private messages get a "To" prefix: the host label when
                                // targetId is "0", otherwise targetName.
                                content = if ("0" == targetId) {
                                    "To【主持人】：$content"
                                } else {
                                    "To【$targetName】：$content"
                                }
                                type = ChatItem.TYPE_I_CHAT
                            }
                        }
                        else -> {
                            type = if (ComponentHolder.appComponent.loginManager
                                    .id
                                    .equals(message.usrId) || isGM() && "0" == message.usrId
                            ) {
                                ChatItem.TYPE_I_CHAT
                            } else if ("0" == message.usrId) {
                                ChatItem.TYPE_GM_CHAT
                            } else {
                                ChatItem.TYPE_OTHER_CHAT
                            }
                        }
                    }
                    // The builder copies the final content, including any From/To prefix, so the
                    // tag offsets below are found in that prefixed text.
                    val spannableStringBuilder1 = SpannableStringBuilder(content)
                    //小标签处理
                    if (message.isMsg == 0 && message.msgList != null) {
                        for (msgContent in message.msgList!!) {
                            val msgInfo: String = msgContent["msgInfo"].toString()
                            val msgName: String = msgContent["msgName"].toString()
                            val msgType = msgContent["msgType"] as String?
                            if (content.indexOf(msgName) > -1) {
                                // The click captures this entry's msgName and msgInfo and opens
                                // the push-message dialog only when the context is a RoomActivity;
                                // with any other context the tap does nothing.
                                val mClickableSpan: ClickableSpan = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        if (context is RoomActivity) {
                                            GamePushMessageDialogFragment
                                                .getInstance(msgName, msgInfo)
                                                .show(context.supportFragmentManager)
                                        }
                                    }

                                    // The span text is drawn with -1 for own chat messages and
                                    // with another fixed color for all others, and it is always
                                    // underlined.
                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = if (type == ChatItem.TYPE_I_CHAT || (type == ChatItem.TYPE_I_CHAT && isPrivate)) {
                                            -1
                                        } else {
                                            -0x895818
                                        }
                                        ds.isUnderlineText = true
                                    }
                                }
                                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end
                                // would extend the span, while text inserted at its start would
                                // not.
                                spannableStringBuilder1.setSpan(
                                    mClickableSpan,
                                    content.indexOf(msgName),
                                    content.indexOf(msgName) + msgName.length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                content.substring(content.indexOf(msgName))
                            }
                        }
                    }
                    // Push items show the role's name and avatar, not userInfo's, so the name set
                    // at the top is unused here.
                    val chatTextItem = ChatTextItem(
                        type,
                        rolName,
                        rolHead,
                        isPrivate,
                        spannableStringBuilder1
                    )
                    return chatTextItem

                }
                is RongYunRoleMessage -> { //角色的所有事件都走这里
                    // Role messages are logged at error level. Returning for history messages
                    // before the when below keeps replayed history from driving room callbacks
                    // again.
                    Timber.e("RongYunRole type: ${messageContent.sendType}___${messageContent.content ?: "空"}")
                    if (isHistoryMessage) {
                        return null
                    }
                    // A null or empty content is replaced by the placeholder "空". The room side
                    // effects still run, and the check further down then drops the chat line.
                    val chatPromptText = if (messageContent.content == null || messageContent.content.isEmpty()) "空" else messageContent.content
                    // A content containing that word marks a "01" leave as a kick, and this flag
                    // is passed to roleLeftRoom.
                    var isKicked: Boolean = chatPromptText.contains("踢出")
                    val spannableStringBuilder1 = SpannableStringBuilder(chatPromptText)
                    // Only the first roleInfo entry is read; further entries are ignored. Missing
                    // keys become the string "null", and an empty or null list leaves RoleInfo at
                    // its defaults.
                    val roleInfo = RoleInfo()
                    if ( messageContent.roleInfo != null && messageContent.roleInfo.size != 0 ) {
                        roleInfo.rolName = messageContent.roleInfo[0]["rolName"].toString()
                        roleInfo.usrId = messageContent.roleInfo[0]["usrId"].toString()
                        roleInfo.rolId = messageContent.roleInfo[0]["rolId"].toString()
                        roleInfo.rolHead = messageContent.roleInfo[0]["rolHead"].toString()
                    }
                    // Every code acts only when the context is a RoomActivity; with any other
                    // context the message just produces the notice below.
                    // ViewModelProvider(context) returns the activity-scoped RoomViewModel the
                    // activity itself uses, and postValue may be called off the main thread.
                    when (messageContent.sendType) {
                        "00" -> { //角色进入房间
                            if (context is RoomActivity) {
                                context.roleIntoRoom(roleInfo)
                            }
                        }
                        "01" -> { //角色离开房间
                            if (context is RoomActivity) {
                                context.roleLeftRoom(roleInfo, isKicked)
                            }
                        }
                        "02" -> { //角色信息变更
                            if( context is RoomActivity){
                                context.changeRoleInfo(roleInfo)
                            }
                        }
                        "10" -> { //打开仓库
                            if (context is RoomActivity) {
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .isStorageOpen.postValue(true)
                            }
                        }
                        "11" -> { //关闭仓库
                            if (context is RoomActivity) {
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .isStorageOpen.postValue(false)
                            }
                        }
                        "20" -> { //打开商店
                            if (context is RoomActivity) {
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .isShopOpen.postValue(true)
                            }
                        }
                        "21" -> { //关闭商店
                            if (context is RoomActivity) {
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .isShopOpen.postValue(false)
                            }
                        }
                        "30" -> {
                            // Codes "30" to "33" map in order to updateRoomState(0) to
                            // updateRoomState(3).
                            if( context is RoomActivity){
                                //切换时间阶段
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .updateRoomState(0)
                            }
                        }
                        "31" -> {
                            if( context is RoomActivity){
                                //切换时间阶段
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .updateRoomState(1)
                            }
                        }
                        "32" -> {
                            if( context is RoomActivity){
                                //切换时间阶段
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .updateRoomState(2)
                            }
                        }
                        "33" -> {
                            if( context is RoomActivity){
                                //切换时间阶段
                                ViewModelProvider(context)[RoomViewModel::class.java]
                                    .updateRoomState(3)
                            }
                        }
                        "40" -> { //禁言
                            // Mute and unmute act on the usrId of the first role entry, so both
                            // depend on roleInfo being present.
                            if (context is RoomActivity) {
                                context.onUserMuted(roleInfo.usrId)
                            }
                        }
                        "41" -> { //解除禁言
                            if (context is RoomActivity) {
                                context.onUserNotMuted(roleInfo.usrId)
                            }
                        }
                    }
                    // Compares against the placeholder, so a content that is literally that text
                    // is also kept out of the chat list.
                    if( chatPromptText == "空"){
                        // 如果通知字段为空就不在聊天记录里显示通知消息
                        return null
                    }
                    // The role notice uses type 300, like information notifications, with name and
                    // portrait taken from userInfo.
                    val chatTextItem = ChatTextItem(
                        300, name, portraitUri,
                        isPrivate, spannableStringBuilder1
                    )
                    return chatTextItem
                }
                is RongYunStickerMessage -> {
                    // A sticker without emoValue cannot be parsed, so it is hidden.
                    if (messageContent.emoValue == null) {
                        return null
                    }
                    var sticker: Sticker? = null
                    var gif: GIF? = null
                    var bqyType: String
                    // The JSON text is classified by substring: anything containing "mainImage" is
                    // parsed as a GIF, everything else as a static Sticker. A Gson exception, or a
                    // null result hitting the !!, returns null.
                    if (messageContent.emoValue.contains("mainImage")) { //GIF
                        try {
                            gif = Gson().fromJson(
                                messageContent.emoValue,
                                GIF::class.java
                            )
                            bqyType = gif!!.bqyType
                        } catch (e: Exception) {
                            return null
                        }
                    } else { //静态表情
                        try {
                            sticker = Gson().fromJson(
                                messageContent.emoValue,
                                Sticker::class.java
                            )
                            bqyType = sticker!!.bqyType
                        } catch (e: Exception) {
                            return null
                        }
                    }
                    // Ownership follows the message's usrId with the same GM "0" rule. Emoji have
                    // no GM-specific type, so sender "0" seen by a non-GM is shown as another
                    // user's emoji.
                    type = if (ComponentHolder.appComponent.loginManager.id
                            .equals(messageContent.usrId) || isGM() && "0" == messageContent.usrId
                    ) {
                        ChatItem.TYPE_MY_EMOJI
                    } else {
                        ChatItem.TYPE_OTHER_EMOJI
                    }
                    // rolHead is used as given, without the FILE_URL prefix that push messages
                    // add, and null falls back to the empty senderId.
                    var avatar: String? = senderId
                    if (messageContent.rolHead != null) {
                        avatar = messageContent.rolHead
                    }
                    if (gif != null) {
                        // A GIF item carries imageId, mainImage and the GIF's width and height.
                        val chatEmojiGifItem = ChatEmojiItem(
                            type, messageContent.rolName,
                            avatar ?: "", isPrivate, bqyType,
                            "sticker?.bqyCode",
                            gif.imageId, gif.mainImage, gif.width, gif.height
                        )
                        return chatEmojiGifItem
                    }
                    if (sticker != null) {
                        // A static sticker is identified by bqyCode alone, so the image fields are
                        // empty and the size is 0 by 0.
                        val chatEmojiItem = ChatEmojiItem(
                            type, messageContent.rolName,
                            avatar ?: "", isPrivate, bqyType,
                            sticker.bqyCode,
                            "", "", 0, 0
                        )
                        return chatEmojiItem
                    }
                }
            }
            // Reached for unhandled message types, for the link and file branches, and after a
            // failed text parse.
            return null
        }

        /**
         * Builds a search-result snippet: an optional prefix (type 0 none, 1 link, 2 file), then
         * at most twelve characters of the content with the first case-insensitive match colored
         * "#0099ff", plus "..." where text was cut. Without a search term, or without a match, it
         * returns the content unchanged and with no prefix.
         */
        private fun getOmitColored(
            searchContent: String?,
            contentToBeSearched: String, type: Int
        ): SpannableStringBuilder {
            val contentBuilder = SpannableStringBuilder(contentToBeSearched)
            var omittedContentBuilder: SpannableStringBuilder
            if (searchContent != null) {
                // Both sides are lowercased with the default locale. Indices found in the
                // lowercase text are then used on the original, which assumes lowercasing keeps
                // the length.
                val lowercaseSearchContent = searchContent.lowercase(Locale.getDefault())
                val lowercaseContentToBeSearched =
                    contentToBeSearched.lowercase(Locale.getDefault())

                //匹配的话对匹配字符进行颜色渲染，然后省略显示前后字符
                if (lowercaseContentToBeSearched.contains(lowercaseSearchContent)) {
                    // 映射的文本开头
                    val mappedTextPrefix: String
                    // The type only chooses the prefix; the snippet logic is the same for every
                    // type.
                    when (type) {
                        0 -> mappedTextPrefix = ""
                        1 -> mappedTextPrefix = "[链接] "
                        2 -> mappedTextPrefix = "[文件] "
                        else -> mappedTextPrefix = ""
                    }
                    omittedContentBuilder =
                        android.text.SpannableStringBuilder().append(mappedTextPrefix)
                    val contentLength = contentToBeSearched.length
                    val indexofKeyWord =
                        lowercaseContentToBeSearched.indexOf(lowercaseSearchContent)
                    // afterKeyWord runs from the first match to the end, and its length decides
                    // below whether the match lies near the end.
                    val afterKeyWord = contentToBeSearched.substring(indexofKeyWord)
                    val afterKeyWordLength = afterKeyWord.length

                    //可用于检索高亮的部分
                    val highlightContent: String

                    //截取的开始位置
                    val colorSpanStartIndex: Int
                    //截取的结束位置
                    val colorSpanEndIndex: Int
                    // Short content is shown whole. For example, "ab" in "xxabx" gives a span over
                    // 2..4.
                    if (contentLength <= 12) { //如果内容总长度不超过12个字符
                        val contentWithColor =
                            android.text.SpannableStringBuilder(contentToBeSearched)
                        //对匹配到的关键词进行着色
                        contentWithColor.setSpan(
                            android.text.style.ForegroundColorSpan(Color.parseColor("#0099ff")),
                            indexofKeyWord,
                            indexofKeyWord + searchContent.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        return omittedContentBuilder.append(contentWithColor)
                    } else { //大于12个字符
                        // If the match ends before index 12, the first twelve characters are kept
                        // and "..." is appended. For example, 20 characters with a 4-character key
                        // at 3 give 7 < 12, a span over 3..7 and the text 0..12 followed by "...".
                        if (searchContent.length + indexofKeyWord < 12) {
                            //截取开头的12个字符
                            val buildContent = contentToBeSearched.substring(0, 12)
                            val colorSpanBuilderContent =
                                android.text.SpannableStringBuilder(buildContent)
                            colorSpanBuilderContent.setSpan(
                                android.text.style.ForegroundColorSpan(Color.parseColor("#0099ff")),
                                indexofKeyWord,
                                indexofKeyWord + searchContent.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            colorSpanBuilderContent.append("...")
                            return omittedContentBuilder.append(colorSpanBuilderContent)
                        } else { //需要省略显示,如果不足12个字符向前截取12个，大于十二个的话默认从头到尾包含关键字
                            // A match with fewer than twelve characters after it shows the last
                            // twelve characters behind a leading "...". For example, length 20,
                            // key at 10 of length 3: 13 >= 12 and the tail is 10 < 12, so the
                            // window is 8..20 and the key, found again inside it at 2, is colored
                            // over 2..5.
                            if (afterKeyWordLength < 12) {
                                colorSpanStartIndex = contentLength - 12
                                colorSpanEndIndex = contentLength
                                highlightContent = contentToBeSearched.substring(
                                    colorSpanStartIndex,
                                    colorSpanEndIndex
                                )
                                val lowercaseHighlightContent =
                                    lowercaseContentToBeSearched.substring(
                                        colorSpanStartIndex,
                                        colorSpanEndIndex
                                    )
                                val indexofKeyWordInHighlight =
                                    lowercaseHighlightContent.indexOf(lowercaseSearchContent)
                                val omittedContentBuilderMid =
                                    android.text.SpannableStringBuilder("...")
                                val omittedContentColorBuilder =
                                    android.text.SpannableStringBuilder(highlightContent)

                                //处理最后字符串的颜色渲染
                                omittedContentColorBuilder.setSpan(
                                    android.text.style.ForegroundColorSpan(Color.parseColor("#0099ff")),
                                    indexofKeyWordInHighlight,
                                    indexofKeyWordInHighlight + searchContent.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                omittedContentBuilderMid.append(omittedContentColorBuilder)
                                val finalContentBuilder =
                                    omittedContentBuilder.append(omittedContentBuilderMid)
                                return finalContentBuilder
                            } else {
                                // When the match starts at 5 or later, the window is the five
                                // characters before it plus the seven from it on, always twelve
                                // long, with "..." on both sides. The key sits at offset 5 in the
                                // window.
                                if (indexofKeyWord >= 5) { //前面截取五个字符
                                    //截取文本的起始和结束下标
                                    colorSpanStartIndex = indexofKeyWord - 5
                                    colorSpanEndIndex = indexofKeyWord + 7
                                    highlightContent = contentToBeSearched.substring(
                                        colorSpanStartIndex,
                                        colorSpanEndIndex
                                    )
                                    val lowercaseHighlightContent =
                                        lowercaseContentToBeSearched.substring(
                                            colorSpanStartIndex,
                                            colorSpanEndIndex
                                        )
                                    // With the window starting five characters before the match,
                                    // the offset is always 5. For example, length 30, a
                                    // 10-character key at 15: the window is 10..22, and the span
                                    // end getSmallerLength(12, 15) becomes 12, which cuts the
                                    // color at the window edge.
                                    val indexofKeyWordInHighlight =
                                        indexofKeyWord - colorSpanStartIndex
                                    val omittedContentBuilderMid =
                                        android.text.SpannableStringBuilder("...")
                                    val omittedContentColorBuilder =
                                        android.text.SpannableStringBuilder(highlightContent)
                                    //处理最后字符串的颜色渲染
                                    omittedContentColorBuilder.setSpan(
                                        android.text.style.ForegroundColorSpan(Color.parseColor("#0099ff")),
                                        indexofKeyWordInHighlight,
                                        getSmallerLength(
                                            highlightContent.length,
                                            indexofKeyWordInHighlight + searchContent.length
                                        ),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    omittedContentBuilderMid.append(omittedContentColorBuilder)
                                    omittedContentBuilderMid.append("...")
                                    val finalContentBuilder =
                                        omittedContentBuilder.append(omittedContentBuilderMid)
                                    return finalContentBuilder
                                } else { //截取关键字向后12个字符
                                    colorSpanStartIndex = indexofKeyWord
                                    colorSpanEndIndex = indexofKeyWord + 12
                                    highlightContent = contentToBeSearched.substring(
                                        colorSpanStartIndex,
                                        colorSpanEndIndex
                                    )
                                    val lowercaseHighlightContent =
                                        lowercaseContentToBeSearched.substring(
                                            colorSpanStartIndex,
                                            colorSpanEndIndex
                                        )
                                    //关键字位于截取文本的开头
                                    val indexofKeyWordInHighlight = 0
                                    val omittedContentBuilderMid =
                                        android.text.SpannableStringBuilder("...")
                                    val omittedContentColorBuilder =
                                        android.text.SpannableStringBuilder(highlightContent)
                                    //处理最后字符串的颜色渲染
                                    omittedContentColorBuilder.setSpan(
                                        android.text.style.ForegroundColorSpan(Color.parseColor("#0099ff")),
                                        indexofKeyWordInHighlight,
                                        getSmallerLength(
                                            highlightContent.length,
                                            indexofKeyWordInHighlight + searchContent.length
                                        ),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    omittedContentBuilderMid.append(omittedContentColorBuilder)
                                    omittedContentBuilderMid.append("...")
                                    val finalContentBuilder =
                                        omittedContentBuilder.append(omittedContentBuilderMid)
                                    return finalContentBuilder
                                }
                            }
                        }

                    }

                } else { //如果不包含返回原文本
                    return contentBuilder
                }
            }
            //传入的搜索内容为空则返回原文本
            return contentBuilder
        }


        /**
         * Clamps a span end to the snippet length: it returns intValue only when stringLength
         * exceeds intValue + 1. For example, (12, 10) gives 10 and (12, 15) gives 12.
         */
        private fun getSmallerLength(stringLength: Int, intValue: Int): Int {
            return if (stringLength > intValue + 1) {
                intValue
            } else stringLength
        }

    }

}
