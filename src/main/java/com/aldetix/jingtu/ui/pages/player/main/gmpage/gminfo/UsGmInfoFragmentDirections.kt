/*
 * Builds the navigation action from the GM info page to the story detail page, carrying one
 * GmStoryPlanModel as the "storydetail" argument. Callers use the companion factory, which wraps
 * the model in a private NavDirections object whose actionId and arguments the navigation
 * controller then reads.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

class UsGmInfoFragmentDirections private constructor() {
  /**
   * As a data class, two instances compare equal when they hold equal models.
   */
  private data class ActionUsGmPageFragmentToUsStoryDetailFragment(
    public val storydetail: GmStoryPlanModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usGmPageFragment_to_usStoryDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so later reads reflect the model's
        // state at that time.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model class that implements both is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
          result.putParcelable("storydetail", this.storydetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
          result.putSerializable("storydetail", this.storydetail as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the directions object is
          // created.
          throw UnsupportedOperationException(GmStoryPlanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionUsGmPageFragmentToUsStoryDetailFragment(storydetail: GmStoryPlanModel):
        NavDirections = ActionUsGmPageFragmentToUsStoryDetailFragment(storydetail)
  }
}
