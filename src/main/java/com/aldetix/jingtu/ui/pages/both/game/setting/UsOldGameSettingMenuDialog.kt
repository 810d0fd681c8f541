/*
 * Shows the in-game settings menu as a four-column grid of actions plus a feedback entry, built on
 * BaseGameSettingMenuDialog. initView builds the grid from getSettingItems, decides whether the
 * feedback entry is shown, then wires its click. Each grid tap runs the tapped item's function.
 * The dialog shares GameUIViewModel with its activity, so the feedback click can tell other
 * screens to clear their notify marker.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.expandTouchRange
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackListFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseGameSettingMenuDialog::class)
class UsOldGameSettingMenuDialog : Hilt_UsOldGameSettingMenuDialog() {
    val gameUIVM by activityViewModels<GameUIViewModel>()
    /**
     * The list order is the cell order in the grid. changeRole is declared further down, but it is
     * already set by the time initView calls this.
     */
    override fun getSettingItems(): List<GameSettingItem> = mutableListOf(
        GameSettingItem("邀请玩家", R.drawable.icon_room_setting_invite, invite),

        GameSettingItem("切换角色", R.drawable.icon_room_setting_change_role, changeRole),

        GameSettingItem("暂离房间", R.drawable.icon_room_setting_leave_temp, leaveTemp),

        GameSettingItem("退出房间", R.drawable.icon_room_setting_exit, leaveFinally)
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRv()
        setFeedbackMail()
        setClicks()
    }

    private fun initRv() {
        houseSettingAdapter = GameSettingMenuAdapter(roomInfoResp.romId)

        binding.rvHouseSetting.apply {
            layoutManager = GridLayoutManager(context, 4)
            // 33dp and 0dp are converted to pixels against the application context and passed,
            // with the column count of 4, to the decoration.
            val itemSpace = AutoSizeUtils.dp2px(BaseApplication.appContext, 33)
            addItemDecoration(
                GridLayoutDecoration(4, itemSpace, AutoSizeUtils.dp2px(BaseApplication.appContext, 0))
            )

            adapter = houseSettingAdapter
        }

        houseSettingAdapter.run {
            setList(getSettingItems())
            setOnItemClickListener @SingleClick { adapter, view, position ->
                val item = getItem(position)
                item.function()
            }
        }
    }


    private fun setFeedbackMail(){
        // Feedback is offered only on the official server and outside GM mode; in every other case
        // the layout is removed.
        binding.layoutFeedback.visibility = if(SpUtil.isOfficialServer() && !SpUtil.isGmMode()){
            View.VISIBLE
        }else{
            View.GONE
        }

        binding.ivFeedbackNotify.visibility = if(SpUtil.toShowFeedbackRedNotify){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The red dot ends up hidden whatever the stored flag says
        binding.ivFeedbackNotify.visibility = View.GONE
    }

    private fun setClicks(){
        expandTouchRange(binding.ivFeedback)
        // Clearing the SpUtil flag keeps the dot off the next time the menu opens. The list is
        // shown through parentFragmentManager, so it is not a child of this dialog and survives
        // the dismiss() that follows.
        binding.ivFeedback.setOnClickListener @SingleClick {
            gameUIVM.toCloseFeedbackNotify.value = LiveEvent(true)
            binding.ivFeedbackNotify.visibility = View.GONE
            SpUtil.toShowFeedbackRedNotify = false
            FeedbackListFragment().show(parentFragmentManager)
            dismiss()
        }
    }


    /**
     * Reopens the enter-room flow for the current room with its stored password. The trailing Unit
     * makes the lambda return Unit.
     */
    private val changeRole = {
        findNavController().navigate(
            UsOldGameSettingMenuDialogDirections.actionUsOldGameSettingMenuDialogToNavUsEnterRoom(
                roomInfoResp, roomInfoResp.romPassword
            )
        )
        Unit
    }

    override fun leaveFun() {
        leaveGame()
    }
}
