/*
 * A dialog that asks for a four-digit room password and then tries to enter the room as a player.
 * Pressing confirm checks the length and picks a room: the one selected in the room list, or the
 * current game's room if none is selected. It stops if the user is the room's host. Otherwise
 * XXXViewModel checks the room id and password, and the result opens the room screen or the role
 * picker. All three view models come from the host activity, so they share state with its other
 * screens.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.ui.pages.both.VerifyCodeView
import com.aldetix.jingtu.ui.pages.player.home.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * 输入房间密码
 */
class InputRoomPasswordFragment : BaseDialogFragment(1, dp2px(265f)) {
    override val layoutId: Int = R.layout.fragment_room_input_password
    /**
     * Scoped to the activity so that selectedRoomInfo set by the room list is visible here.
     */
    val roomListVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java) }

    val xxxVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setClicks()
        initKeyBoard()
    }

    private fun initKeyBoard() {
            // Relies on view being created, which holds because initView receives it.
            view!!.findViewById<VerifyCodeView>(R.id.verify_code_view).showKeyBoard()
    }

    private fun setClicks() {
        view!!.findViewById<Button>(R.id.tv_confirm).setOnClickListener {
            val password = view!!.findViewById<VerifyCodeView>(R.id.verify_code_view).editContent

            // A three-digit entry such as "123" only shows the toast, and the dialog stays open.
            if (password.length != 4) {
                showToast("请输入四位密码")
                return@setOnClickListener
            }
            val roomInfo: RoomInfo = roomListVM.selectedRoomInfo ?: GameInfoData.gameInfo.roomInfo
            enterRoom(roomInfo)
        }
    }

    fun enterRoom(roomInfo: RoomInfo) {
        // A user whose login id equals the room's gmId is that room's host, so the dialog closes
        // without any check.
        if (roomInfo.gmId == ComponentHolder.appComponent.loginManager.id) {
            showToast("您不能以玩家身份进入自己为主持人的房间")
            dismiss()
            return
        }
        check(roomInfo)
    }

    fun check(roomInfo: RoomInfo) {
        // The password is read again from the input view when the check runs.
        MainScope().launch {
            when (xxxVM.isRoleInRoomCheck(
                roomInfo.romId, view!!.findViewById<VerifyCodeView>(R.id.verify_code_view).editContent
            )) {
                // Result 0 opens the room screen as a non-host, passing the game info and enums.
                0 -> {
                    ARouter.getInstance()
                        .build("/activity/UsRoomActivity")
                        .withSerializable("mGameInfo", GameInfoData.gameInfo)
                        .withBoolean("isGm", false)
                        .withSerializable("enumsByList", GameInfoData.enums as Serializable)
                        .navigation()
                    dismiss()
                    mainPagesVM.toCloseRoomRoleFragment()

                }
                // If context is null nothing is shown, but the dialog still closes. A result other
                // than 0 or 1 leaves the dialog open with no message.
                1 -> {
                    context?.let { RoomRoleContainerFragment().show((it as BaseActivity).supportFragmentManager) }
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun getInstance(): InputRoomPasswordFragment = InputRoomPasswordFragment()
    }

    private val mainPagesVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java) }
}
