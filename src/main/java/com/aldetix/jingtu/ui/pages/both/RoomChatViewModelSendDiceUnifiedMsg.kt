package com.aldetix.jingtu.ui.pages.both

/** Empty callback used by sendDiceUnifiedMsg. */
internal val sendDiceUnifiedMsgCallback: () -> Unit = {}
