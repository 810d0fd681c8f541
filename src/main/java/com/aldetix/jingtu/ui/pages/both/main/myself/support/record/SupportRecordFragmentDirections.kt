/*
 * Provides navigation directions for the support record screen: an action-only direction to the
 * support graph, plus the global server-selection action passed through from
 * NavSelectServerDirections.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support.record

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavSelectServerDirections
import com.aldetix.jingtu.R

class SupportRecordFragmentDirections private constructor() {
  companion object {
    fun actionSupportRecordFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportRecordFragment_to_nav_support)

    fun actionGlobalSelectServerFragment(): NavDirections =
        NavSelectServerDirections.actionGlobalSelectServerFragment()
  }
}
