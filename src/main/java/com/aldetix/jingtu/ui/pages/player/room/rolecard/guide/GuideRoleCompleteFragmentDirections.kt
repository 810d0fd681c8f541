/*
 * Builds the navigation directions for leaving the guide completion screen: one action goes to the
 * rule description with no arguments, and the other returns to the start and carries the guide
 * type.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideRoleCompleteFragmentDirections private constructor() {
    private data class ActionGuidRoleCompleteToStart(public val guideType: String) : NavDirections {
        public override val actionId: Int = R.id.action_guid_role_complete_to_start

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle is rebuilt on every read, and its key "guideType" is the same key
                // GuideRoleContainerFragment stores its guide type under.
                result.putString("guideType", this.guideType)
                return result
            }
    }

    public companion object {
        public fun actionGuidRoleCompleteToRuleDesc(): NavDirections =
                ActionOnlyNavDirections(R.id.action_guid_role_complete_to_rule_desc)

        public fun actionGuidRoleCompleteToStart(guideType: String): NavDirections =
                ActionGuidRoleCompleteToStart(guideType)
    }
}
