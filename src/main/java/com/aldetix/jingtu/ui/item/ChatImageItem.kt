/*
 * Image chat entry that adds nullable local, remote and thumbnail URIs and a history flag to
 * ChatItem.
 */
package com.aldetix.jingtu.ui.item

import android.net.Uri

class ChatImageItem(type: Int, name: String, avatar: String, private: Boolean, var localUri: Uri?,
                    var remoteUri: Uri?, var thumUri: Uri?,var isHistory:Boolean)
    : ChatItem(type, name, avatar, private)
