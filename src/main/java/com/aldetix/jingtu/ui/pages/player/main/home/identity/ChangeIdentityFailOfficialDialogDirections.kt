/*
 * Exposes this dialog's only outgoing route, the shared global action to the home fragment, as a
 * NavDirections factory.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

public class ChangeIdentityFailOfficialDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalUsHomeFragment(): NavDirections =
        NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
