/*
 * Sets up the bottom bar and schedules a feedback guide to appear once, for players on an official
 * server. checkUsFeedBackNotify checks SpUtil flags and a stored start time, then starts a thread
 * that sleeps until three hours after that time and emits toShowFeedbackGuide. The observer
 * registered in setUsFeedBackNotify then shows a highlight over the settings icon and clears the
 * flag, so later checks stop early. setUsFeedBackNotify must run before that event arrives,
 * because the guide uses the lateinit image views it sets. Interrupting the thread, either on
 * destroy or on toCloseFeedbackNotifyThread, drops a guide that is still pending.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.view.Gravity
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar
import com.aldetix.jingtu.utils.SpUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class UsGameHelper(
    gameUIVM: GameUIViewModel,
) : BothGameHelper(gameUIVM) {

    /**
     * Assigned only in setUsFeedBackNotify. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mIvSetting: ImageView
    private lateinit var mIvFeedbackNotify: ImageView
    /**
     * Holds at most one pending delay thread, because checkUsFeedBackNotify interrupts the old one
     * before replacing it.
     */
    private var toShowFeedbackNotifyThread: ToShowFeedbackNotifyThread? = null
    /**
     * Kept so that a click on the highlight can remove the guide that is showing.
     */
    var guideController: Controller? = null

    companion object {

        // 延迟一段时间后发出显示反馈引导的事件
        class ToShowFeedbackNotifyThread(
            private val gameUIVM: GameUIViewModel,
            private val delayTime: Long
        ) :
            Thread() {

            /**
             * Interrupting the thread while it sleeps throws InterruptedException. Both the event
             * and the red-notify flag are then skipped.
             */
            override fun run() {
                try {
                    Timber.d("LLL___enter___Thread")
                    sleep(delayTime)
                    // This runs on the worker thread, not on the main thread.
                    setPostValue(gameUIVM.toShowFeedbackGuide, LiveEvent(true))
                    SpUtil.setToShowFeedbackRedNotify(true)
                } catch (e: InterruptedException) {
                }
            }

        }

    }

    override fun setBindings() {
        super.setBindings()

        // When toRefreshRole fires, game info is reloaded first and then the role's bags.
        runOnce(gamePagesVM.toRefreshRole, gameFragment.viewLifecycleOwner) {
            gameVM.initGameInfo()
            itemMyVM.searchRoleBags()
        }

        runOnce(chatVM.toCheckUsFeedBackNotify, gameFragment.viewLifecycleOwner) {
            checkUsFeedBackNotify()
        }

    }

    override fun setBottomBar() {
        gameFragment.view?.findViewById<NewGameBottomBar>(R.id.game_bottom_bar)?.let { bar ->
            bar.setMode(SpUtil.getGameUIMode())
            // Unlike the GM variant, this listener does no empty-room check.
            bar.setSingleItemClickListener { index, isSelected ->
                if (isSelected) {
                    gamePagesVM.toShowBottomPopup(true)
                    gamePagesVM.toTabAt(index)
                } else {
                    gamePagesVM.toShowBottomPopup(false)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        super.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()

        // The interrupt wakes a sleeping thread so that it exits without firing. Clearing the
        // field drops the reference to that thread.
        toShowFeedbackNotifyThread?.interrupt()
        toShowFeedbackNotifyThread = null
    }

    fun setUsFeedBackNotify(ivSetting: ImageView, ivFeedbackNotify: ImageView) {
        mIvSetting = ivSetting
        mIvFeedbackNotify = ivFeedbackNotify
        // Stays hidden until showUsFeedBackGuide reveals it.
        mIvFeedbackNotify.isVisible = false

        // 收到该事件后，关掉红标
        runOnce(gameUIVM.toCloseFeedbackNotify, gameFragment.viewLifecycleOwner) {
            ivFeedbackNotify.isVisible = false
        }
        runOnce(gameUIVM.toCloseFeedbackNotifyThread, gameFragment.viewLifecycleOwner) {
            // Only interrupts the thread. The field keeps pointing at it, and interrupting it
            // again later does nothing.
            toShowFeedbackNotifyThread?.interrupt()
        }
        runOnce(gameUIVM.toShowFeedbackGuide, gameFragment.viewLifecycleOwner) {
            // 展示反馈引导
            showUsFeedBackGuide()
        }

        // Runs the eligibility check as soon as the views are attached.
        checkUsFeedBackNotify()
    }

    /**
     * 官方服务器上的玩家需要显示反馈引导且记录了游戏开始时间时，创建延迟显示引导的线程
     */
    private fun checkUsFeedBackNotify() {

        // GM mode and servers that are not official never get the guide.
        if (SpUtil.isGmMode()) return
        if (!SpUtil.isOfficialServer()) return
        Timber.d("LLL___usOfficialPlayedGameNum___${SpUtil.getUsOfficialPlayedGameNum()}")

        // 该用户是否需要显示初始化引导
        SpUtil.toShowFeedbackGuide.let { toShowFeedbackGuide ->
            if (!toShowFeedbackGuide) return
        }

        // 是否记录了游戏开始时间
        SpUtil.officialGameStartTime.let { gameTimeStr ->
            if (gameTimeStr.isEmpty()) return
            // The previous thread is stopped before a new one is created, so repeated checks never
            // leave two timers pending.
            toShowFeedbackNotifyThread?.interrupt()
            val delay = getDelayTime(gameTimeStr)
            toShowFeedbackNotifyThread =
                ToShowFeedbackNotifyThread(gameUIVM, delay)
            toShowFeedbackNotifyThread?.start()

        }

    }

    /**
     * 获取开始时间三小时后距现在的延迟
     */
    private fun getDelayTime(gameTimeStr: String): Long {

        // 游戏开始时间
        val startCalendar = Calendar.getInstance()
        // The string must match yyyyMMddHHmmss as 14 digits. Any other string makes parse throw
        // ParseException, which escapes this method.
        startCalendar.time =
            SimpleDateFormat("yyyyMMddHHmmss").parse(gameTimeStr)
        // Moves the parsed start time three hours later, which is the moment the guide is due.
        startCalendar.add(Calendar.HOUR, 3)
        Timber.d("LLL___startCalendar___${startCalendar}")

        // 当前时间
        val nowCalendar = Calendar.getInstance()
        Timber.d("LLL___nowCalendar___${nowCalendar}")

        // 计算延迟
        val delay = if (startCalendar.after(nowCalendar)) {
            // For example, if the due time is 90 minutes from now, this gives 90 × 60 × 1000 =
            // 5,400,000 ms.
            startCalendar.timeInMillis - nowCalendar.timeInMillis
        } else {
            // When the due time has already passed, or is exactly now, a 100 ms delay shows the
            // guide almost at once.
            100L
        }
        Timber.d("LLL___delay___$delay" + "s")
        return delay

    }

    private fun showUsFeedBackGuide() {

        Timber.d("LLL___enter___showUsFeedBackGuide")
        // Posting to the view runs this block on its UI thread after any layout already queued.
        mIvFeedbackNotify.post {

            mIvFeedbackNotify.isVisible = true
            val layoutId = if (local.gameInfoModel.roomInfoModel.modFlag == "DULI") {
                R.layout.guideview_game_feedback_notify_duli
            } else {
                R.layout.guideview_game_feedback_notify_duli
            }

            // Clicking the highlight removes the guide and then simulates a tap on the settings
            // icon. The hint layout is placed to the left of the icon, pulled 35dp back toward it.
            val options = HighlightOptions.Builder()
                .setOnClickListener { view ->

                    guideController?.remove()
                    mIvSetting.callOnClick()

                }
                .setRelativeGuide(
                    RelativeGuide(
                        layoutId,
                        Gravity.LEFT,
                        -AutoSizeUtils.dp2px(BaseApplication.appContext, 35)
                    )
                )
                .build()

            // A tap anywhere on the screen dismisses this page.
            val page: GuidePage = GuidePage.newInstance()
                .setEverywhereCancelable(true)
            // Draws a circular highlight around the settings icon and attaches the click and
            // placement options.
            page.addHighLightWithOptions(
                mIvSetting,
                HighLight.Shape.CIRCLE,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 6),
                options
            )


            // alwaysShow(true) stops the library's own show-once record from hiding the guide.
            // Showing it only once is handled by the flag cleared below.
            guideController =
                NewbieGuide.with(gameFragment)
                    .setLabel("game")
                    .alwaysShow(true)
                    .addGuidePage(
                        page
                    )
                    .show()

            // Clearing the flag makes later checkUsFeedBackNotify calls return before a thread is
            // started.
            SpUtil.toShowFeedbackGuide = false

        }

    }

}
