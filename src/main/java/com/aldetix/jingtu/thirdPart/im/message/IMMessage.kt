package com.aldetix.jingtu.thirdPart.im.message

import com.aldetix.jingtu.data.constants.FrameIconConstant
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

//标准消息
abstract class IMMessage {

    //消息id
    @Transient
    open var msgId: Int = 0

    //消息来源
    @Transient
    open var fromWho: FromWho = FromWho.FromOther

    //用户id
    @Transient
    open var msgUsrId: String = ""

    //玩家昵称
    @Transient
    open var nickName: String = ""

    //玩家头像
    @Transient
    open var fullAvatar: String = ""

    //玩家头像ID
    @Transient
    open var fullAvatarId: String = "0"

    //头像框资源，ID为"0"或未找到时为0
    val frameIconRes: Int
        get() = when (fullAvatarId) {
            "0" -> 0
            else -> FrameIconConstant.frameIconMap[fullAvatarId]
        } ?: 0

    //玩家模式
    @Transient
    open var modFlag: String = "DULI"

    //======================================文本========================================================
    //显示的文本(中心)
    @Transient
    open var shownTextCenter: String = ""
    //原始文本(中心)
    @Transient
    open var originalTextCenter: String = ""

    //======================================私有信息========================================================
    //是否私有消息
    @Transient
    var isPrivate: Boolean = false

    //私有消息的映射表
    @Transient
    var privateTargetMap: Map<String, String> = emptyMap()

    /*********************其他*********************/
    //1.聊天组件
    abstract val chatItemType: ChatItemType
}
