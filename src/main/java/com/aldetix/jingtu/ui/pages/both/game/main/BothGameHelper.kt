/*
 * Runs the game screen shared by both roles as a lifecycle observer. On ON_CREATE it loads game
 * info, may join the voice room and links chatVM to the emoji helper. On ON_DESTROY it leaves the
 * voice and IM rooms and clears local storage. Every lateinit collaborator must be assigned before
 * ON_CREATE arrives, and setViews must run once the fragment's view exists. View-model events such
 * as dice rolls, kicks, dismissals, dialogs and popup toggles drive view lookups by id on the
 * fragment's view, while dice values are generated here and sent through
 * chatVM.sendDiceUnifiedMsg.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.Manifest
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.thirdPart.emoji.EmojiUtil
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.customview.views.MySurfaceView
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.bottompopop.RoomBottomPopupFragment
import com.aldetix.jingtu.ui.pages.both.game.startgame.OfficialStartGameDialog
import com.aldetix.jingtu.ui.pages.both.game.tbd.GamePushMessageDialogFragment
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.UsDefeatResultFragment
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX

import java.util.Random

import kotlin.concurrent.thread

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

/**
 * Subclasses must supply setBottomBar, and they may override the lifecycle hooks and setBindings.
 * Only gameUIVM comes through the constructor, so the host has to fill in the rest.
 */
abstract class BothGameHelper(val gameUIVM: GameUIViewModel) : LifecycleObserver {
    /**
     * Each lateinit collaborator is read without a check, so using any of them before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemMyVM: ItemMyViewModel
    lateinit var gameFragment: Fragment
    lateinit var imUtil: IMUtil
    lateinit var voiceUtil: VoiceUtil
    lateinit var gameVM: OldGameViewModel
    lateinit var chatVM: RoomChatViewModel
    lateinit var local: GameInfoLocalStorage
    lateinit var gamePagesVM: GamePagesViewModel
    lateinit var appVM: AppViewModel
    /**
     * Only setCustomServerNotify sets this, and showCustomServerNotify needs it set first.
     */
    private lateinit var mIvToRule: ImageView
    /**
     * This holds the open guide so the highlight's click handler can remove it. It stays null
     * until showCustomServerNotify has run.
     */
    var customServerNotifyController: Controller? = null


    /**
     * This runs initData, initVoiceUtil and handleChatVM in that order. It reads gameVM, local,
     * gameFragment and chatVM, so they must already be assigned.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        initData()
        initVoiceUtil()
        handleChatVM()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // The voice session is exited and then un-initialised, then the IM room is left and local
        // game info is cleared.
        voiceUtil.exitRoom()
        voiceUtil.unInit()
        imUtil.exitRoom()
        local.clearAll()
    }


    /**
     * This handler and onDestroy respond to the same ON_DESTROY event of the observed lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyView() {

    }

    private fun initData() {
        gameVM.initGameInfo()
    }

    /**
     * The popup container's click handler is set before the popup fragment is added, and bindings
     * are wired last. Each step reads viewLifecycleOwner, which throws if the fragment has no view
     * yet.
     */
    fun setViews() {
        setBottomPopupContainer()
        setBottomPopup()
        setTopViews()
        setBottomBar()
        setBindings()
    }


    abstract fun setBottomBar()


