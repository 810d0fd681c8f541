/*
 * A base dialog for the room settings menu, shared by the player and GM variants, that shows the
 * room's difficulty badge, mod icon and script title and offers ready-made action callbacks.
 * initView first copies the room info from the dialog-scoped view model into roomInfoResp and then
 * binds the views, so that field must be set before any view code or callback reads it. Subclasses
 * supply the setting item list and the action run after a confirmed temporary leave. The exit and
 * disband actions each ask for confirmation, call the view model and then run leaveGame, which
 * closes this dialog and its activity.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.DialogRoomSettingMenuBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.other.InviteDialog
import com.aldetix.jingtu.ui.pages.player.room.other.StoryInfoDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 房间设置菜单
 * 玩家和GM的房间设置菜单
 */
@AndroidEntryPoint
abstract class BaseGameSettingMenuDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_room_setting_menu

    val binding: DialogRoomSettingMenuBinding by viewBinding()

    override val dialogType: Int = 2

    /**
     * Scoped to this dialog, while gamePagesVM below is shared with the hosting activity.
     */
    val vm: GameSettingMenuViewModel by viewModels()

    val gamePagesVM: GamePagesViewModel by activityViewModels()

    lateinit var roomInfoResp: RoomInfoResp
    /**
     * Not assigned in this class; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var houseSettingAdapter: GameSettingMenuAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter when the view binding is torn down, so the list stops holding it
        // after the view is gone.
        binding.rvHouseSetting.adapter = null
    }

    private fun initData() {
        // Must run before initViews, because every binding step there and every callback below
        // reads this lateinit field.
        roomInfoResp = vm.roomInfo
    }

    private fun initViews() {

        SpUtil.isGmMode()

        binding.tvStyLevel.text = roomInfoResp.styLevelName
        // 按剧本难度等级设置标签背景
        when (roomInfoResp.styLevel) {
            // Only the else branch changes the text colour: for example, styLevel 5 gets the grey
            // background and black text, while 12 keeps the existing text colour.
            12 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_e4a122_4)
            11 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_7f80d1_4)
            1 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_72af6a_4)
            0 -> binding.tvStyLevel.setBackgroundResource(R.drawable.background_6796cd_4)
            else -> {
                binding.tvStyLevel.setBackgroundResource(R.drawable.background_f3f4f5_r4)
                binding.tvStyLevel.setTextColor(Color.parseColor("#000000"))
            }
        }
        val modInfo = GameInfoData.getMod(roomInfoResp.modFlag)
        binding.ivMod.setImageResource(modInfo.modIcon)
        binding.ivMod.expandTouchRange()
        binding.ivMod.setOnClickListener {
            // Opens the detail popup for the mod name that belongs to this room's modFlag.
            ModInfoFragment.getInstance(modInfo.modName).show(childFragmentManager)
        }
        binding.tvTitle.text = "剧本：${roomInfoResp.styName}"
        binding.tvTitle.setOnClickListener {
            StoryInfoDialog.getInstance(roomInfoResp).show(childFragmentManager)
        }
    }

    // 需要子类实现的抽象方法，用于提供不同的设置项列表
    abstract fun getSettingItems(): List<GameSettingItem>

    // 提供给子类的回调方法
    val invite: () -> Unit = {
        InviteDialog.getInstance(roomInfoResp).show(childFragmentManager)
    }

    /**
     * Asks for confirmation first, so leaveFun runs only after the user confirms.
     */
    val leaveTemp: () -> Unit = {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "操作确认"
            content = "长时间暂离房间会影响其他玩家的体验，请尽快回来哟~"
            setConfirmListener {
                leaveFun()
            }
        }
        dialog.show(childFragmentManager)
    }

    // 确认暂离后执行的操作，由子类实现
    abstract fun leaveFun()

    /**
     * Shown on the parent manager because this dialog is dismissed right after, and a child of it
     * would go away with it.
     */
    val modifyRoomInfo: () -> Unit = {
        CreateRoomContainerFragment.getInstance().show(parentFragmentManager)
        dismiss()
    }

    val closeRoom: () -> Unit = {
        showGmDestroyRoomPopup()
    }

    val leaveFinally: () -> Unit = {
        showUserExitRoomPopup()
    }

    private fun showUserExitRoomPopup() {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "操作确认"
            content = "是否确认退出房间？"
            setConfirmListener {
                // leaveGame is passed as the callback to exitRoom, so the dialog and activity
                // close only when the view model invokes it.
                vm.exitRoom {
                    leaveGame()
                }
            }
        }
        dialog.show(childFragmentManager)
    }

    private fun showGmDestroyRoomPopup() {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "操作确认"
            content = "警告！解散房间后所有的记录将被删除，所有的房间成员将被移出，是否解散？"
            setConfirmListener {
                // Follows the same pattern as the exit popup but calls the GM disband request.
                vm.gmDestroyRoom {
                    leaveGame()
                }
            }
        }
        dialog.show(childFragmentManager)
    }

    fun leaveGame() {
        dismiss()
        // The safe call skips finishing when the fragment is no longer attached to an activity.
        activity?.finish()
    }
}
