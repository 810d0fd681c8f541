/*
 * Builds the NavDirections that move from the GM workbench to the plan, order, online-order and
 * other-GM-list destinations. The companion functions are the only entry points. The two order
 * actions return private data classes that put userId and userName into a Bundle under exactly
 * those keys, so the target destinations must read the same key names. The plan and other-GM-list
 * actions use ActionOnlyNavDirections and carry no arguments.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor means this class is never instantiated, and callers use only the
 * companion functions.
 */
class GmWorkBenchFragmentDirections private constructor() {
  /**
   * Being a data class, two of these with equal userId and userName compare equal.
   */
  private data class ActionGmWorkBenchFragmentToGmWorkOrderFragment(
    public val userId: String,
    public val userName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gmWorkBenchFragment_to_gmWorkOrderFragment

    public override val arguments: Bundle
      /**
       * Each read of arguments builds a new Bundle, so changing a returned Bundle does not affect
       * later reads.
       */
      @SuppressLint("RestrictedApi") get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  private data class ActionGmWorkBenchFragmentToGmWorkOnlieOrderFragment(
    public val userId: String,
    public val userName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gmWorkBenchFragment_to_gmWorkOnlieOrderFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi") get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  public companion object {
    public fun actionGmWorkBenchFragmentToGmWorkPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmWorkBenchFragment_to_gmWorkPlanFragment)

    public fun actionGmWorkBenchFragmentToGmWorkOrderFragment(userId: String, userName: String):
        NavDirections = ActionGmWorkBenchFragmentToGmWorkOrderFragment(userId, userName)

    public fun actionGmWorkBenchFragmentToGmWorkOnlieOrderFragment(userId: String, userName: String):
        NavDirections = ActionGmWorkBenchFragmentToGmWorkOnlieOrderFragment(userId, userName)

    public fun actionGmWorkBenchFragmentToOtherGmListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmWorkBenchFragment_to_otherGmListFragment)
  }
}
