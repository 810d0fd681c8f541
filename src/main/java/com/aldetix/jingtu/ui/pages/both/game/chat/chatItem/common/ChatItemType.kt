/*
 * Kinds of chat list entries, each paired with a fixed integer code.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common

enum class ChatItemType {
    CommonText,    //普通文本
    MessageNotice, //消息提示
    Image,         //图片
    Emoji,         //表情
    Support,       //镁币支持通知
    ExpExport, //经验值导入通知
    SubmitItem,//发送物品显示框
    SubmitTrait, //特质显示对话框
    SubmitSkill,//技能显示对话框
    LinkShowText,//文本
    SubmitFixItem,
    LinkShowItem;//物品显示框


    /**
     * Codes run from 1 to 12 in declaration order, so Image is 3. They are written out explicitly,
     * so reordering the constants does not change them.
     */
    val value: Int get() = when(this) {
        CommonText -> 1
        MessageNotice -> 2
        Image -> 3
        Emoji -> 4
        Support -> 5
        ExpExport -> 6
        SubmitItem -> 7
        SubmitTrait -> 8
        SubmitSkill -> 9
        LinkShowText -> 10
        SubmitFixItem -> 11
        LinkShowItem -> 12
    }
}
