/*
 * Wraps the guide-to-room-ID-input action ID in NavDirections; the private constructor leaves the
 * companion function as the only access.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuidePublicRoomsFragmentDirections private constructor() {
  companion object {
    fun actionGuidePublicRoomsFragmentToNavUsInputRoomid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guidePublicRoomsFragment_to_nav_us_input_roomid)
  }
}
