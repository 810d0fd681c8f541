/*
 * Base for every chat entry. It holds a type code, sender name, avatar and private flag, and
 * defines the sender and type constants that subclasses pass up through their constructors.
 */
package com.aldetix.jingtu.ui.item

open class ChatItem(var type:Int,var name:String,var avatar:String, var isPrivate:Boolean =false) {
    /**
     * For text, image and emoji types, the hundreds digit marks the sender (0 self, 1 other, 2 GM)
     * and the last digit marks the content (0 text, 1 image, 2 emoji).
     */
    companion object {
        const val FROM_ME = 0
        const val FROM_OTHER = 1
        const val FROM_GM = 2

        /**全舰娜内容*/
        const val TYPE_JingJing = 199
        /**自己发的文字*/
        const val TYPE_I_CHAT = 0
        /** GM发的文字*/
        const val TYPE_GM_CHAT = 200
        /**别人发的文字*/
        const val TYPE_OTHER_CHAT = 100

        /**自己发的图片*/
        const val TYPE_I_IMGAE = 1
        /** GM发的图片*/
        const val TYPE_GM_IMGAE = 201
        /**别人发的图片*/
        const val TYPE_OTHER_IMGAE = 101

        /**自己发的表情*/
        const val TYPE_MY_EMOJI = 2
        /** GM发的表情*/
        const val TYPE_GM_EMOJI = 202
        /**别人发的表情*/
        const val TYPE_OTHER_EMOJI = 102

        /**行动（自己）,如掷骰子*/
        const val TYPE_ACTION = 300
        /**行动（别人）*/
        const val TYPE_OTHER_ACTION = 301

        const val TYPE_IMGAE = 302

        const val TYPE_STICKER = 303


    }

}
