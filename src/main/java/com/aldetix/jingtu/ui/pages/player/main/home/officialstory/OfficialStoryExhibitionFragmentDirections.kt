/*
 * Builds the navigation directions that leave the official story exhibition screen. One action
 * carries a GmStoryPlanModel to the story detail screen, and the other delegates to the shared
 * global action for the home screen. Callers use only the companion functions, which return
 * NavDirections whose actionId and arguments the navigation controller reads.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

class OfficialStoryExhibitionFragmentDirections private constructor() {
  /**
   * It is a private data class, so equality comes from storydetail, and outside code sees it only
   * as NavDirections.
   */
  private data class ActionOfficialStoryExhibitionFragmentToOfficialStoryDetailFragment(
    public val storydetail: GmStoryPlanModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_officialStoryExhibitionFragment_to_officialStoryDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model implementing both is stored as
        // Parcelable under "storydetail", the key the detail screen must read.
        if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
          result.putParcelable("storydetail", this.storydetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
          result.putSerializable("storydetail", this.storydetail as Serializable)
        } else {
          // This is raised whenever arguments is read, not when the directions are built, if the
          // model implements neither interface.
          throw UnsupportedOperationException(GmStoryPlanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionOfficialStoryExhibitionFragmentToOfficialStoryDetailFragment(storydetail:
        GmStoryPlanModel): NavDirections =
        ActionOfficialStoryExhibitionFragmentToOfficialStoryDetailFragment(storydetail)

    public fun actionGlobalUsHomeFragment(): NavDirections =
        NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
