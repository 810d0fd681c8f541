/*
 * A no-argument callback that navigates from the home screen to the custom-server screen when
 * invoked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import androidx.navigation.fragment.findNavController

internal class NavigateToCustomServerAction(
    private val fragment: UsHomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToGmCustomServer()
        )
    }

}
