/*
 * Supplies the one navigation action from the copy screen to the history screen. It carries no
 * arguments, so the action id alone is enough.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class InviteCodeCopyFragmentDirections private constructor() {
  companion object {
    fun actionInviteCodeCopyFragmentToInviteCodeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inviteCodeCopyFragment_to_inviteCodeHistoryFragment)
  }
}
