/*
 * Builds the settings menu dialog shown over an AI chat story, reusing the game settings menu base
 * dialog. initView sets the title from the chat view model, lays out a four-column grid of setting
 * items, decides whether the feedback row shows, and wires the feedback icon. Each grid item
 * carries its own action lambda, which the click listener runs by position. Both view models are
 * activity-scoped, so the feedback notify event posted here reaches other screens in the same
 * activity.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel
import com.aldetix.jingtu.ui.pages.both.game.setting.BaseGameSettingMenuDialog
import com.aldetix.jingtu.ui.pages.both.game.setting.GameSettingItem
import com.aldetix.jingtu.ui.pages.both.game.setting.GameSettingMenuAdapter
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.FeedbackListFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseGameSettingMenuDialog::class)
class AiChatSettingMenuDialog : Hilt_AiChatSettingMenuDialog() {
    val gameUIVM: GameUIViewModel by activityViewModels()
    val chatVM: AiChatViewModel by activityViewModels()

    /**
     * A fresh list is returned on each call, and initRv hands it straight to the adapter, so the
     * order here is the grid order.
     */
    override fun getSettingItems(): List<GameSettingItem> {
        return mutableListOf(
            GameSettingItem("暂离故事",R.drawable.icon_room_setting_leave_temp, leaveAiChat)
        )
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // A null story info leaves the title empty, and clearing the click listener removes any
        // title tap handler set earlier, such as by super.initView.
        binding.tvTitle.text = chatVM.aiStoryModelInfo?.daiName
        binding.tvTitle.setOnClickListener(null)
        initRv()
        setFeedbackMail()
        setClicks()
        // These GONE lines run last, so both icons stay hidden whatever the earlier steps set.
        binding.ivFeedback.visibility = View.GONE
        binding.ivMod.visibility = View.GONE
    }

    private fun initRv() {
        houseSettingAdapter = GameSettingMenuAdapter(roomInfoResp.romId)
        binding.rvHouseSetting.apply {
            layoutManager = GridLayoutManager(context, 4)
            // The 4 given to the decoration matches the span count so spacing lines up, and both
            // spacing values are converted from dp to pixels.
            addItemDecoration(
                GridLayoutDecoration(
                    4,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 33),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
                )
            )
            adapter = houseSettingAdapter
        }
        houseSettingAdapter.setList(getSettingItems())
        houseSettingAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is looked up by position at click time, so the action that runs comes
                // from the list last passed to setList.
                val settingItem = houseSettingAdapter.getItem(position)
                settingItem.function()
            }
        })
    }

    /**
     * 设置意见反馈邮箱
     */
    private fun setFeedbackMail() {
        // The feedback row shows only on the official server with GM mode off, and any other
        // combination hides it.
        binding.layoutFeedback.visibility =
            if (SpUtil.isOfficialServer && !SpUtil.isGmMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivFeedbackNotify.visibility =
            if (SpUtil.toShowFeedbackRedNotify) View.VISIBLE else View.GONE
        binding.ivFeedbackNotify.visibility = View.GONE
    }

    private fun setClicks() {
        binding.ivFeedback.expandTouchRange()
        binding.ivFeedback.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // A one-shot event lets other observers clear their feedback badge. The badge and
                // its stored flag are then cleared here before the feedback list opens and this
                // dialog closes.
                gameUIVM.toCloseFeedbackNotify.value =  LiveEvent(true)
                binding.ivFeedbackNotify.visibility = View.GONE
                SpUtil.toShowFeedbackRedNotify = false
                FeedbackListFragment().show(parentFragmentManager)
                dismiss()
            }

        })
    }
    /**
     * Pops the back stack up to and including the AI chat destination, which leaves the chat
     * screen.
     */
    private val leaveAiChat: () ->Unit = {
        findNavController().popBackStack(R.id.aiChatFragment, true)
    }
    /**
     * The base dialog's leave hook is delegated to leaveGame.
     */
    override fun leaveFun() {
        leaveGame()
    }
}
