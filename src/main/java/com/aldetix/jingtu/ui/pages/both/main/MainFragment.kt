/*
 * Runs the main screen: a ViewPager2 of tab pages, which the user cannot swipe, plus a bottom
 * navigation bar, with the page set and the menu both chosen by GM status and server type.
 * initView works in a fixed order: it sends a user with no stored id to login, works out GM
 * status, builds the pager and the bar from that status, asks for permissions, then loads user and
 * role data. Page changes and bar selections translate between pager indices and menu item ids in
 * both directions. The activity-scoped MainPagesViewModel carries the current index, tab requests
 * and bar visibility between this fragment and its pages.
 */
package com.aldetix.jingtu.ui.pages.both.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.databinding.FragmentMainBinding
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.gm.main.GmMainViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.main.OfficialUsMainViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.main.UsMainViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.common.base.BaseFragment
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment() {
    override val layoutId = R.layout.fragment_main
    /**
     * Built from requireView(), so it can only be used once the view exists, which initView
     * guarantees.
     */
    private val binding: FragmentMainBinding by FragmentBindingDelegate {
        FragmentMainBinding.bind(requireView())
    }

    @Inject
    lateinit var appVM: AppViewModel

    private val usRolesVM by viewModels<UsRolesViewModel>()

    @Inject
    lateinit var payVM: PayViewModel

    //Activity级共享ViewModel
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()

    @Inject
    lateinit var voiceUtil: VoiceUtil

    private lateinit var viewPagerAdapter: BaseViewPagerAdapter

    /**
     * Set by isRealGM(); it selects the adapter, the menu and the index mapping, so it must be
     * final before the pager and bar are built.
     */
    private var isRealGM = false //是真GM吗
    private val mainVM by activityViewModels<MainViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // isRealGM() must come before initViewPager and initBottomBar, or both would be built from
        // the default false value.
        tempCheck()
        isRealGM()
        initViewPager()
        initBottomBar()
        requestPermissionsForRule()//权限申请
        initData()
        SpUtil.logined = true
    }

    /**
     * Sets the stored coordinates to "0" before asking. Rule search runs only if write storage was
     * granted, whatever happens to the other two permissions. Any denial is only logged.
     */
    private fun requestPermissionsForRule() {
        SpUtil.latitude = "0"
        SpUtil.longitude = "0"
        PermissionX.init(this)
            .permissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            )
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    appVM.searchRules()
                }
                if (allGranted) {
                    Timber.d("All permissions are granted")
                } else {
                    Timber.d("These permissions are denied: $deniedList")
                }
            }
    }

    /**
     * When the stored id is empty this navigates to the login graph and pops loginFragment
     * inclusively. initView does not return early, so the rest of setup still runs.
     */
    private fun tempCheck() {
        if (SpUtil.id.isEmpty()) {
            activity?.findNavController(R.id.fragment_nav_host_main)
                ?.navigate(NavMainDirections.actionGlobalToNavLogin(),
                    navOptions {
                        popUpTo(R.id.loginFragment) {
                            inclusive = true
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so the flag never outlives this screen's return to the
        // foreground.
        SpUtil.superGmMode = false
        Timber.e("Network___BaseUrl___${NetConstants.JINGTU_URL}")
    }

    /**
     * Chooses the adapter the same way initViewPager does but only swaps it in. The bottom menu
     * and the page callback are left as they are.
     */
    private fun setViewPager2Adapter() {
        viewPagerAdapter = if (isRealGM) {
            GmMainViewPagerAdapter(childFragmentManager, lifecycle)
        } else if (SpUtil.isOfficialServer) {
            OfficialUsMainViewPagerAdapter(childFragmentManager, lifecycle)
        } else {
            UsMainViewPagerAdapter(childFragmentManager, lifecycle)
        }
        binding.vpMain.adapter = viewPagerAdapter
    }


    /**
     * Keeps GM mode only if the user holds the GM role for the current server type. Example:
     * gmMode true, serverType "O", isOfficialGm false gives false. Writing it back clears the
     * stored flag too.
     */
    private fun isRealGM() {
        isRealGM = SpUtil.gmMode
        // GM模式需同时具备当前服务器类型对应的GM身份
        isRealGM = isRealGM && if (SpUtil.serverType == "O") {
            SpUtil.userInfoModel?.isOfficialGm == true

        } else {
            SpUtil.userInfoModel?.isPrivateGm == true
        }
        SpUtil.gmMode = isRealGM
    }

    private fun initViewPager() {
        viewPagerAdapter = if (isRealGM) {
            GmMainViewPagerAdapter(childFragmentManager, lifecycle)
        } else if (SpUtil.isOfficialServer) {
            OfficialUsMainViewPagerAdapter(childFragmentManager, lifecycle)
        } else {
            UsMainViewPagerAdapter(childFragmentManager, lifecycle)
        }
        binding.vpMain.apply {
            adapter = viewPagerAdapter
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).layoutManager?.apply {
                isItemPrefetchEnabled = false
            }
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(4)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Publishes the index so pages observing the shared ViewModel know which tab
                    // is showing.
                    mainPagesVM.currentPageIndex.value = position
                    binding.bottomBar.selectedItemId =
                        when (position) {
                            0 -> R.id.action_home
                            1 -> R.id.action_room
                            2 -> R.id.action_third
                            3 -> {
                                // Index 3 means different tabs on different servers. For a non-GM
                                // on the official server it is the GM tab, and mine moves to 4.
                                // Otherwise 3 is mine.
                                if (isRealGM || !SpUtil.isOfficialServer) R.id.action_mine else R.id.action_gm
                            }

                            4 -> R.id.action_mine
                            else -> R.id.action_home
                        }
                }
            })
        }
    }

    private fun initData() {
        appVM.firstRefreshUserInfo()
        usRolesVM.searchRoleList()
    }

    private fun initBottomBar() {
        binding.apply {
            updateUsGmIdentity()
            // Returning true always shows the tapped item as selected. Pages change without
            // animation. The action_mine branch mirrors the index mapping in the page callback.
            bottomBar.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.action_home -> vpMain.setCurrentItem(0, false)
                    R.id.action_room -> vpMain.setCurrentItem(1, false)
                    R.id.action_third -> vpMain.setCurrentItem(2, false)
                    R.id.action_mine -> {
                        if (!isRealGM && SpUtil.isOfficialServer) {
                            vpMain.setCurrentItem(4, false)
                        } else {
                            vpMain.setCurrentItem(3, false)
                        }
                    }

                    R.id.action_gm -> vpMain.setCurrentItem(3, false)
                }
                true
            }
            // Reads the requested index with peekContent and applies it through selectedItemId,
            // which goes through the listener above to move the pager. Indices outside 0 to 4 are
            // ignored.
            mainPagesVM.toTabIndex.observe(viewLifecycleOwner, { event ->
                val index = event.peekContent()
                when (index) {
                    0 -> bottomBar.selectedItemId = R.id.action_home
                    1 -> bottomBar.selectedItemId = R.id.action_room
                    2 -> bottomBar.selectedItemId = R.id.action_third
                    3 -> bottomBar.selectedItemId =
                        if (isRealGM || !SpUtil.isOfficialServer) R.id.action_mine else R.id.action_gm

                    4 -> bottomBar.selectedItemId = R.id.action_mine
                }

            })
            mainPagesVM.toShowBottomBar()  // a new main page opens on its tab roots, which show the bar
            // Each page can hide or show the bar through the shared ViewModel. The observer is
            // bound to the view lifecycle, so it stops when the view is destroyed.
            mainPagesVM.isBottomBarVisible.observe(viewLifecycleOwner) { isVisible ->
                binding.bottomBar.isVisible = isVisible
                Timber.d("isBottomBarVisible:$isVisible")
            }
        }
    }

    private fun updateUsGmIdentity() {
        // Clearing first stops items from piling up. Exactly one of three menus is then inflated,
        // matching the adapter picked in initViewPager.
        binding.bottomBar.menu.clear()
        if (isRealGM) {
            binding.bottomBar.inflateMenu(com.aldetix.jingtu.R.menu.bottom_gm_main)
        } else if (SpUtil.isOfficialServer) {
            binding.bottomBar.inflateMenu(com.aldetix.jingtu.R.menu.bottom_us_main_official)
        } else {
            binding.bottomBar.inflateMenu(com.aldetix.jingtu.R.menu.bottom_us_main)
        }
    }


}
