/*
 * Gives GameActivity shortcuts to the global navigation actions by returning the matching
 * NavMainDirections actions unchanged.
 */
package com.aldetix.jingtu.ui.pages.both.game

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavMainDirections

//便捷路由自动生成自动生成
class GameActivityDirections private constructor() {
  companion object {
    fun actionGlobalGameEntryFragment(): NavDirections =
        NavMainDirections.actionGlobalGameEntryFragment()

    fun actionGlobalToNavLogin(): NavDirections = NavMainDirections.actionGlobalToNavLogin()
  }
}
