/*
 * Builds the in-room game screen. Activity-scoped view models and injected helpers are wired into
 * a lazily built UsGameHelper, which onCreate registers as a lifecycle observer. initView then
 * sets up the helper's views, room-state notices, the feedback red dot, a one-time
 * customer-service notice, click handlers, a one-time guide over the bottom bar, and bag and
 * storage queries. State shared with other pages lives in the activity view models and in SpUtil
 * flags, which several steps here both read and write.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.BuildConfig
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameUsNewBinding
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
class UsGameNewFragment : Hilt_UsGameNewFragment() {

    override val layoutId: Int = R.layout.fragment_game_us_new
    /**
     * The binding is built from requireView(), so it can only be read once the fragment's view
     * exists, as in initView and the click handlers.
     */
    val binding: FragmentGameUsNewBinding by FragmentBindingDelegate {
        FragmentGameUsNewBinding.bind(
            requireView()
        )
    }
    /**
     * activityViewModels() ties these to the host activity, so other fragments of the same
     * activity share these instances and their data.
     */
    val gameVM: OldGameViewModel by activityViewModels()
    val itemMyVM: ItemMyViewModel by activityViewModels()
    val chatVM: RoomChatViewModel by activityViewModels()
    val gamePagesVM: GamePagesViewModel by activityViewModels()
    val vm: UsGameNewViewModel by activityViewModels()
    val gameUIVM: GameUIViewModel by activityViewModels()
    val usItemBagViewModel: UsItemBagViewModel by activityViewModels()
    val usItemStorageViewModel: UsItemStorageViewModel by activityViewModels()

    @Inject
    lateinit var payVM: PayViewModel

    @Inject
    lateinit var local: GameInfoLocalStorage

    @Inject
    lateinit var appVM: AppViewModel

    @Inject
    lateinit var imUtil: IMUtil

    @Inject
    lateinit var voiceUtil: VoiceUtil

    /**
     * The first read happens in onCreate, when it is registered as an observer. The injected
     * lateinit fields are set by Hilt before onCreate, so they are ready when the helper copies
     * them.
     */
    private val gameHelper: UsGameHelper
            by
            lazy {
                UsGameHelper(gameUIVM).also {
                    it.gameFragment = this@UsGameNewFragment
                    it.gameVM = this@UsGameNewFragment.gameVM
                    it.chatVM = this@UsGameNewFragment.chatVM
                    it.gamePagesVM = this@UsGameNewFragment.gamePagesVM
                    it.itemMyVM = this@UsGameNewFragment.itemMyVM
                    it.appVM = this@UsGameNewFragment.appVM
                    it.imUtil = this@UsGameNewFragment.imUtil
                    it.voiceUtil = this@UsGameNewFragment.voiceUtil
                    it.local = this@UsGameNewFragment.local
                }
            }

    /**
     * Back press only closes bottom menus, the keyboard and the bottom popup.
     */
    override
    var onBackPressed = {
        gamePagesVM.hideAllBottomMenuAndKeyboard()
        gamePagesVM.toShowBottomPopup(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 声明监听生命周期对象
        lifecycle.addObserver(GameLifecycleObservable())
        // Reading gameHelper here forces its lazy construction, so the helper exists before
        // initView calls setViews on it.
        lifecycle.addObserver(gameHelper)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        gameHelper.setViews()

        GameStateNotifyManager().handleRoomState(
            this@UsGameNewFragment,
            binding.layoutContainerRestNotify,
            gamePagesVM,
            gameVM,
            chatVM)

        gameUIVM.searchToFeedbackGames()

        // An empty list clears the red-dot flag. Otherwise each game whose DateUtils.getHours
        // result against now is at least 3 sets the flag: a result of 4 sets it, while 2 leaves
        // the flag as it was. The icons are then refreshed on every emission.
        gameUIVM.games.observe(viewLifecycleOwner) {
            if (it.isEmpty()) SpUtil.toShowFeedbackRedNotify = false else {
                it.forEach { game ->
                    val hours = DateUtils.getHours(
                        DateUtils.getCurrentDateYYYYMMDDHHMMSS(),
                        game.startDateTime
                    )
                    if (hours >= 3) SpUtil.toShowFeedbackRedNotify = true
                }
            }

            gameHelper.setUsFeedBackNotify(binding.ivHouseSetting, binding.ivFeedbackNotify)
        }

        // 显示平台有新通知
        if (!StringUtils.isEmpty(local.gameInfoModel.roomInfoModel.csiId)
            && local.gameInfoModel.roomInfoModel.csiId != "0"
            && !SpUtil.isOpenCustomServerNotify
        ) {
            gameHelper.setCustomServerNotify(binding.ivToRule)
            gameHelper.showCustomServerNotify()
            SpUtil.isOpenCustomServerNotify = true
        }

        setClicks()
        showNewUiGuide()

        // 背包ID就绪后查询背包和仓库物品
        itemMyVM.searchRoleBags()
        // Every emission reruns both the bag and storage queries, whatever value is emitted.
        itemMyVM.isBagIdReady.observe(viewLifecycleOwner) {
            usItemBagViewModel.searchBagItems()
            usItemStorageViewModel.searchRoleStorageItems()
        }

        // qa_test build: clear some config
        binding.tvRoomName.setOnClickListener {
            // Only a qa_test build resets these stored counters and flags; in other builds the
            // click does nothing.
            if (BuildConfig.BUILD_TYPE == "qa_test") {
                SpUtil.usOfficialPlayedGameNum = 0
                SpUtil.toShowFeedbackGuide = false
                SpUtil.toShowFeedbackRedNotify = false
                SpUtil.officialGameStartTime = ""
                showToast("clear")
            }
        }

        // Shown only for an official mod, on the official server and outside GM mode.
        binding.ivCreateRoleAi.isVisible = chatVM.isOfficialModFlag()
                && SpUtil.isOfficialServer && !SpUtil.isGmMode
    }

    private fun setClicks() {

        // gm 消息弹窗处理
        chatVM.toOpenGmInfoDialog.runOnce(viewLifecycleOwner) {
            // The value delivered by toOpenGmInfoDialog is passed as the navigation argument of
            // the GM info page.
            findNavController().navigate(
                UsGameNewFragmentDirections.actionNewGameFragmentToUsGmInfoFragment(it)
            )
        }


        // 生成角色
        binding.ivCreateRoleAi.setOnClickListener {
            RoleAiImageDialog.getInstance()
                .show(childFragmentManager)
        }

        // 菜单
        binding.ivHouseSetting.expandTouchRange()
        binding.ivHouseSetting.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Menus and keyboard are closed before navigating, so they are not left open under
                // the settings dialog.
                gamePagesVM.hideAllBottomMenuAndKeyboard()
                findNavController().navigate(
                    UsGameNewFragmentDirections.actionNewGameFragmentToUsNewGameSettingMenuDialog()
                )
            }
        })

        binding.ivToRule.expandTouchRange()
        binding.ivToRule.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {

                // Maps the room's modFlag to a page type: "BEWIN" gives "02", "SAS_WZZF" gives
                // "03", and any other value, including an unknown one, gives "01".
                val type = local.gameInfoModel.roomInfoModel.modFlag.let {
                    when (it) {
                        "BEWIN" -> "02"
                        "SAS_WZZF" -> "03"
                        else -> "01"
                    }
                }
                findNavController().navigate(
                    UsGameNewFragmentDirections.actionUsGameNewFragmentToDataGameRoomFragment(type)
                )
            }
        })
    }

    /**
     * Null until the guide is shown; the highlight's click listener uses it to dismiss the guide.
     */
    private var guideController: Controller? = null

    private fun showNewUiGuide() {

        if (!SpUtil.isGameNewUIShown) {


            // A tap on the highlighted bar dismisses the guide, then passes the click on to the
            // tapped view, so the first tap is not lost.
            val option = HighlightOptions.Builder()
                .setOnClickListener { view ->
                    guideController?.remove()
                    view.callOnClick()
                }
                .setRelativeGuide(
                    RelativeGuide(R.layout.guideview_game_new_ui, Gravity.TOP, 0)
                )
                .build()

            val page = GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .addHighLightWithOptions(
                    binding.gameBottomBar, HighLight.Shape.RECTANGLE, option
                )

            // alwaysShow(true) makes the library show the guide regardless of its own record for
            // the label. Showing it only once depends on the SpUtil flag checked above and set
            // below.
            guideController = NewbieGuide.with(this)
                .setLabel("newui")
                .alwaysShow(true)
                .addGuidePage(page)
                .show()

            // The flag is set as soon as the guide is shown, not when it is dismissed.
            SpUtil.isGameNewUIShown = true
        }
    }

}
