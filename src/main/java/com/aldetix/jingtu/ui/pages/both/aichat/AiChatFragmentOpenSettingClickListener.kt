/*
 * Click listener that opens the AI chat setting dialog. It first has the game pages ViewModel hide
 * every bottom menu and the keyboard, then navigates to the dialog.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

internal class AiChatFragmentOpenSettingClickListener(private val fragment: AiChatFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        fragment.gamePagesVM.hideAllBottomMenuAndKeyboard()
        fragment.findNavController()
            .navigate(AiChatFragmentDirections.actionAiChatFragmentToAiChatSettingMenuDialog())
    }
}
