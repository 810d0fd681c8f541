package com.aldetix.jingtu.ui.pages.both

/** Empty callback used by sendUnifiedMsg. */
internal val sendUnifiedMsgCallback: () -> Unit = {}
