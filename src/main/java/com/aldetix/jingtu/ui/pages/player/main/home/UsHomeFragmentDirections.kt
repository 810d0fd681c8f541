/*
 * Builds the navigation directions for leaving the home screen. Each companion function returns a
 * NavDirections: most wrap a fixed action id in ActionOnlyNavDirections with no arguments, one
 * returns the private data class carrying a GmStoryPlanModel, and the global action comes from
 * NavUsHomeDirections. The story model is packed into a Bundle under the key "storydetail" only
 * when arguments is read.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get directions from
 * this class.
 */
class UsHomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their storydetail models are equal.
   */
  private data class ActionUsHomeFragmentToOfficialStoryDetailFragment(
    public val storydetail: GmStoryPlanModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usHomeFragment_to_officialStoryDetailFragment

    /**
     * Silences the warning on the casts below; the isAssignableFrom checks decide at runtime which
     * cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments; nothing is cached.
      val result = Bundle()
      // Parcelable is checked first, so a model that is both Parcelable and Serializable is stored
      // as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
        result.putParcelable("storydetail", this.storydetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
        result.putSerializable("storydetail", this.storydetail as Serializable)
      } else {
        // Thrown when arguments is read, not when the directions are created, so the factory call
        // below succeeds even for an unsupported model.
        throw UnsupportedOperationException(GmStoryPlanModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionUsHomeFragmentToDataFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_dataFragmentNew)

    public fun actionUsHomeFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_support)

    public fun actionUsHomeFragmentToNavUsGuideCreateRole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_us_guide_create_role)

    public fun actionUsHomeFragmentToChangeIdentityFailOfficialDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_changeIdentityFailOfficialDialog)

    public fun actionUsHomeFragmentToChangeIdentityFailPrivateDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_changeIdentityFailPrivateDialog)

    public fun actionUsHomeFragmentToNavPublicRooms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_public_rooms)

    public fun actionUsHomeFragmentToHomeCreateRoleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_homeCreateRoleFragment)

    public fun actionUsHomeFragmentToNavHomeCallboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_home_callboard)

    public fun actionUsHomeFragmentToNavRaffle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_raffle)

    public fun actionUsHomeFragmentToNavUsInputRoomid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_us_input_roomid)

    public fun actionUsHomeFragmentToNavRuleList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_rule_list)

    /**
     * The only action here that carries an argument; the model reaches the destination through the
     * arguments Bundle above.
     */
    public fun actionUsHomeFragmentToOfficialStoryDetailFragment(storydetail: GmStoryPlanModel):
        NavDirections = ActionUsHomeFragmentToOfficialStoryDetailFragment(storydetail)

    public fun actionUsHomeFragmentToOfficialStoryExhibitionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_officialStoryExhibitionFragment)

    public fun actionUsHomeFragmentToEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_emailFragment)

    public fun actionUsHomeFragmentToGmCustomServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_gmCustomServer)

    public fun actionUsHomeFragmentToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_ruleFragmentNew)

    /**
     * Delegates to NavUsHomeDirections, so this global action's id comes from there.
     */
    public fun actionGlobalUsHomeFragment(): NavDirections =
        NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