    open fun setBindings() {
        // All handlers below are bound to the view lifecycle owner, so they stop with the
        // fragment's view rather than with the fragment.
        gameFragment.viewLifecycleOwner.let { vlo ->
            chatVM.showGamePushDialog.runOnce(vlo) {
                val dialog = GamePushMessageDialogFragment.getInstance(
                    it.title,
                    it.content
                )

                gameFragment.childFragmentManager.let { fm ->
                    dialog.show(fm)
                }
            }

            //自己被踢
            chatVM.onMeKicked.runOnce(vlo) {
                appVM.isKickedByGm(it)
                // appVM is informed before the hosting activity is finished. If the fragment is
                // detached, activity is null and nothing finishes.
                gameFragment.activity?.finish()
            }

            //解散房间
            chatVM.onRoomDismissed.runOnce(vlo) {
                appVM.isRoomDismissed_2()
                gameFragment.activity?.finish()
            }

            //游戏内容准备好了
            gamePagesVM.prepareForDice.runOnce(vlo) {

            }

            //投骰
            gamePagesVM.runDice.runOnce(vlo) {
                // A six-sided roll goes to the threaded path with a close-popup callback, and any
                // other face count is rolled and sent at once on the current thread.
                when (it.diceFace) {
                    6 -> {
                        diceRunForSixFace(
                            it,
                            successFun = {
                                gamePagesVM.toShowBottomPopup(false)
                            }
                        )
                    }

                    else -> {
                        diceRunForOtherFace(it)
                    }
                }
            }

            gameVM.toOfficialSelectGameDialog.runOnce(vlo) {
                val dialog = OfficialStartGameDialog.getInstance(it)
                dialog.show(gameFragment.childFragmentManager)
            }


            chatVM.toShowDefeatedResult.runOnce(vlo) {
                UsDefeatResultFragment.getInstance(it).show(gameFragment.childFragmentManager)

            }


            //GM模式下不弹出
            chatVM.npsDilog.runOnce(vlo) {
                if (!SpUtil.isGmMode()) it.show(gameFragment.childFragmentManager)
            }
            chatVM.getItemDilog.runOnce(vlo) {
                if (!SpUtil.isGmMode()) it.show(gameFragment.childFragmentManager)
            }


            gamePagesVM.showBottomMenu.runOnce(vlo) {
                // Only a false value acts: it hides the menu and the soft keyboard and then shows
                // the bottom bar again. A true value is ignored here.
                if (!it) {
                    gameUIVM.isBottomMenuVisible.value = false
                    KeyboardUtils.hideSoftInput(gameFragment.requireActivity())
                    gameUIVM.isBottomBarVisible.value = true
                }
            }

            gameUIVM.isBottomBarVisible.observe(vlo) { visible ->
                gameFragment.view?.findViewById<NewGameBottomBar>(R.id.game_bottom_bar)
                    ?.visibility =
                    if (visible) View.VISIBLE else View.GONE
                // While the bar is shown, the popup container is lifted above it by 95 dp in GMNew
                // mode and by 47 dp in other modes. dp2px converts these for the screen density,
                // so 47 dp is about 94 px at density 2.
                if (visible) {
                    gameFragment.view?.findViewById<LinearLayout>(R.id.layout_popup_container_container)
                        ?.apply {
                            (layoutParams as FrameLayout.LayoutParams).apply {
                                if (SpUtil.getGameUIMode() == GameUIMode.GMNew) {
                                    setMargins(
                                        0,
                                        0,
                                        0,
                                        AutoSizeUtils.dp2px(
                                            BaseApplication.appContext,
                                            95f
                                        )
                                    )
                                } else setMargins(
                                    0,
                                    0,
                                    0,
                                    AutoSizeUtils.dp2px(
                                        BaseApplication.appContext,
                                        47f
                                    )
                                )
                            }
                        }
                } else {
                    gameFragment.view?.findViewById<LinearLayout>(R.id.layout_popup_container_container)
                        ?.apply {
                            (layoutParams as FrameLayout.LayoutParams).apply {
                                // With the bar gone, the container sits flush with the bottom.
                                setMargins(0, 0, 0, 0)

                            }
                        }
                }
            }


            gameUIVM.toUnselectTabs.runOnce(vlo) {
                gameFragment.view?.findViewById<NewGameBottomBar>(R.id.game_bottom_bar)
                    ?.unSelected()
            }

        }
    }

    private fun handleChatVM() {
        //把chatVM链接给表情库工具
        EmojiUtil.bindChatVM(chatVM)
    }

    fun initVoiceUtil() {
        // Voice is only set up when the room's isMute equals "1". The room is entered only if
        // RECORD_AUDIO is granted, and a denial leaves voice uninitialised without a message.
        if (local.gameInfoModel.roomInfoModel.isMute == "1") {
            gameFragment.let { gf ->
                PermissionX.init(gf)
                    .permissions(Manifest.permission.RECORD_AUDIO)
                    .request { _, grantedList, _ ->
                        if (grantedList.contains(Manifest.permission.RECORD_AUDIO)) {
                            voiceUtil.initAndEnterRoom(local.gameInfoModel.roomInfoModel.romId)
                        }
                    }
            }
        }
    }

