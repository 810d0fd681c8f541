package com.aldetix.jingtu.ui.pages.both.room

import com.jingtu.xpopup.interfaces.OnCancelListener

/**
 * 取消按钮的点击事件
 * @param function 取消时执行的函数
 */
internal class HouseSettingCancelListener(private val function: () -> Any) : OnCancelListener {
    /**
     * Invokes the wrapped function when the popup is cancelled and discards its return value.
     */
    override fun onCancel() {
        function.invoke()
    }
}
