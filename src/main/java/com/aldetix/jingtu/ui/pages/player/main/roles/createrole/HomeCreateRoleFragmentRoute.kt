/*
 * Gives the home role-creation screen a route whose back step goes up one level in the fragment's
 * nav controller.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class HomeCreateRoleFragmentRoute(
    private val fragment: Fragment
) : BasePageRoute() {

    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
