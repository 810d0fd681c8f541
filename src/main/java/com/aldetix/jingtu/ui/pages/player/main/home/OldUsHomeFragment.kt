/*
 * A player home screen that sets its title and rows from the stored server flag, stacks three rule
 * cards under the scroll content and turns each tap into a navigation or a toast. initView runs
 * the setup in a fixed order: views, view-model triggers, click handlers, the bottom-bar listener,
 * then the one-time jump to room entry. Two activity-scoped view models fire highlight guides, and
 * guideController holds the controller of the guide last shown so its highlight tap can close it.
 * The bottom-bar listener is bound to the view lifecycle and removed when the view is destroyed.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.player.guide.GuideUsHomeFragment
import com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.databinding.FragmentUsHomeOldBinding
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

// 旧版 用户端 主页
@AndroidEntryPoint
class OldUsHomeFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_us_home_old

    val binding by viewBinding<FragmentUsHomeOldBinding>()

    /**
     * Injected by Hilt as a field rather than fetched through viewModels; in this fragment it is
     * only used by the change-identity click.
     */
    @Inject
    lateinit var appVM: AppViewModel

    /**
     * Activity-scoped, so these two instances are shared with other fragments of the same
     * activity, while usRolesVM below belongs to this fragment alone.
     */
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()
    internal val guideVM by activityViewModels<GuideViewModel>()

    private val usRolesVM by viewModels<UsRolesViewModel>()

    /**
     * Null until a guide is shown; each show overwrites it, so a highlight tap removes only the
     * guide that was shown last.
     */
    private var guideController: Controller? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setBindings()
        setUsClicks()
        initBottomBarController()
        // Runs last so the click handlers and bottom-bar listener are already in place before a
        // possible automatic navigation away.
        autoToRoomId()
    }

    fun initViews() {
        // One stored flag drives both the title text and whether the custom server row is visible;
        // the two other rows are always hidden here.
        binding.tvTitle.text = if (SpUtil.isOfficialServer) "官方服" else "自由服"
        binding.layoutGm.visibility = View.GONE
        binding.layoutCustomServer.visibility = if (SpUtil.isOfficialServer) View.VISIBLE else View.GONE
        binding.layoutGmTool.visibility = View.GONE

        binding.tvEnterroomTitle.text = "房间大厅"
        binding.tvIdentity.text = "玩家"

        // Each of the three cards opens the same data destination and differs only in the datType
        // argument, "01", "02" or "03", and the cards are appended in that order.
        RuleCardView.getJingtuDataView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(view: View) {
                    // this@apply is the card itself, so the NavController is looked up from the
                    // card's view hierarchy rather than from the fragment.
                    this@apply.findNavController().navigate(R.id.action_usHomeFragment_to_dataFragment, bundleOf("datType" to "01"))
                }
            })
        }
            .let {
                addOtherRuleView(it)
            }
        RuleCardView.getBewinSettingView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(view: View) {
                    this@apply.findNavController().navigate(R.id.action_usHomeFragment_to_dataFragment, bundleOf("datType" to "02"))
                }
            })
        }
            .let {
                addOtherRuleView(it)
            }
        RuleCardView.getSSSettingView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(view: View) {
                    this@apply.findNavController().navigate(R.id.action_usHomeFragment_to_dataFragment, bundleOf("datType" to "03"))
                }
            })
        }
            .let {
                addOtherRuleView(it)
            }
    }

    private fun addOtherRuleView(ruleCardView: RuleCardView) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A negative top margin of 30dp, converted to pixels, makes each card overlap the bottom
        // 30dp of the child added before it in layoutInscroll.
        layoutParams.topMargin = AutoSizeUtils.dp2px(BaseApplication.appContext, -30f)
        binding.layoutInscroll.addView(ruleCardView, layoutParams)
    }

    //region  绑定实况
    private fun setBindings() {
        //完成引导去显示引导公共房间
        guideVM.toCompleteGuide.runOnce(viewLifecycleOwner) {
            // Both triggers go through runOnce with the view lifecycle owner, so the observation
            // is bound to this view and not to the fragment instance.
            showGuide()
        }
        //gm考试通过标志
        mainPagesVM.toShowPassedGmTest.runOnce(viewLifecycleOwner) {
            toShowPassedGmTestGuide()
        }
    }
    //endregion

    //region  当一个玩家首次进入官方服时，自动跳转至输入房间号
    private fun autoToRoomId() {
        // Both checks must hold; navigation is posted 16ms later so it runs after the current
        // frame, and the flag is cleared only after navigate returns, which limits the jump to one
        // per stored flag.
        if (SpUtil.serverType == "O" && SpUtil.isFirstEnterOfficialServer) {
            binding.root.postDelayed({
                val action = UsHomeFragmentDirections.actionUsHomeFragmentToNavUsInputRoomid()
                findNavController().navigate(action)
                SpUtil.isFirstEnterOfficialServer = false
            }, 16)
        }
    }
    //endregion

    //region  邀请码指引
    private fun showGuideInviteCodeEntry() {
        // 蒙板视图初始化并配置各种属性
        val options =
            HighlightOptions.Builder().setOnClickListener { guideController?.remove() }.build()

        // guidePage 是一个引导页
        val guidePage = GuidePage.newInstance().setEverywhereCancelable(true).setLayoutRes(R.layout.fragment_us_home_guide_invite_code).addHighLightWithOptions(
            binding.layoutBack,  // 所要高亮的view
            HighLight.Shape.ROUND_RECTANGLE,  // 所要高亮的形状
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 2.0f),
            options
        )

        // alwaysShow(true) shows this guide on every call regardless of earlier showings; the
        // highlight around layoutBack uses a 10dp corner radius and 2dp padding.
        guideController = NewbieGuide.with(this).setLabel("inviteCode") // 设置引导页标识，以便于可以在同一个Activity显示多个引导页。
            .alwaysShow(true).addGuidePage(guidePage).show()
    }
    //endregion

    //region  成员身份引导
    private fun toShowPassedGmTestGuide() {

        // Posted 100ms later so layoutChangeIdentity is laid out before it is highlighted; the
        // relative layout is placed below the highlighted view with no offset.
        binding.layoutChangeIdentity.postDelayed({

            // 蒙板视图初始化并配置各种属性
            val options = HighlightOptions.Builder().setOnClickListener { guideController?.remove() }
                .setRelativeGuide(RelativeGuide(R.layout.fragment_us_home_guide_passed_gmtest_relative, Gravity.BOTTOM, 0)).build()

            // guidePage 是一个引导页
            val builder =
                GuidePage.newInstance().setEverywhereCancelable(true).addHighLightWithOptions(
                    binding.layoutChangeIdentity,  // 所要高亮的view
                    HighLight.Shape.ROUND_RECTANGLE,  // 所要高亮的形状
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 4f),
                    0,
                    options
                )

            // setShowCounts(1) under the label "passed_gm_test" limits the library to one showing
            // of this guide for that label.
            guideController = NewbieGuide.with(this).setLabel("passed_gm_test") // 设置引导页标识，以便于可以在同一个Activity显示多个引导页。
                .setShowCounts(1).addGuidePage(builder)

                .show()

            // Set every time the runnable runs; createRole reads this flag to decide whether a
            // player outside the "O" server type must first visit the create-role guide.
            SpUtil.isCreateRoleGuidePassed = true
        }, 100)
    }
    //endregion

    //region  初始化以控制底部 bottom bar 的可视性
    private fun initBottomBarController() {
        // Captured once so the same controller is used to add and later remove the listener.
        val navController = findNavController()
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.oldUsHomeFragment) {
                // The bottom bar is shown only while the destination is oldUsHomeFragment and
                // hidden on every other destination.
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
        navController.addOnDestinationChangedListener(listener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without removal on ON_DESTROY, each recreated view would add another listener to
                // the same controller.
                navController.removeOnDestinationChangedListener(listener)
            }
        })
    }
    //endregion

    //region  按钮事件
    private fun setUsClicks() {
        // The back row leads to the server choice, as on the official home and the GM's home.
        binding.layoutBack.setOnClickListener {
            // Uses the activity's fragment_nav_host_main controller instead of this fragment's
            // own, and passes isKeepServer as true.
            activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(R.id.action_mainFragment_to_nav_select_server, bundleOf("isKeepServer" to true))
        }
        binding.layoutRule.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // A null rule list means the rules never loaded, so a toast asks for a restart
                // instead of opening the rule page with argument 0.
                if (Constant.datReadDetailResps == null) {
                    "规则加载失败，请重新打开APP".showToast()
                } else {
                    findNavController().navigate(
                        OldUsHomeFragmentDirections.actionOldUsHomeFragmentToRuleFragment(
                            0
                        )
                    )
                }
            }
        })

        binding.layoutCreateRoom.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                toPublicRooms()
            }
        })

        binding.layoutEmail.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                "研发中，敬请期待".showToast()
            }
        })

        binding.layoutNotice.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                toNoticeFragment()
            }
        })

        //region  切换身份按钮点击
        binding.layoutChangeIdentity.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                val userInfoModel = SpUtil.userInfoModel
                // Missing user info is treated the same as a player who is not a private GM: the
                // failure dialog opens and the update call is skipped.
                if (userInfoModel == null || !userInfoModel.isPrivateGm) { // 非私人GM
                    findNavController().navigate(
                        OldUsHomeFragmentDirections.actionOldUsHomeFragmentToChangeIdentityFailPrivateDialog()
                    )
                    return
                }
                // Reached only when the stored user info exists and isPrivateGm is true.
                appVM.toUpdateIdentity()
            }
        })
        //endregion
    }
    //endregion

    //region  创建角色
    private fun createRole() {
        //非官方服且未查看指引时，强制先去查看
        if (SpUtil.serverType != "O" && !SpUtil.isCreateRoleGuidePassed) {
            // Outside the "O" server type, creation waits until the guide flag is set, whatever
            // the role count.
            toGuideCreateRoleFirst()
            return
        }

        // The elvis covers both a missing model and a missing maxRoleNum, so either gives a limit
        // of 5.
        val userInfoModel = SpUtil.userInfoModel
        //获取最大角色数量的数量，超过限制则不可添加角色
        val maxRoleNums = userInfoModel?.maxRoleNum ?: 5

        //测试
        val testNums = usRolesVM.roles.value?.size
        // The role list size is only logged; the limit check below uses getRoleNums instead.
        Timber.d("testNums: $testNums")

        //判断角色是不是达到上限
        if (usRolesVM.getRoleNums() >= maxRoleNums) {
            "每个玩家只能创建${maxRoleNums}个角色哦~".showToast()

        } else {
            //到创建角色
            findNavController().navigate(
                OldUsHomeFragmentDirections.actionOldUsHomeFragmentToHomeCreateRoleFragment()
            )
        }
    }
    //endregion

    //region  跳转至公共房间
    internal fun toPublicRooms() {
        // Also called by the guide sheet's exit callback in showGuide.
        findNavController().navigate(
            OldUsHomeFragmentDirections.actionOldUsHomeFragmentToNavPublicRooms()
        )
    }
    //endregion

    //region  显示新手指引 bottom fragment （GuideUsHomeFragment）
    private fun showGuide() {
        val guideFragment = GuideUsHomeFragment()
        // On exit the sheet is dismissed first, then the public-rooms guide is requested and the
        // rooms page opened, so the guide flag is set before that page appears;
        // dismissAllowingStateLoss does not throw if state was already saved.
        guideFragment.outFunction = {
            guideFragment.dismissAllowingStateLoss()
            guideVM.toShowGuidePublicRooms()
            toPublicRooms()
        }
        // Shown on childFragmentManager, which ties the sheet to this fragment.
        guideFragment.show(childFragmentManager)
    }
    //endregion

    //region  到基础指引创建角色
    private fun toGuideCreateRoleFirst() {
        findNavController().navigate(
            OldUsHomeFragmentDirections.actionOldUsHomeFragmentToNavUsGuideCreateRole()
        )
    }
    //endregion

    //region  到邮箱页面
    fun toEmailFragment() {
        findNavController().navigate(
            OldUsHomeFragmentDirections.actionOldUsHomeFragmentToEmailFragment()
        )
    }
    //endregion

    //region  改写至通知页面
    fun toNoticeFragment() {
        findNavController().navigate(
            OldUsHomeFragmentDirections.actionOldUsHomeFragmentToNavHomeCallboard()
        )
    }
    //endregion

    //region  改写至玩家端支持
    fun toSupportFragment() {

        // The stored log version goes out as redVersion with redFlag "DEV_LOG" under the "05/"
        // path.
        val datVersion = SpUtil.devLogVersion

        // Navigation to the rule page with datType "05" happens only inside successFun; no other
        // callback is passed here.
        mainPagesVM.checkFile(
            "05/",
            DataList(redFlag = "DEV_LOG", redVersion = datVersion), successFun = {
                findNavController().navigate(
                    R.id.action_oldUsHomeFragment_to_ruleFragmentNew, bundleOf(
                        "datType" to "05",
                        "datName" to "镜土开发手册",
                    )
                )
            })
    }
    //endregion
}
