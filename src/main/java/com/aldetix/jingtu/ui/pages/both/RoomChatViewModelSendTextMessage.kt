package com.aldetix.jingtu.ui.pages.both

/** Empty callback used by sendTextMessage. */
internal val sendTextMessageCallback: () -> Unit = {}
