/*
 * Builds NavDirections for each navigation action that leaves the GM mine screen. Factories with
 * no arguments wrap their action id in ActionOnlyNavDirections. The GM-info route instead returns
 * a private data class that carries gmId and packs it into a Bundle when its arguments are read.
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmMineFragmentDirections private constructor() {
  companion object {
    fun actionGmMineFragmentToGmWorkBenchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_gmWorkBenchFragment)

    fun actionGmMineFragmentToGmCustomServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_gm_custom_server)

    fun actionGmMineFragmentToUserSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_userSetting)

    fun actionGmMineFragmentToGmRewardListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_gmRewardListFragment)

    fun actionGmMineFragmentToFollowAndFansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_followAndFansFragment)

    fun actionGmMineFragmentToGmGmInfoFragment(gmId: String): NavDirections =
        ActionGmMineFragmentToGmGmInfoFragment(gmId)

    fun actionGmMineFragmentToUpdateUserinfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmMineFragment_to_updateUserinfoFragment)
  }

  private data class ActionGmMineFragmentToGmGmInfoFragment(
    val gmId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmMineFragment_to_gmGmInfoFragment

    /**
     * A new Bundle is built on every read, and the destination must read the value under the same
     * key "gmId". For example, a gmId of "42" yields a Bundle holding gmId="42". Because this is a
     * data class, two directions with the same gmId compare equal.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("gmId", this.gmId)
      return result
    }
  }
}
