/*
 * A no-argument function object: each invocation navigates the owning fragment from the mine
 * screen to the custom server screen.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.navigation.fragment.findNavController

class CustomServerAction(
        private val fragment: UserMineFragment
)
    :  (() -> Unit)
    {
    override fun invoke() {
        val action = UserMineFragmentDirections.actionUsMineFragmentToGmCustomServer()
        fragment.findNavController().navigate(action)
    }

}
