/*
 * Navigation directions for actions leaving gmHomeFragment. Each companion factory returns a
 * NavDirections that pairs an action id with an arguments Bundle; callers hand it to a
 * NavController to navigate. Two actions carry one string argument each, and the rest use
 * ActionOnlyNavDirections.
 */
package com.aldetix.jingtu.ui.pages.gm.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor and private nested classes mean instances are only ever obtained through
 * the companion factories.
 */
class GmHomeFragmentDirections private constructor() {
  private data class ActionGmHomeFragmentToDataFragment(
    val datType: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gmHomeFragment_to_dataFragment

    /**
     * A new Bundle is built on every read. The key "datType" must match the destination's declared
     * argument name, or the destination will not find the value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        return result
      }
  }

  /**
   * As a data class, two instances with the same csiId compare equal.
   */
  private data class ActionGmHomeFragmentToNavGmCreateRoom(
    val csiId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gmHomeFragment_to_nav_gm_create_room

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("csiId", this.csiId)
        return result
      }
  }

  companion object {
    /**
     * For example, passing "x" gives action_gmHomeFragment_to_dataFragment with a Bundle holding
     * datType = "x".
     */
    fun actionGmHomeFragmentToDataFragment(datType: String): NavDirections =
        ActionGmHomeFragmentToDataFragment(datType)

    /**
     * Actions with no arguments use ActionOnlyNavDirections, which carries an empty Bundle.
     */
    fun actionGmHomeFragmentToRuleFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_ruleFragment2)

    fun actionGmHomeFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_nav_support)

    fun actionGmHomeFragmentToNavGmCreateRoom(csiId: String): NavDirections =
        ActionGmHomeFragmentToNavGmCreateRoom(csiId)

    fun actionGmHomeFragmentToGmCustomServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_gm_custom_server)

    fun actionGmHomeFragmentToNavHomeCallboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_nav_home_callboard)

    fun actionGmHomeFragmentToAllStoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_allStoryFragment)

    fun actionGmHomeFragmentToGmWorkBenchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_gmWorkBenchFragment)

    fun actionGmHomeFragmentToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_ruleFragmentNew)
  }
}
