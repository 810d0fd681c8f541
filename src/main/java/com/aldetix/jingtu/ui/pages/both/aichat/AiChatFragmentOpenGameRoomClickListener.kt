/*
 * Click listener that navigates from the AI chat page to the game room destination. It passes the
 * fixed argument "05" through the generated navigation directions.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

internal class AiChatFragmentOpenGameRoomClickListener(private val fragment: AiChatFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        fragment.findNavController()
            .navigate(
                AiChatFragmentDirections.actionAiChatFragmentToDataGameRoomFragment(
                    "05"
                )
            )
    }
}
