/*
 * Gives a typed, argument-free NavDirections for the action from the record screen to the support
 * graph. Its private constructor leaves only the companion factory as the way to use it.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class SupportRecordFragmentDirections private constructor() {
    companion object {
        fun actionSupportRecordFragment3ToNavSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_supportRecordFragment3_to_nav_support)
    }
}
