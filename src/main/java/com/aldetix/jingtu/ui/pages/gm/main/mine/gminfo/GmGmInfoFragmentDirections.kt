/*
 * Supplies NavDirections for the actions that leave the GM info screen. Two routes carry no
 * arguments and use ActionOnlyNavDirections. The story-plan route packs an Int queryType, and the
 * story-detail route packs a GmStoryPlanModel. Each of these two uses a private data class whose
 * arguments getter builds a fresh Bundle on every read.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

class GmGmInfoFragmentDirections private constructor() {
  companion object {
    fun actionGmGmInfoFragmentToUpdateUserinfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmGmInfoFragment_to_updateUserinfoFragment)

    fun actionGmGmInfoFragmentToGmStoryPlanFragment(queryType: Int): NavDirections =
        ActionGmGmInfoFragmentToGmStoryPlanFragment(queryType)

    fun actionGmGmInfoFragmentToGmStoryDetailFragment(storydetail: GmStoryPlanModel): NavDirections
        = ActionGmGmInfoFragmentToGmStoryDetailFragment(storydetail)

    fun actionGmGmInfoFragmentToFollowAndFansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmGmInfoFragment_to_followAndFansFragment)
  }

  private data class ActionGmGmInfoFragmentToGmStoryPlanFragment(
    val queryType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmGmInfoFragment_to_gmStoryPlanFragment

    /**
     * queryType is stored as a plain Int, so any value, including zero or a negative number,
     * passes through unchecked.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("queryType", this.queryType)
      return result
    }
  }

  private data class ActionGmGmInfoFragmentToGmStoryDetailFragment(
    val storydetail: GmStoryPlanModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmGmInfoFragment_to_gmStoryDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Chooses how to store the model based on its class. Parcelable is tested first, so a type
      // that implements both interfaces is stored as Parcelable. If the type implements neither,
      // reading arguments throws UnsupportedOperationException instead of returning a Bundle, even
      // though creating the directions object succeeded.
      if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
        result.putParcelable("storydetail", this.storydetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
        result.putSerializable("storydetail", this.storydetail as Serializable)
      } else {
        throw UnsupportedOperationException("${GmStoryPlanModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
