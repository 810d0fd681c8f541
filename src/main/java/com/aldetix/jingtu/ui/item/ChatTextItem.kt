/*
 * Text chat entry that adds a styled, nullable message body to ChatItem.
 */
package com.aldetix.jingtu.ui.item

import android.text.SpannableStringBuilder

class ChatTextItem(type: Int, name: String, avatar: String, private: Boolean,
                   var text:SpannableStringBuilder?)
    : ChatItem(type, name, avatar, private)