    //popup外层背景   点击后收起popup
    private fun setBottomPopupContainer() {
        gameFragment.view?.findViewById<LinearLayout>(R.id.layout_popup_container_container)
            ?.apply {
                // A tap on the backdrop closes the popup through the view model, the same way the
                // popup is closed elsewhere, and hides the keyboard.
                setOnClickListener {
                    gamePagesVM.toShowBottomPopup(false)
                    KeyboardUtils.hideSoftInput(gameFragment.requireActivity())
                }
            }
    }


    private fun setBottomPopup() {
        // A single popup instance is added in a hidden state, so later toggles only show or hide
        // it and never recreate it.
        val fragment = RoomBottomPopupFragment()
        gameFragment.childFragmentManager.let { fm ->
            fm.beginTransaction()
                .replace(R.id.layout_popup_container, fragment, "roomPopupFragment")
                .hide(fragment)
                .commit()

            gamePagesVM.toShowBottomPopup.runOnce(gameFragment.viewLifecycleOwner) { show ->
                Timber.d("toShowBottomPopup___$show")
                val layout =
                    gameFragment.view?.findViewById<LinearLayout>(R.id.layout_popup_container_container)
                if (show) {
                    fm.beginTransaction()
                        .show(fragment)
                        .commit()

                    layout?.visibility = View.VISIBLE

                    // Only when both the official server and GM mode hold is the chat input hidden
                    // while the popup is open; it is restored on close.
                    if (SpUtil.isOfficialServer() && SpUtil.isGmMode())
                        gameUIVM.isChatInputLayoutVisible.value = false
                } else {
                    fm.beginTransaction()
                        .hide(fragment)
                        .commit()
                    // The container is hidden 100 ms after the fragment is hidden rather than at
                    // once, and the bottom bar's tab selection is cleared.
                    layout?.postDelayed({ layout.visibility = View.GONE }, 100L)
                    gameFragment.view?.findViewById<NewGameBottomBar>(R.id.game_bottom_bar)
                        ?.unSelected()

                    if (SpUtil.isOfficialServer() && SpUtil.isGmMode())
                        gameUIVM.isChatInputLayoutVisible.value = true
                }
            }
        }
    }

    private fun setTopViews() {
        gameVM.roomName.observe(gameFragment.viewLifecycleOwner) {
            gameFragment.view?.findViewById<TextView>(R.id.tv_room_name)?.apply {
                text = it
            }
        }
        gameVM.roomId.observe(gameFragment.viewLifecycleOwner) {
            gameFragment.view?.findViewById<TextView>(R.id.tv_room_id)?.apply {
                // The id is wrapped in parentheses, so 1234 shows as "(1234)".
                text = "($it)"
            }
        }
    }


//投骰 普通6面
    private fun diceRunForSixFace(
        diceEvent: GamePagesViewModel.DiceEvent,
        successFun: () -> Unit) {
        // The roll runs on a new background thread because it sleeps for 500 ms.
        thread {
            // Up to 20 dice are rolled with playDice and sent with a success callback. Larger
            // counts use the local loop below, which honours diceFace and sends without a
            // callback.
            if (diceEvent.diceCount <= 20) {
                // For a private roll, sendGmDice is sent before the 500 ms pause that precedes the
                // dice message.
                if (diceEvent.isPrivate) chatVM.sendGmDice()
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                chatVM.sendDiceUnifiedMsg(
                    playDice(diceEvent.diceCount),
                    diceEvent.diceFace,
                    diceEvent.preContent,
                    diceEvent.isPrivate
                )
                {
                    Timber.d("投掷成功:")
                    // Only in RoleNew mode does a successful roll close the popup (the other
                    // modes close it as the dice are thrown), showing the chat.
                    if (SpUtil.getGameUIMode() == GameUIMode.RoleNew)
                        successFun() //角色模式下投骰完毕就自动收起弹窗，回到聊天
                }
            }
            else {
                // An empty array is sent when diceCount is 0, since the do-while loop only runs
                // for positive counts.
                val dice = IntArray(diceEvent.diceCount)
                var i = 0
                if (diceEvent.diceCount > 0) {
                    val k = diceEvent.diceCount
                    do {
                        // nextInt(6) gives 0 to 5, and multiplying then dividing by 10 leaves it
                        // unchanged. The steps below subtract 1 and add 2, so each die ends in 1
                        // to 6.
                        val b = Random().nextInt(diceEvent.diceFace) * 10 / 10 //生成随机数
                        dice[i] = b - 1
                        dice[i] += 2
                        i++
                    } while (i < k)
                }
                showToast("投掷成功")
                if (diceEvent.isPrivate) chatVM.sendGmDice()
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                chatVM.sendDiceUnifiedMsg(
                    dice,
                    diceEvent.diceFace,
                    diceEvent.preContent,
                    diceEvent.isPrivate
                )
            }
        }
    }

//投骰 其他面数
    private fun diceRunForOtherFace(diceEvent: GamePagesViewModel.DiceEvent) {
        // Dice are filled as in the six-face path, so for a 20-sided roll nextInt(20) gives 0 to
        // 19 and each stored value is 1 to 20.
        val dice = IntArray(diceEvent.diceCount)

        var i = 0
        if (diceEvent.diceCount > 0) {
            val k = diceEvent.diceCount
            do {
                val b = Random().nextInt(diceEvent.diceFace) * 10 / 10 //生成随机数
                dice[i] = b - 1
                dice[i] += 2
                i++
            } while (i < k)
        }
        showToast("投掷成功")
        // Unlike the six-face path, this sends without a pause and on the calling thread.
        if (diceEvent.isPrivate) chatVM.sendGmDice()
        chatVM.sendDiceUnifiedMsg(
            dice,
            diceEvent.diceFace,
            diceEvent.preContent,
            diceEvent.isPrivate
        )

        // After sending, the dice surface view is checked on its own message queue. If it is
        // visible, diceMiss is called and the view is hidden.
        gameFragment.view?.findViewById<MySurfaceView>(R.id.view_dice)?.apply {
            post {
                if (visibility == View.VISIBLE) {
                    diceMiss()
                    visibility = View.GONE
                }

            }
        }
    }


