/*
 * Shows the in-game settings menu dialog: a three-column grid of five entries, an underlined
 * exit-room text and a feedback entry whose visibility depends on stored settings. Each grid entry
 * carries a lambda that runs when its cell is tapped. The note and dice entries close the dialog
 * and ask the shared game-pages view model to open the bottom popup at a given tab. Tapping the
 * feedback icon clears the feedback reminder in the activity view model, on screen and in storage,
 * then opens the feedback list.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.expandTouchRange
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.NavGameEntryDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackListFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UsNewGameSettingMenuDialog : BaseGameSettingMenuDialog() {

    /**
     * Scoped to the activity, so the close-feedback event posted here reaches other screens of the
     * same activity that observe this view model.
     */
    val gameUIVM: GameUIViewModel by activityViewModels()

    //设置菜单栏
    override fun getSettingItems() = mutableListOf(
        GameSettingItem("暂离房间", R.drawable.icon_room_setting_leave_temp, leaveTemp),
        GameSettingItem("切换角色", R.drawable.icon_room_setting_change_role, changeRole),
        GameSettingItem("邀请玩家", R.drawable.icon_room_setting_invite, invite),
        GameSettingItem("骰子模拟", R.drawable.icon_room_setting_dice, toDice),
        GameSettingItem("笔记", R.drawable.icon_room_setting_note, toNote)

    )


    /**
     * The base class runs first, because the steps below all use binding and roomInfoResp; click
     * listeners are attached last, once the views are set up.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRv()
        setUsExitRoomBtn()
        setFeedbackMail()

        setClicks()
    }


    //退出按钮文字带下划线
    private fun setUsExitRoomBtn(){
        binding.tvExitRoom.visibility = View.VISIBLE
        val str = "退出房间"
        val ss = SpannableString(str)
        val uss = UnderlineSpan()
        // The span covers every character from 0 to the string length, so the whole label is
        // underlined.
        ss.setSpan(uss, 0, str.length, 0)
        binding.tvExitRoom.text = ss
    }

    //反馈入口
    private fun setFeedbackMail() {
        //官方服务器且非 GM 模式时显示反馈入口
        binding.layoutFeedback.visibility =
            if (SpUtil.isOfficialServer() && !SpUtil.isGmMode())
                // Both conditions must hold; a GM-mode session on the official server still hides
                // the entry.
                View.VISIBLE
            else
                View.GONE

        //按记录显示红点提醒
        binding.ivFeedbackNotify.visibility = if (SpUtil.toShowFeedbackRedNotify) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //隐藏反馈入口的小红点
        binding.ivFeedbackNotify.visibility = View.GONE
    }

    //设置项列表
    private fun initRv() {
        // The adapter is built with the room id from roomInfoResp.
        houseSettingAdapter = GameSettingMenuAdapter(roomInfoResp.romId)
        binding.rvHouseSetting.run {
            // spanCount 3 matches the GridLayoutManager below; with five entries the grid has a
            // row of three and a row of two, spaced 80dp apart horizontally.
            addItemDecoration(
                GridLayoutDecoration(
                    spanCount = 3,
                    horizontalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, 80),
                    verticalSpacing = AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
                )
            )
            layoutManager = GridLayoutManager(context, 3)
            adapter = houseSettingAdapter
            // The list is built here at runtime, after construction, so toNote and toDice declared
            // further down are already set.
            houseSettingAdapter.setList(getSettingItems())
            houseSettingAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    //如果您跑到这里来了，建议看看点击事件是否有防重
                    val item = houseSettingAdapter.getItem(position)
                    // Runs the lambda paired with the tapped entry, e.g. position 3 runs toDice.
                    item.function.invoke()
                }
            })
        }
    }

    private fun setClicks() {
        expandTouchRange(binding.ivFeedback)
        binding.ivFeedback.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                //关闭反馈提示
                gameUIVM.toCloseFeedbackNotify.value = LiveEvent(true)
                binding.ivFeedbackNotify.visibility = View.GONE
                SpUtil.toShowFeedbackRedNotify = false
                //打开反馈列表
                val fragment = FeedbackListFragment()
                // The list is shown through the parent manager before this dialog dismisses
                // itself.
                fragment.show(parentFragmentManager)
                dismiss()
            }
        })
        expandTouchRange(binding.tvExitRoom)
        binding.tvExitRoom.setOnClickListener {
            leaveFinally()
        }
    }


    /**
     * Leaving is handed to leaveGame.
     */
    override fun leaveFun() {
        leaveGame()
    }

    /**
     * Tab index 3 opens notes; toDice uses index 4.
     */
    private val toNote: () -> Unit = {
        dismiss()
        gamePagesVM.toShowBottomPopup(true)
        gamePagesVM.toTabAt(3)
    }

    private val toDice: () -> Unit = {
        dismiss()
        gamePagesVM.toShowBottomPopup(true)
        gamePagesVM.toTabAt(4)
    }

    private val toRuleList: () -> Unit = {
        findNavController().navigate(NavGameEntryDirections.actionGlobalToNavRule())
    }

    //切换角色
    private val changeRole: () -> Unit = {
        findNavController().navigate(
            UsNewGameSettingMenuDialogDirections.actionUsNewGameSettingMenuDialogToNavUsEnterRoom(
                roomInfoResp,
                roomInfoResp.romPassword
            )
        )
    }
}
