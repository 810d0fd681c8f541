/*
 * Builds NavDirections for the three actions DataFragment declares, each holding only an action id
 * and no arguments. DataFragment navigates by id with its own bundleOf instead.
 */
package com.aldetix.jingtu.ui.pages.both.data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

public class DataFragmentDirections private constructor() {
  public companion object {
    public fun actionDataFragmentToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dataFragment_to_ruleFragmentNew)

    public fun actionDataFragmentToDataModItemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dataFragment_to_dataModItemFragment)

    public fun actionDataFragmentToDataModSkillFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dataFragment_to_dataModSkillFragment)
  }
}
