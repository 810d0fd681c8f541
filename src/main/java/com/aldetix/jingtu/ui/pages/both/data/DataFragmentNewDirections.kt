/*
 * Companion factories supply this screen's directions: an action to the data destination with no
 * arguments, and the global home action taken from NavUsHomeDirections.
 */
package com.aldetix.jingtu.ui.pages.both.data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections
import com.aldetix.jingtu.R

class DataFragmentNewDirections private constructor() {
  companion object {
    public fun actionUsHomeFragmentToDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_dataFragment)

    public fun actionGlobalUsHomeFragment(): NavDirections = NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
