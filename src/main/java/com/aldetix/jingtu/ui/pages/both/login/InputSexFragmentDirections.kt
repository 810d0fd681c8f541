/*
 * Holds this screen's outgoing navigation actions: one without arguments to server selection, and
 * a global one to login that just delegates to NavLoginDirections.
 */
package com.aldetix.jingtu.ui.pages.both.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavLoginDirections
import com.aldetix.jingtu.R

class InputSexFragmentDirections private constructor() {
    companion object {
        fun actionInputSexFragmentToNavSelectServer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inputSexFragment_to_nav_select_server)

        fun actionGlobalLoginFragment(): NavDirections = NavLoginDirections.actionGlobalLoginFragment()
    }
}
