/*
 * Re-exports the global select-server navigation action from NavUserSettingDirections; the private
 * constructor leaves only the companion function.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUserSettingDirections

class ShieldUsersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSelectServerFragment(): NavDirections =
        NavUserSettingDirections.actionGlobalSelectServerFragment()
  }
}
