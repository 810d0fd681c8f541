/*
 * Gives this fragment its own entry points to the global actions in NavigationLoginDirections,
 * each one simply delegating. The private constructor leaves only the companion functions usable.
 */
package com.aldetix.jingtu.ui.pages.both.login

import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavigationLoginDirections

class InputInviteCodeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment(): NavDirections =
            NavigationLoginDirections.actionGlobalMainFragment()

        fun actionGlobalNavigationLogin(): NavDirections =
            NavigationLoginDirections.actionGlobalNavigationLogin()
    }
}
