/*
 * Builds the direction from the game-room data screen to DataFragmentNew, which carries one
 * datType string. The private data class supplies the action id and arguments, and the companion
 * function is the only way to create it.
 */
package com.aldetix.jingtu.ui.pages.both.data

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class DataGameRoomFragmentDirections private constructor() {
  private data class ActionDataGameRoomFragmentToDataFragmentNew(
    public val datType: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dataGameRoomFragment_to_dataFragmentNew

    /**
     * Each read builds a new Bundle, so changes made to a returned Bundle are not kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        return result
      }
  }

  companion object {
    public fun actionDataGameRoomFragmentToDataFragmentNew(datType: String): NavDirections =
        ActionDataGameRoomFragmentToDataFragmentNew(datType)
  }
}