    /**
     * This always rolls six-sided dice whatever face count the event carries: nextInt(6) gives 0
     * to 5, minus 1 gives -1 to 4, and plus 2 gives 1 to 6.
     */
    fun playDice(
        diceCount: Int
    ): IntArray {
        val dice = IntArray(diceCount)
        var i = 0
        if (diceCount > 0) {
            val k = diceCount
            do {
                val b = 6
                dice[i] = Random().nextInt(b) - 1 //生成随机数
                dice[i] += 2
                i++
            } while (i < k)
        }
        return dice
    }


    fun setCustomServerNotify(ivToRule: ImageView) {
        mIvToRule = ivToRule
    }

    fun showCustomServerNotify() {
        Timber.d("LLL___enter___showUsFeedBackGuide")
        // The guide is built inside post so that mIvToRule has been laid out before it is
        // highlighted.
        mIvToRule.post {
            val options = HighlightOptions.Builder()
                .setOnClickListener {
                    customServerNotifyController?.remove()
                    mIvToRule.callOnClick()
                }
                .setRelativeGuide(
                    RelativeGuide(
                        R.layout.guideview_game_custom_server_notify,
                        // 这句做屏幕自适应，显示引导层的效果
                        Gravity.LEFT, -AutoSizeUtils.dp2px(BaseApplication.appContext, 35f)
                    )
                )
                .build()

            // The page highlights mIvToRule as a circle with 6 dp of padding. It can be dismissed
            // by a tap anywhere, and its hint layout sits to the left, shifted by -35 dp.
            val page = GuidePage.newInstance()
                .setEverywhereCancelable(true)

                .addHighLightWithOptions(
                    mIvToRule,
                    HighLight.Shape.CIRCLE,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 6f),
                    options
                )

            // Because alwaysShow is true, the guide is shown on every call instead of once per
            // label. The returned controller is kept for the click handler above.
            customServerNotifyController =
                NewbieGuide.with(gameFragment)
                    .setLabel("game")
                    .alwaysShow(true)
                    .addGuidePage(page)
                    .show()
            // The feedback-guide flag is cleared as soon as the guide is shown, whether or not the
            // user taps it.
            SpUtil.setToShowFeedbackGuide(false)
        }
    }
}
