/*
 * Handles a send click in the chat page: checks the active network, stops with a toast on no
 * network or a very slow link, ignores blank input, then sends the text through chatVM.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import android.view.View
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.sys.aop.SingleClick

internal class SetClicksListener(private val fragment: GameChatFragment) : View.OnClickListener{
    @SingleClick
    override fun onClick(v: View?) {
        // 获取连接状态
        val networkCapabilities = fragment.connectivityManager!!.getNetworkCapabilities(fragment.connectivityManager!!.activeNetwork)
        if (networkCapabilities != null){
            // 获取网络连接速度
            if (networkCapabilities.linkDownstreamBandwidthKbps < 10){ // 网速10kbps
                showToast("当前网速较慢，可能无法查看最新信息，也会影响部分游戏功能~")
                return
            }
        }else{
            showToast("当前无网络，无法进行正常文字信息交流，也会影响部分游戏功能~")
            return
        }
        // Input of only spaces, such as "   ", returns here without any toast.
        if (fragment.edtLayoutBinding.edtChat.text.toString().isBlank()){
            return
        }
        // The second argument is true only when isChatAll holds false, so a null value counts as
        // chat-all; the callback clears the box and scrolls down.
        fragment.chatVM.sendTextMessage(fragment.edtLayoutBinding.edtChat.text.toString(),fragment.privateChatVM.isChatAll.value == false,fragment.privateChatVM.privateChatSet){
            fragment.edtLayoutBinding.edtChat.setText("")
            fragment.autoScrollToBottom()
        }
    }
}
