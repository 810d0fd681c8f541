/*
 * Gives this package's screens the global select-server navigation action by delegating to the
 * graph-wide directions; it can't be instantiated.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavSelectServerDirections

class EditUserInfoFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSelectServerFragment(): NavDirections = NavSelectServerDirections.actionGlobalSelectServerFragment()
  }
}
