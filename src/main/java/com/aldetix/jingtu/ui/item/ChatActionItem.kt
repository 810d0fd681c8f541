package com.aldetix.jingtu.ui.item

import android.text.SpannableStringBuilder

/**
 * <p>Description  : action.<p>
 */
class ChatActionItem(
        type: Int,
        name: String,
        avatar: String,
        isPrivate: Boolean,
        var spannableStringBuilder: SpannableStringBuilder?
) : ChatItem(type, name, avatar, isPrivate)
