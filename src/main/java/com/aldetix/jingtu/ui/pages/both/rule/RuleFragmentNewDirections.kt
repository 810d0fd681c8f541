/*
 * Exposes the global home action under this rule screen's own directions name by delegating to
 * NavUsHomeDirections.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

class RuleFragmentNewDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections = NavUsHomeDirections.actionGlobalUsHomeFragment()
    }
}
