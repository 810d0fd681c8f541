package com.aldetix.jingtu.ui.viewmodel.room

import com.jingtu.xpopup.interfaces.OnConfirmListener

/**
 * Shared listener with no action, so confirming only closes the dialog.
 */
internal object PickItemConfirmListener: OnConfirmListener {
    /**
     * 点击确定
     */
    override fun onConfirm() { }
}
