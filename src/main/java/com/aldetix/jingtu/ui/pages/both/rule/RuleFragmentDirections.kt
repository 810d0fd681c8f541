/*
 * Offers one route from the rule screen: the global action to the home fragment, taken from
 * NavUsHomeDirections.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavUsHomeDirections

class RuleFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections =
            NavUsHomeDirections.actionGlobalUsHomeFragment()
    }
}
