/*
 * Offers one factory that packs the usGameNewFragment-to-dataGameRoomFragment action id and a
 * datType string into NavDirections; the private constructor leaves the companion as the only way
 * to reach it.
 */
package com.aldetix.jingtu

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGameUsNewDirections private constructor() {
  private data class ActionUsGameNewFragmentToDataGameRoomFragment(
    val datType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_usGameNewFragment_to_dataGameRoomFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        return result
      }
  }

  companion object {
    public fun actionUsGameNewFragmentToDataGameRoomFragment(datType: String): NavDirections =
        ActionUsGameNewFragmentToDataGameRoomFragment(datType)
  }
}
