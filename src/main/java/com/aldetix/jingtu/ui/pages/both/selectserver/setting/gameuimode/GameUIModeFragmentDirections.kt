/*
 * Exposes only the navigation graph's global action to the server selection screen, forwarding to
 * NavUserSettingDirections; the class can't be instantiated.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.gameuimode

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUserSettingDirections

class GameUIModeFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSelectServerFragment(): NavDirections =
        NavUserSettingDirections.actionGlobalSelectServerFragment()
  }
}
