/*
 * Builds the NavDirections for the two navigation actions that leave the work-plan screen. Callers
 * use the companion functions, because the private constructor allows no instances.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmWorkPlanFragmentDirections private constructor() {
  private data class ActionGmWorkPlanFragmentToGmStoryPlanFragment(
    val queryType: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gmWorkPlanFragment_to_gmStoryPlanFragment

    /**
     * A new Bundle is built on each read, carrying queryType under the key "queryType".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("queryType", this.queryType)
        return result
      }
  }

  companion object {
    /**
     * The shop action carries no arguments, so only its action id is needed.
     */
    fun actionGmWorkPlanFragmentToGmShopPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmWorkPlanFragment_to_gmShopPlanFragment)

    fun actionGmWorkPlanFragmentToGmStoryPlanFragment(queryType: Int): NavDirections =
        ActionGmWorkPlanFragmentToGmStoryPlanFragment(queryType)
  }
}
