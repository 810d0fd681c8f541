/*
 * Supplies NavDirections for the two routes leaving this dialog: its own action and the global
 * action to the home fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections
import com.aldetix.jingtu.R

public class ChangeIdentityFailPrivateDialogDirections private constructor() {
  public companion object {
    public fun actionChangeIdentityFailPrivateDialogToNavUsTestToBeGm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeIdentityFailPrivateDialog_to_nav_us_test_to_be_gm)

    public fun actionGlobalUsHomeFragment(): NavDirections =
        NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
