/*
 * Hosts a nested NavHostFragment and chooses, at view setup, which home navigation graph it runs.
 * The choice depends on the server type stored in SpUtil and is made once each time the view is
 * initialized.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.aldetix.jingtu.R
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsHomeContainerFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_us_home_container


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the container with this id holds any fragment other than a
        // NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragment_nav_us_home) as NavHostFragment

        val navInflater = navHostFragment.navController.navInflater
        // Server type "O" gets the current home graph, any other the old one
        val graph = if (SpUtil.serverType == "O") {
            navInflater.inflate(R.navigation.nav_us_home)
        } else {
            navInflater.inflate(R.navigation.nav_us_home_old)
        }

        // Setting the graph replaces any graph already on the controller and navigates to the
        // chosen graph's start destination.
        navHostFragment.navController.graph = graph
    }
}
