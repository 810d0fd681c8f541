/*
 * Send-button listener that checks the active network first and only then sends the typed text
 * through the chat ViewModel. If there is no network, or the downstream estimate is below 10 kbps,
 * it shows a toast and the click ends without sending. Otherwise non-blank text is sent with the
 * private-chat choice and a callback that clears the input and scrolls down.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.view.View
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.sys.aop.SingleClick

internal class AiChatFragmentSendMessageClickListener(private val fragment: AiChatFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        // 先检查网络
        if (fragment.connectivityManager!!.getNetworkCapabilities(fragment.connectivityManager!!.activeNetwork)
                ?.apply {
                    // The return inside apply leaves onClick itself. At 5 kbps the slow-network
                    // toast shows and the message is not sent.
                    if (linkDownstreamBandwidthKbps < 10) {
                        showToast("当前网速较慢，可能无法查看最新信息，也会影响部分游戏功能~")
                        return
                    }
                } == null) {
            // Reached when there is no active network or no capabilities for it, because ?.apply
            // then yields null.
            showToast("当前无网络，无法进行正常文字信息交流，也会影响部分游戏功能~")
            return
        }

        if (fragment.edtLayoutBinding.edtChat.text.toString().isNotBlank()) {
            // The second argument is true only when isChatAll holds false. A value of true or null
            // gives false.
            fragment.chatVM.sendTextMessage(
                fragment.edtLayoutBinding.edtChat.text.toString(),
                fragment.privateChatVM.isChatAll.value == false,
                fragment.privateChatVM.privateChatSet,
                AiChatFragmentClearInputAndScrollLambda(fragment)
            )
        }
    }
}
