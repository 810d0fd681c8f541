/*
 * Runs the player home screen. It binds views to view models shared across the activity and
 * observes their LiveData to refresh the story list, the filters, the badges, the update dialog
 * and the notices. Clicks become view-model calls or navigation actions. initView builds the
 * screen on its first call; on later calls it only registers the observers again on the reused
 * root view. Story searches run through a chain of observers: a change to the query type, city
 * code or sort type sets msiId, and the msiId observer searches with the current query type,
 * search text and city code.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.getString
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.databinding.FragmentUsHomeNewBinding
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.customview.layout.UpdateAppVewsionConfirmFragment
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.callboard.NewNoticeWithImageDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.home.BannerContent
import com.aldetix.jingtu.ui.pages.both.main.home.HomeBannerAdapter
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteFragment
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.guide.GuideViewModel
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListDialog
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardFragment
import com.aldetix.jingtu.sys.aop.SingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.UpgradeAPKUtil
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UsHomeFragment : Hilt_UsHomeFragment() {
    /**
     * Injected by Hilt. It supplies version info, the identity-change request and the new-notice
     * events observed below.
     */
    @Inject
    lateinit var appVM: AppViewModel

    override val layoutId: Int = R.layout.fragment_us_home_new

    val binding by viewBinding<FragmentUsHomeNewBinding>()

    /**
     * Activity-scoped, so its state outlives this fragment's view. That is why a reused root view
     * only needs its observers registered again instead of a full rebuild.
     */
    internal val vm by activityViewModels<UsHomeViewModel>()
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()
    internal val guideVM by activityViewModels<GuideViewModel>()

    /**
     * Created on the first filter tap and then reused. Its two filter models are therefore set
     * only once, from the selection maps as they were at creation.
     */
    private var filterPopup: SimpleFilterPopup? = null

    /**
     * Lazy, so one adapter instance lasts for the fragment's lifetime and is attached to the
     * RecyclerView in setStoryRv.
     */
    internal val storyAdapter: OfficialStoryAdapter by lazy {
        OfficialStoryAdapter(true)
    }

    override var onBackPressed: () -> Unit = { onActivityBackPressed(this) }


    /**
     * Holds the controller of the last guide shown, so that a click on its highlight can remove
     * it.
     */
    private var guideController: Controller? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through getPersistentView with the same layout as layoutId. The
        // hasInitializedRootView check in initView shows that this root view can come back on
        // later calls instead of a fresh one.
        return getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_us_home_new
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The root view is reused; only the observers need registering again
        if (hasInitializedRootView) {
            setBindings()
            return
        }
        // With no city code, or an empty one, only the shop list is searched. Otherwise the query
        // type is reset to 0, and the queryType observer acts on it once setBindings registers it.
        if (vm.cityCode.value?.peekContent().isNullOrEmpty()) {
            vm.searchShopList()
        } else {
            vm.setQueryType(0)
        }
        // Shows the city name for the stored code. A code missing from cityMap gives null text.
        vm.cityCode.value?.let {
            binding.includeItemFilterHomeStory.tvFilter.text = CityConstant.cityMap.get(it.peekContent())
        }
        initViews()
        initBanner()
        setStoryRv()
        setUsClicks()
        setBindings()

        // Reached only on the first initialization, so the destination listener is added to the
        // nav controller once per fragment.
        initBottomBarController()

        autoToRoomId()

        // Set last, so any later initView call takes the short path above.
        hasInitializedRootView = true
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, with the same action as in setUsClicks.
        binding.ivStoryFilter.setOnClickListener { showFilterPopup() }
        // Returns false, so touches on the function layout are not consumed and still reach its
        // children.
        binding.layoutFunction.setOnTouchListener { _, _ ->
            false
        }
        binding.layoutFunction.post {
        }
        // Runs on every return to the page, so user info, the unread mail count and the selections
        // are fetched again each time.
        vm.getUserInfo()
        guideVM.searchEmailNums()
        vm.initSelecttions()
    }



    /**
     * Adds a rule card full-width at the end of the scrolling layout. The -30dp top margin pulls
     * it up over the bottom of the previous child.
     */
    fun addOtherRuleView(ruleCardView: RuleCardView){
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = AutoSizeUtils.dp2px(
            BaseApplication.appContext,
            -30f
        )
        binding.layoutInscroll.addView(ruleCardView, layoutParams)
    }


    fun initViews() {
        // Starts the version fetch; its result arrives through the versionInfo observer in
        // setBindings.
        appVM.getVersionInfo_2()
        binding.tvTitle.text = if (SpUtil.isOfficialServer) "官方服" else "自由服"
    }

    private fun setStoryRv() {
        binding.rvStory.run {
            // Removes any existing decorations first, so a repeated call does not stack spacing.
            // The new decoration uses 2 columns and -10dp gaps.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, -10f)
                )
            )
            adapter = storyAdapter
        }
        // The empty view is attached, but with isUseEmpty false the adapter does not show it while
        // the list is empty.
        val emptyView = layoutInflater.inflate(R.layout.item_list_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_item_emptyview).text =
            "暂无搜索结果"
        storyAdapter.isUseEmpty = false
        storyAdapter.setEmptyView(emptyView)
    }

    private fun showFilterPopup() {
        //初次加载
        if (vm.modFilterSelections.isEmpty() || vm.modFilterSelections.size == 1) {
            // The world-setting map is built again when it is empty or holds only one entry.
            vm.initmodFilterlist()
        }
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 2)
                .apply {
                    setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300f))
                }
            // The popup takes the keys of each selection map as its options and the view model's
            // selected LiveData as the current choice.
            filterPopup?.setSingleFilterModel0("世界设定", vm.modFilterSelections.keys.toList(),vm.selectedMod)
            filterPopup?.setSingleFilterModel1("推荐等级", vm.levelFilterSelections.keys.toList(),vm.selectedLevel)
        }
        // Anchored to the filter icon with a 10dp right margin and no vertical offset.
        filterPopup?.showWithRightMargin(
            binding.ivStoryFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
        )        //自定义xyoff
    }

    private fun setBindings() {
        // Each emission replaces the adapter's whole list.
        vm.stories.observe(viewLifecycleOwner) {
            storyAdapter.setList(it)
        }

        // Highlights the filter icon while any filter is active and restores the plain icon
        // otherwise.
        runOnce(vm.isHaveFilter, viewLifecycleOwner) {
            if (it) binding.ivStoryFilter.setImageResource(R.drawable.ic_item_filter_highlight)
            else binding.ivStoryFilter.setImageResource(R.drawable.ic_item_filter)
        }
        guideVM.unreadEmailNum.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.ivNew.visibility = View.VISIBLE
            } else {
                binding.ivNew.visibility = View.GONE
            }
        }
        // The question icon shows only for a non-empty shop name, and the shop text is set in both
        // cases.
        guideVM.msiName.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.ivQuestion.isVisible = false
            } else {
                binding.ivQuestion.isVisible = true
            }
            binding.tvShop.text = it
        }
        // The value controls two views. With 0 the shop layout stays visible but its text is
        // hidden; with -1 the whole shop layout is hidden; any other value, such as 1, shows both.
        guideVM.isPublishShop.observe(viewLifecycleOwner) {
            if (it == 0) {
                binding.tvShop.isVisible = false
            } else {
                binding.tvShop.isVisible = true
            }
            if (it == -1) {
                binding.layoutShop.isVisible = false
            } else {
                binding.layoutShop.isVisible = true
            }
        }

        appVM.versionInfo.observe(viewLifecycleOwner) {
            // Compares the server's versionCode with the installed version name from
            // getVersionName, which is "0" on failure. Any difference opens the update dialog.
            if (it.versionCode != getVersionName(requireContext())
            ) {

                Timber.d("AppVM: isKicked")
                val msg = it.versionMsg

                val updateAPP =
                    UpdateAppVewsionConfirmFragment.getInstance().apply {
                        appversion = it
                        setConfirmListener {
                            // Inside apply, this is the update dialog, so the activity passed to
                            // UpgradeAPKUtil is that dialog's host. The APK goes to a "jingtu"
                            // folder under the app's files directory.
                            UpgradeAPKUtil(
                                it.versionUri,
                                App.appContext.filesDir.path + "/jingtu/",
                                "Trpg-release.apk",
                                this.activity as Activity
                            )
                        }
                    }
                updateAPP.show(childFragmentManager)
            }
        }
        vm.shopList.observe(viewLifecycleOwner) {
        }

        // Shows the chosen shop name on the shop filter bar.
        vm.shopNameFilter.observe(viewLifecycleOwner) {
            binding.includeItemFilterHomeShop.tvFilter.text = it
        }

        // Opens the city dialog with an empty argument. setUsClicks sets a listener on the same
        // view again.
        binding.includeItemFilterHomeStory.root.setOnClickListener {
            val locationDialog = UsHomeLocationDialog.getInstance("")
            locationDialog.show(childFragmentManager)
        }

        // Query type 0 is the official tab: both filter bars are hidden, the official tab is
        // highlighted and msiId becomes "-1". Any other value is the shop tab: the bars appear and
        // the city falls back to "310000" when the user's province code is empty. msiId then
        // becomes "0" and the shop name is reset. This branch needs userInfoModel to be non-null.
        runOnce(vm.queryType, viewLifecycleOwner) {
            if (it == 0) {
                binding.includeItemFilterHomeStory.layoutHoleStory.visibility = View.GONE
                binding.includeItemFilterHomeShop.layoutHoleStory.visibility = View.GONE
                binding.tvStoryOfficial.setTextColor(Color.parseColor("#3D4456"))
                binding.tvStoryOfficial.setBackgroundResource(R.drawable.bg_home_story_selected)
                binding.tvStoryShop.setTextColor(Color.parseColor("#999999"))
                binding.tvStoryShop.setBackgroundResource(R.drawable.bg_home_story_unselected)
                binding.layoutShopStoryTitle.visibility = View.GONE
                vm.setMsiId("-1")
            } else {
                binding.includeItemFilterHomeStory.layoutHoleStory.visibility = View.VISIBLE
                binding.includeItemFilterHomeShop.layoutHoleStory.visibility = View.VISIBLE
                binding.tvStoryOfficial.setTextColor(Color.parseColor("#999999"))
                binding.tvStoryOfficial.setBackgroundResource(R.drawable.bg_home_story_unselected)
                binding.tvStoryShop.setTextColor(Color.parseColor("#3D4456"))
                binding.tvStoryShop.setBackgroundResource(R.drawable.bg_home_story_selected)
                binding.layoutShopStoryTitle.visibility = View.GONE
                vm.setCityCode(
                    if (StringUtils.isEmpty(SpUtil.userInfoModel!!.msiProvinceCode)) "310000"
                    else SpUtil.userInfoModel!!.msiProvinceCode
                )
                vm.setMsiId("0")
                vm.setShopName("全部门店")
            }
        }

        // A new city refreshes that city's shop list and resets the shop choice to msiId "0".
        // Through the msiId observer, that starts a fresh search.
        runOnce(vm.cityCode, viewLifecycleOwner) {
            binding.includeItemFilterHomeStory.tvFilter.text = CityConstant.cityMap[it]
            vm.refreshShopList(it)
            vm.setMsiId("0")
            vm.setShopName("全部门店")
        }


        // Sets msiId again to the last one used, so the msiId observer searches once more under
        // the new sort.
        runOnce(vm.sortType, viewLifecycleOwner) {
            vm.setMsiId(vm.lastMsiId)
        }

        // Searches only when a city code exists, and needs queryType to hold a value. It passes
        // true, the adapter, and the current text of the search box.
        runOnce(vm.msiId, viewLifecycleOwner) { msiId ->
            vm.cityCode.value?.let {
                vm.searchStory(
                    true,
                    storyAdapter,
                    vm.queryType.value!!.peekContent(),
                    binding.edtSearch.getString(), it.peekContent(), msiId
                )
            }
        }

        // The exhibition entry starts hidden, and every isShopUser emission hides it again.
        binding.tvToOfficialStoryExhibition.isVisible = false

        runOnce(vm.isShopUser, viewLifecycleOwner) {
            binding.tvToOfficialStoryExhibition.isVisible = false
        }

        runOnce(guideVM.toCompleteGuide, viewLifecycleOwner) {
            showGuide()
        }

        runOnce(mainPagesVM.toShowPassedGmTest, viewLifecycleOwner) {
            toShowPassedGmTestGuide()
        }

        // A non-empty listValueTemp selects the dialog with an image; otherwise the text-only
        // dialog is used. Both close and then open the notice page on confirm.
        runOnce(appVM.toNewNoticeDialog, viewLifecycleOwner) {
            val noticeDialog: BaseDialogFragment = if (it.listValueTemp.isNotEmpty()) {
                NewNoticeWithImageDialogFragment().apply {
                    content = it.listValue
                    imageUrl = it.listValueTemp
                    setConfirmListener {
                        dismiss()
                        toNoticeFragment()
                    }
                }
            } else {
                NewNoticeDialogFragment().apply {
                    content = it.listValue
                    imageUrl = it.listValueTemp
                    setConfirmListener {
                        dismiss()
                        toNoticeFragment()
                    }
                }
            }
            noticeDialog.show(childFragmentManager)
        }

        // The filter label is rebuilt whenever the world setting, the level or the search text
        // changes.
        vm.selectedMod.observe(viewLifecycleOwner) {
            vm.getLabelByFilter()
        }
        vm.selectedLevel.observe(viewLifecycleOwner) {
            vm.getLabelByFilter()
        }
        runOnce(vm.searchString, viewLifecycleOwner) {
            vm.getLabelByFilter()
        }
    }


    private fun showGuide() {
    }

    private fun setUsClicks() {
        // Reacts only to ACTION_DOWN and returns true, so every touch is consumed and no click
        // listener on this icon would fire. The first option passes false to
        // setIntroductionIsSorted and the second passes true.
        binding.ivStorySort.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val list = mutableListOf(
                    BottomOption("按热度排序") {
                        vm.setIntroductionIsSorted(false)
                    },
                    BottomOption("按上架时间排序") {
                        vm.setIntroductionIsSorted(true)
                    }
                )
                val bottomOptionPopup = BottomOptionPopup().apply {
                    setOptions(list)
                }
                bottomOptionPopup.show(childFragmentManager)
            }
            true
        }
        // The two tabs only set the query type; the queryType observer does the rest.
        binding.tvStoryOfficial.setOnClickListener {
            vm.setQueryType(0)
        }
        binding.tvStoryShop.setOnClickListener {
            vm.setQueryType(1)
        }

        // Enlarges the touch area of the back layout.
        binding.layoutBack.expandTouchRange()
        binding.layoutShop.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View?) {
                // The dialog opens once the player's shop list has been searched.
                vm.searchUserShopList {
                    // Needs isPublishShop to hold a value, since it is force-unwrapped and passed
                    // to the dialog.
                    UserShopListDialog.getInstance(guideVM.isPublishShop.value!!)
                        .show(childFragmentManager)
                }
            }
        })
        binding.layoutBack.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View?) {
                // The search is reset before leaving for server selection.
                vm.resetSearch()
                toSelectServerFragment()
            }
        })

        binding.layoutChangeIdentity.expandTouchRange()
        binding.layoutChangeIdentity.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View?) {
                toUpdateIdentity()
            }
        })
        binding.layoutInputRoomid.setOnClickListener {
            toInputRoomId()
        }
        binding.layoutPublicRoom.setOnClickListener {
            toPublicRooms()
        }
        binding.layoutRule.setOnClickListener {
            toRule()
        }
        binding.layoutGuide.setOnClickListener {
            toGuideCreateRoleFirst()
        }
        binding.layoutEmail.setOnClickListener {
            toEmailFragment()
        }
        binding.layoutNotice.setOnClickListener {
            toNoticeFragment()
        }
        binding.layoutRaffle.setOnClickListener {
            toRaffleFragment()
        }
        // This entry and the custom-server entry both call showComingSoonToast instead of
        // navigating.
        binding.layoutLaxin.setOnClickListener {
            showComingSoonToast()
        }
        binding.layoutCustomServer.setOnClickListener {
            showComingSoonToast()
        }
        binding.layoutData.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View?) {
                findNavController().navigate(UsHomeFragmentDirections.actionUsHomeFragmentToDataFragmentNew())
            }
        })
        binding.tvToOfficialStoryExhibition.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(it: View?) {
                toOfficialStoryExhibition()
            }
        })
        // msoType and isHiden both take the query type (0 official, 1 shop) before the detail opens.
        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Changes the adapter's own item before passing it to the detail page.
                val item = storyAdapter.getItem(position)
                item.msoType = vm.queryType.value!!.peekContent().toInt()
                item.isHiden = vm.queryType.value!!.peekContent().toInt()
                toOfficialStoryDetail(item)
            }
        })
        // Search mode swaps the function row for the search row and opens the keyboard on the
        // search box.
        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.isVisible = false
            binding.layoutSearch.isVisible = true
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }
        // Clears both the text box and the view model's search string, so the search observer
        // rebuilds the label without a query.
        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.isVisible = true
            binding.layoutSearch.isVisible = false
            binding.edtSearch.setText("")
            vm.setSearchString("")
        }
        // On Enter key-down, the keyboard is hidden, storyIndex is reset to 0 and the typed text
        // is submitted. Returning false leaves the key for the EditText's normal handling too.
        binding.edtSearch.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                //执行搜索动作
                KeyboardUtils.hideSoftInput(view)
                vm.storyIndex.value = 0
                vm.setSearchString(binding.edtSearch.getString())
            }
            false
        }
        binding.ivStoryFilter.setOnClickListener {
            showFilterPopup()
        }
        binding.includeItemFilterHomeStory.root.setOnClickListener {
            val locationDialog = UsHomeLocationDialog.getInstance("")
            locationDialog.show(childFragmentManager)
        }
        // Opens the shop picker; its choice reaches the screen through the shopNameFilter
        // observer.
        binding.includeItemFilterHomeShop.root.setOnClickListener {
            val shopDialog = UsHomeShopDialog.getInstance()
            shopDialog.show(childFragmentManager)
        }
    }

    private fun initBanner() {
        binding.bannerTitle.run {
            // Ties the banner's autoplay to the view lifecycle rather than the fragment's.
            addBannerLifecycleObserver(viewLifecycleOwner)

            // On the official server there are three banners, and positions 0, 1 and 2 open the
            // card dialog, the invite dialog and the development log. Elsewhere there is one
            // banner, and clicks on it do nothing. The card dialog uses the parent fragment
            // manager; the invite dialog uses the child one.
            setAdapter(
                HomeBannerAdapter(
                    if (SpUtil.isOfficialServer) listOf(
                        BannerContent(R.drawable.ic_home_banner_card),
                        BannerContent(R.drawable.ic_home_banner_invite),
                        BannerContent(R.drawable.ic_home_banner_devlog)
                    )
                    else listOf(
                        BannerContent(R.drawable.ic_home_banner_public)
                    )
                ).apply {
                    onClick = {
                        if (SpUtil.isOfficialServer) {
                            when (it) {
                                0 -> {
                                    UserCardFragment.getInstance().show(parentFragmentManager)
                                }
                                1 -> {
                                    InviteFragment.getInstance().show(childFragmentManager)
                                }
                                2 -> {
                                    toSupportFragment()
                                }
                            }
                        }
                    }
                }
            )
            setIndicator(CircleIndicator(this.context))
            setIndicatorGravity(2)
            setIndicatorNormalColor(Color.parseColor("#3C3B40"))
            setIndicatorSelectedColor(Color.parseColor("#B8B8BA"))
            setIndicatorMargins(
                IndicatorConfig.Margins(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext, 30f
                    )
                )
            )
            setIndicatorWidth(
                AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    5f
                ), AutoSizeUtils.dp2px(
                    BaseApplication.appContext, 5f
                )
            )
            // The banner advances every 3000 ms.
            setLoopTime(3000)
        }
    }


    private fun autoToRoomId() {
        // Applies only on server type "O" on the first entry. About one frame (16 ms) later the
        // flag is cleared, so later entries skip this.
        if (SpUtil.serverType == "O" && SpUtil.isFirstEnterOfficialServer) {
            binding.root.postDelayed({
                SpUtil.isFirstEnterOfficialServer = false
            }, 16)
        }
    }

    private fun toShowPassedGmTestGuide() {
        // Waits 100 ms before building the guide. It highlights the identity-switch layout as a
        // rounded rectangle with a 4dp radius; a click on the highlight removes the guide, and a
        // tap anywhere also closes it. The label with a show count of 1 limits how often the
        // library shows it.
        binding.layoutChangeIdentity.postDelayed({
            val options = HighlightOptions.Builder()
                .setOnClickListener {
                    guideController?.remove()
                }
                .setRelativeGuide(
                    RelativeGuide(
                        R.layout.fragment_us_home_guide_passed_gmtest_relative,
                        Gravity.BOTTOM,
                        0
                    )
                )
                .build()
            val page = GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .addHighLightWithOptions(
                    binding.layoutChangeIdentity,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 4f),
                    0,
                    options
                )
            guideController = NewbieGuide.with(this)
                .setLabel("passed_gm_test")
                .setShowCounts(1)
                .addGuidePage(page)
                .show()
            // Set whenever the delayed block runs, whether or not the library actually showed the
            // guide.
            SpUtil.isCreateRoleGuidePassed = true
        }, 100)
    }

    private fun initBottomBarController() {
        findNavController().run {
            //设置底部导航栏是否显示
            addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.usHomeFragment) {
                    mainPagesVM.toShowBottomBar()
                } else {
                    mainPagesVM.toHideBottomBar()
                }
            }
        }
    }

    internal fun toUpdateIdentity() {
        // Server type "O" checks isOfficialGm; any other type checks isPrivateGm. A null
        // userInfoModel counts as not a GM and leads to the matching fail dialog.
        if (SpUtil.serverType == "O") {
            //代表在官方服
            if (SpUtil.userInfoModel?.isOfficialGm == true) {
                //代表官方服GM
                appVM.toUpdateIdentity()
            } else {
                //代表其他人使用官方服
                findNavController().navigate(R.id.action_usHomeFragment_to_changeIdentityFailOfficialDialog)
            }
        } else {
            //代表在自由服
            if (SpUtil.userInfoModel?.isPrivateGm == true) {
                //代表自由服GM
                appVM.toUpdateIdentity()
            } else {
                //代表其他人使用自由服
                findNavController().navigate(R.id.action_usHomeFragment_to_changeIdentityFailPrivateDialog)
            }
        }
    }

    internal fun toInputRoomId() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToNavUsInputRoomid()
        )
    }

    internal fun toPublicRooms() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToNavPublicRooms()
        )
    }

    internal fun toRule() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToNavRuleList()
        )
    }

    internal fun toOfficialStoryExhibition() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToOfficialStoryExhibitionFragment()
        )
    }

    internal fun toGuideCreateRoleFirst() {
        findNavController().navigate(R.id.action_usHomeFragment_to_nav_us_guide_create_role)
    }

    internal fun toSelectServerFragment() {
        // Navigates through the activity's main nav host rather than this fragment's controller.
        // It passes isKeepServer as true.
        activity?.run {
            val navController = findNavController(R.id.fragment_nav_host_main)
            navController?.navigate(
                R.id.action_mainFragment_to_nav_select_server,
                bundleOf("isKeepServer" to true)
            )
        }
    }

    fun toNoticeFragment() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToNavHomeCallboard()
        )
    }

    fun toRaffleFragment() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToNavRaffle()
        )
    }

    fun toEmailFragment() {
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToEmailFragment()
        )
    }

    fun toSupportFragment() {
        // Checks the "05/" file with the stored dev-log version. Navigation happens only inside
        // checkFile's callback, with datType "05".
        val latestDevLogVersion = SpUtil.getDevLogVersion()

        mainPagesVM.checkFile(
            "05/", DataList(
                "", "", "",
                latestDevLogVersion, "DEV_LOG"
            )
        ) {
            findNavController().navigate(
                R.id.action_usHomeFragment_to_ruleFragmentNew,
                bundleOf("datType" to "05", "datName" to "镜土开发手册")
            )
        }
    }

    fun toOfficialStoryDetail(storyDetail: GmStoryPlanModel) {
        // Passes the whole story model as the navigation argument.
        findNavController().navigate(
            UsHomeFragmentDirections.actionUsHomeFragmentToOfficialStoryDetailFragment(
                storyDetail
            )
        )
    }

    @Synchronized
    fun getVersionName(context: Context): String {
        return try {
            val versionName: String =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
            versionName
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

}
