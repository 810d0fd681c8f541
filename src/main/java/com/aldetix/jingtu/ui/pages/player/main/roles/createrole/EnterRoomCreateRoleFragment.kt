/*
 * Adapts the shared role-creation screen to joining an existing room. The room info held by the
 * enter-room graph view model fills in the mod and rule, and the user cannot change them. After a
 * role is created, createRoleReturn locks the screen, may first ask for location, and joins the
 * room through navVM. intoRoom then moves on to the game. The isEnteringRoom flag links this join
 * to back handling.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterRoomCreateRoleFragment : CreateRoleFragment() {

    /**
     * Set by createRoleReturn and never cleared here, so once a join starts, back presses only
     * show the waiting toast.
     */
    private var isEnteringRoom = false
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    /**
     * Scoped to the nav_us_enter_room graph, so the room info is shared with that graph's other
     * screens.
     */
    internal val navVM by navGraphViewModels<EnterRoomNavViewModel>(R.id.nav_us_enter_room) { defaultViewModelProviderFactory }
    private val route by lazy { EnterRoomCreateRoleFragmentRoute(this) }

    override var onBackPressed: () -> Unit = {
        if (isEnteringRoom) {
            showToast("正在进入请稍候......")
        } else {
            findNavController().navigateUp()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initViews()

        binding.tvMod.setOnClickListener {
            showToast("世设不能修改")
        }
    }

    private fun initViews() {
        binding.tvConfirm.text = "开始游戏"

        binding.ivMod.visibility = View.GONE
        binding.ivModDivider.visibility = View.GONE
        binding.tvMod.setTextColor(Color.parseColor("#777777"))

        // Copies the room's rule and mod into createRoleVM so the new role uses them; a null
        // modName becomes an empty string.
        val roomInfo = navVM.getRoomInfo()
        binding.tvMod.text = roomInfo.modName ?: ""
        createRoleVM.mRulId = roomInfo.rulId
        createRoleVM.modModel = ModModel(roomInfo.modName ?: "", roomInfo.modFlag, roomInfo.modId)
    }

    /**
     * Replaces the confirm and title listeners with toasts so repeated taps cannot start a second
     * join.
     */
    override fun createRoleReturn() {
        isEnteringRoom = true

        binding.tvConfirm.setOnClickListener {
            showToast("正在进入请稍候......")
        }
        binding.layoutTitle.setOnClickListener {
            showToast("正在进入请稍候......")
        }

        // On the first entry, ask for location permission before joining the room
        if (SpUtil.isFirstRequestLocatioon) {
            // The flag is cleared only after the user confirms and the location step calls back;
            // if the user never confirms, no join starts here.
            RequestLocastionDialog.getInstance().apply {
                setConfirmListener {
                    App.appViewModel.isChangeLocationByEnterRoom {
                        SpUtil.isFirstRequestLocatioon = false
                        navVM.userIntoRoomByRoomInfo(createRoleVM.roleCreated, navVM.getRoomInfo(), requireActivity()) {
                            intoRoom()
                        }
                    }
                }
            }.show(childFragmentManager)
        } else {
            // When already in a game, the location step is skipped.
            if (App.instance.isInGame) {
                navVM.userIntoRoomByRoomInfo(createRoleVM.roleCreated, navVM.getRoomInfo(), requireActivity()) {
                    intoRoom()
                }
            } else {
                App.appViewModel.isChangeLocationByEnterRoom {
                    navVM.userIntoRoomByRoomInfo(createRoleVM.roleCreated, navVM.getRoomInfo(), requireActivity()) {
                        intoRoom()
                    }
                }
            }
        }
    }

    internal fun intoRoom() {
        if (App.instance.isInGame)
            // The refresh runs in its own coroutine; the navigation below does not wait for it.
            lifecycleScope.launch { gamePagesVM.refreshRoleInfo() }
        route.toNavGame()
    }
}
