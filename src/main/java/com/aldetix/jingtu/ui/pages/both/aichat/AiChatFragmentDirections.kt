/*
 * Builds the navigation actions that leave the chat screen: one to the settings menu dialog with
 * no arguments, and one to the data game room carrying a string.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class AiChatFragmentDirections private constructor() {
  public companion object {
    public fun actionAiChatFragmentToAiChatSettingMenuDialog(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_aiChatFragment_to_aiChatSettingMenuDialog)
    }

    public fun actionAiChatFragmentToDataGameRoomFragment(datType: String): NavDirections =
        ActionAiChatFragmentToDataGameRoomFragment(datType)
  }

  /**
   * As a data class, two actions with the same datType compare equal.
   */
  private data class ActionAiChatFragmentToDataGameRoomFragment(
    public val datType: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_aiChatFragment_to_dataGameRoomFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "datType" key must match the argument name the destination reads; a fresh Bundle is
        // made on each read.
        result.putString("datType", this.datType)
        return result
      }
  }
}
