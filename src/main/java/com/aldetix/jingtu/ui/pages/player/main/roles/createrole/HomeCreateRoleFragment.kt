/*
 * Specializes the shared role-creation screen for the home flow: it relabels the confirm button
 * and, once a role is created, simply goes back.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeCreateRoleFragment : CreateRoleFragment() {
    private val gamePagesVM: GamePagesViewModel by activityViewModels()

    /**
     * Scoped to the nav_us_enter_room graph, so it is shared with other destinations in that graph
     * and lives as long as the graph is on the back stack.
     */
    private val navVM: EnterRoomNavViewModel by navGraphViewModels(
        R.id.nav_us_enter_room,
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val route by lazy { HomeCreateRoleFragmentRoute(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup before relabeling, so the label set here is the one left in place.
        super.initView(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvConfirm.text = "创建角色"
    }

    /**
     * Called after a role is created; this variant goes back instead of moving on.
     */
    override fun createRoleReturn() {
        back()
    }
}
