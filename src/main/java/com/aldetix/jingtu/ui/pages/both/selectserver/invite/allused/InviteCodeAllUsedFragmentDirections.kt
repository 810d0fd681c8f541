/*
 * Supplies navigation for this screen: the companion factory wraps one action id in
 * ActionOnlyNavDirections, which carries no arguments, and the private constructor blocks
 * instances.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.allused

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class InviteCodeAllUsedFragmentDirections private constructor() {
  companion object {
    fun actionInviteCodeAllUsedFragmentToInviteCodeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inviteCodeAllUsedFragment_to_inviteCodeHistoryFragment)
  }
}
