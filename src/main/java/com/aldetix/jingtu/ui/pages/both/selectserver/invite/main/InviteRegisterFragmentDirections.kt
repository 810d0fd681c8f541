/*
 * Builds the navigation directions for the three actions that leave the invite registration
 * screen. Only the copy action carries arguments; the other two are bare action ids. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class InviteRegisterFragmentDirections private constructor() {

  /**
   * Being a data class, two instances with the same code and count compare equal.
   */
  private data class ActionInviteRegisterFragmentToInviteCodeCopyFragment(
    val inviteCode: String,
    val leftCount: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_inviteRegisterFragment_to_inviteCodeCopyFragment

    /**
     * A new Bundle is built on every read, and the receiving destination gets the code and the
     * remaining count under these two keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("inviteCode", this.inviteCode)
      result.putInt("leftCount", this.leftCount)
      return result
    }
  }

  companion object {
    public fun actionInviteRegisterFragmentToInviteCodeCopyFragment(inviteCode: String,
        leftCount: Int): NavDirections =
        ActionInviteRegisterFragmentToInviteCodeCopyFragment(inviteCode, leftCount)

    public fun actionInviteRegisterFragmentToInviteCodeAllUsedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inviteRegisterFragment_to_inviteCodeAllUsedFragment)

    public fun actionInviteRegisterFragmentToInviteCodeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inviteRegisterFragment_to_inviteCodeHistoryFragment)
  }
}
