/*
 * Drives the older game room screen and hands most view work to a UsGameHelper that shares this
 * fragment's activity-scoped view models and injected services. onCreate registers the helper as a
 * lifecycle observer. initView then sets up the views, the feedback red-dot logic, a one-time
 * customer service hint, the click handlers, and the chained bag and storage queries. Navigation
 * goes through generated directions to the GM info screen, the settings menu and the rule data
 * screen.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameOldBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.GameLifecycleObservable
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.RoleAiImageDialog
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UsGameOldFragment : Hilt_UsGameOldFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_game_old

    @Inject lateinit var appVM: AppViewModel
    @Inject lateinit var imUtil: IMUtil
    @Inject lateinit var voiceUtil: VoiceUtil
    @Inject lateinit var payVM: PayViewModel
    @Inject lateinit var local: GameInfoLocalStorage

    /**
     * The binding is built from requireView(), so it can only be read after the view is created.
     */
    val binding by FragmentBindingDelegate<FragmentGameOldBinding> {
        FragmentGameOldBinding.bind(requireView())
    }

    /**
     * The window resizes for the soft keyboard instead of panning, so the chat input area stays
     * visible.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    val gameVM: OldGameViewModel by activityViewModels()
    val itemMyVM: ItemMyViewModel by activityViewModels()
    val chatVM: RoomChatViewModel by activityViewModels()
    val gamePagesVM: GamePagesViewModel by activityViewModels()
    val gameUIVM: GameUIViewModel by activityViewModels()
    val usItemBagViewModel: UsItemBagViewModel by activityViewModels()
    val usItemStorageViewModel: UsItemStorageViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(GameLifecycleObservable())
        // Reading gameHelper here builds the lazy helper for the first time. Injection and the
        // activity view models must already be available at this point, and the helper receives
        // the same instances this fragment uses.
        lifecycle.addObserver(gameHelper)
    }

    private val gameHelper by lazy {
        UsGameHelper(gameUIVM).apply {
            gameFragment = this@UsGameOldFragment
            gameVM = this@UsGameOldFragment.gameVM
            chatVM = this@UsGameOldFragment.chatVM
            gamePagesVM = this@UsGameOldFragment.gamePagesVM
            itemMyVM = this@UsGameOldFragment.itemMyVM
            appVM = this@UsGameOldFragment.appVM
            imUtil = this@UsGameOldFragment.imUtil
            voiceUtil = this@UsGameOldFragment.voiceUtil
            local = this@UsGameOldFragment.local

        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //满足以下条件时显示AI组卡按钮
        //1.官方模组房间 2.是线上环境 3.不是GM
        binding.ivCreateRoleAi.isVisible =
            chatVM.isOfficialModFlag() && SpUtil.isOfficialServer() && !SpUtil.isGmMode()

        // setViews runs after the AI button's visibility is set and before any observers fire, so
        // the helper starts from a prepared layout.
        gameHelper.setViews()

        //首次进入检查游戏时长
        gameUIVM.searchToFeedbackGames()
        // Every emission recalculates the feedback red dot. An empty list turns it off. A
        // non-empty list only ever turns it on, when at least one game's start time is 3 or more
        // hours before now by DateUtils.getHours. If every game is under 3 hours, the stored flag
        // keeps its earlier value.
        gameUIVM.games.observe(viewLifecycleOwner) { games ->
            if (games.size == 0) {
                SpUtil.setToShowFeedbackRedNotify(false)
            } else {
                games.forEach { game ->
                    val hours = DateUtils.getHours(DateUtils.getCurrentDateYYYYMMDDHHMMSS(), game.startDateTime)
                    if (hours >= 3) {
                        SpUtil.setToShowFeedbackRedNotify(true)
                    }
                }
            }
            // The setting and feedback-dot views are refreshed after every emission, including the
            // empty case.
            gameHelper.setUsFeedBackNotify(binding.ivHouseSetting, binding.ivFeedbackNotify)
        }

        //弹出客服提示
        if (!StringUtils.isEmpty(local.gameInfoModel.roomInfoModel.csiId)
            && local.gameInfoModel.roomInfoModel.csiId != "0"
            && !SpUtil.isOpenCustomServerNotify()
        ) {
            // The hint is shown only when the room has a csiId that is neither empty nor "0" and
            // the stored flag is still false. Setting the flag afterward keeps the hint from
            // showing again on later entries.
            gameHelper.setCustomServerNotify(binding.ivToRule)
            gameHelper.showCustomServerNotify()
            SpUtil.setOpenCustomServerNotify(true)
        }

        setClicks()

        //查询背包，仓库物品
        itemMyVM.searchRoleBags()
        // Bag and storage items are queried only after the role bag query reports its ids are
        // ready, and again on each later emission.
        itemMyVM.isBagIdReady.observe(viewLifecycleOwner) {
            usItemBagViewModel.searchBagItems()
            usItemStorageViewModel.searchRoleStorageItems()
        }
        binding.tvRoomName.setOnClickListener {
            if ("release" == "qa_test") {
                SpUtil.setUsOfficialPlayedGameNum(0)
                SpUtil.setToShowFeedbackGuide(false)
                SpUtil.setToShowFeedbackRedNotify(false)
                SpUtil.setOfficialGameStartTime("")
                "clear".showToast()
            }
        }

        //打开GM信息界面
        chatVM.toOpenGmInfoDialog.runOnce(viewLifecycleOwner) {
            // The value carried by the event is passed straight to the GM info screen as its
            // argument.
            findNavController().navigate(UsGameOldFragmentDirections.actionGameRoleOldFragmentToUsGmInfoFragment(it))
        }
    }

    private fun setClicks() {
        binding.ivCreateRoleAi.setOnClickListener {
            RoleAiImageDialog.getInstance().show(childFragmentManager)
        }

        // The touch area of the small icon is enlarged before its listener is attached.
        // @SingleClick marks the handler so repeated taps can be filtered.
        binding.ivHouseSetting.expandTouchRange()
        binding.ivHouseSetting.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // Bottom menus and the keyboard are hidden first so they don't stay open under the
                // settings dialog.
                gamePagesVM.hideAllBottomMenuAndKeyboard()
                findNavController().navigate(UsGameOldFragmentDirections.actionGameRoleOldFragmentToUsOldGameSettingMenuDialog())
            }
        })
        binding.ivToRule.expandTouchRange()
        binding.ivToRule.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // The rule screen type comes from the room's mod flag. "BEWIN" gives "02" and
                // "SAS_WZZF" gives "03". Any other flag, including an unknown one, falls back to
                // "01".
                val type = when(local.gameInfoModel.roomInfoModel.modFlag) {
                    "BEWIN" -> "02"
                    "SAS_WZZF" -> "03"
                    else -> "01"
                }
                findNavController().navigate(
                    UsGameOldFragmentDirections.actionUsGameOldFragmentToDataGameRoomFragment(type)
                )
            }
        })
    }

    /**
     * Back press closes any open bottom menu, the keyboard and the bottom popup through the shared
     * page view model.
     */
    override var onBackPressed: () -> Unit = {
        gamePagesVM.hideAllBottomMenuAndKeyboard()
        gamePagesVM.toShowBottomPopup(false)
    }

}
