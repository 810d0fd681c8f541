/*
 * Hosts the main screen: a ViewPager2 of pages kept in step with a bottom navigation bar, with the
 * page set and menu picked by isGM(). initView binds the layout, starts the data loads, wires the
 * ViewModel observers, then sets up the pager and the bar. Paging runs both ways: a bar tap turns
 * the pager, and a page change or a toTabIndex event selects the bar item. The ViewModels come
 * from the activity's store, so other fragments of the same activity share them, and the pager
 * position survives recreation through the "vp_position" bundle key.
 */
package com.aldetix.jingtu.ui.pages.both

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.databinding.FragmentMainBinding
import com.aldetix.jingtu.ui.pages.gm.GmMainViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.UsMainViewPagerAdapter
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.XXXModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import timber.log.Timber

class MainFragment : BaseFragment() {
    lateinit var binding: FragmentMainBinding

    override val layoutId: Int? = R.layout.fragment_main

    /**
     * Scoped to the activity rather than this fragment, so it outlives this fragment's view and is
     * shared across the activity.
     */
    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            XXXModelFactory(
                XXXRepo.getInstance()
            )
        )
            .get(XXXViewModel::class.java)
    }

    private val userInfoVM: UserInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner, UserInfoViewModelFactory(UserInfoRepo.getInstance())
        ).get(UserInfoViewModel::class.java)
    }

    private val mainPagesVM: MainPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }

    /**
     * Both adapters are created lazily and reused, so switching identity back and forth swaps
     * between the same two instances.
     */
    private val usViewPagerAdapter: FragmentStateAdapter by lazy {
        UsMainViewPagerAdapter(childFragmentManager, lifecycle)
    }
    private val gmViewPagerAdapter: FragmentStateAdapter by lazy {
        GmMainViewPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binding must come first, because every later step reads views through it.
        binding = FragmentMainBinding.bind(view)
        initData()
        initViews()
        initViewPager()
        initBottomBar()
    }

    private fun manageBottomNavigationBar() {
        findNavController()
            .addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    when (destination.id) {
                        R.id.fragment_nav_gm_home, R.id.usHomeFragment -> {
                            hideBotNav()
                        }
                        else -> {
                            showBotNav()
                        }
                    }
                }
            })
    }

    private fun showBotNav() {
        binding.bottomBar.setVisible()
    }

    private fun hideBotNav() {
        binding.bottomBar.setGone()
    }

    private fun initViews() {
        appVM.toUpdateIdentity.observe(viewLifecycleOwner, { event ->
            updateUsGmIdentity(event.peekContent())
        })
        mainPagesVM.toExitGuide.observe(viewLifecycleOwner, {
            // Leaving the guide lands on the fourth tab (index 3), which toTabIndex then maps to
            // action_mine.
            mainPagesVM.toTabAt(3)
        })
    }

    private fun initData() {
        appVM.connect()
        userInfoVM.getUserInfo()
    }

    private fun initViewPager() {
        val finalAdapter =
            if (isGM()) gmViewPagerAdapter else usViewPagerAdapter
        Timber.d("finalAdapter: $finalAdapter")
        binding.vpMain.apply {
            adapter = finalAdapter
            // Swiping is turned off, so pages change only through the bottom bar or
            // setCurrentItem.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(4)
        }
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Publishing the index lets other observers of the shared ViewModel know the
                // visible page. The position then selects the matching bar item, and any other
                // position falls back to home.
                mainPagesVM.currentPageIndex.value = position
                binding.bottomBar.selectedItemId = when (position) {
                    0 -> R.id.action_home
                    1 -> R.id.action_room
                    2 -> R.id.action_third
                    3 -> R.id.action_mine
                    else -> R.id.action_home
                }
            }
        })
    }

    private fun initBottomBar() {
        binding.run {
            // Inflates the menu for the current identity before the listener is set. It also sets
            // the adapter again and asks for tab 0.
            updateUsGmIdentity(isGM())
            bottomBar.setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(it: MenuItem): Boolean {
                    when (it.itemId) {
                        R.id.action_home -> vpMain.setCurrentItem(0, false)
                        R.id.action_room -> vpMain.setCurrentItem(1, false)
                        R.id.action_third -> vpMain.setCurrentItem(2, false)
                        // Pages switch without smooth scrolling. Returning true makes the tapped
                        // item show as selected.
                        R.id.action_mine -> vpMain.setCurrentItem(3, false)
                    }
                    return true
                }

            })

            // Setting selectedItemId fires the listener above, which turns the pager. For example,
            // event 2 selects action_third, and that moves the pager to page 2. Values outside
            // 0..3 are ignored.
            mainPagesVM.toTabIndex.observe(viewLifecycleOwner, { event ->
                when (event.peekContent()) {
                    0 -> bottomBar.selectedItemId = R.id.action_home
                    1 -> bottomBar.selectedItemId = R.id.action_room
                    2 -> bottomBar.selectedItemId = R.id.action_third
                    3 -> bottomBar.selectedItemId = R.id.action_mine
                }
            })
        }

    }

    fun updateUsGmIdentity(isGM: Boolean) {
        // Clearing is needed because inflateMenu adds items to the existing menu, and without it
        // the old tabs would stay beside the new ones.
        binding.bottomBar.menu.clear()
        if (isGM) {
            binding.bottomBar.inflateMenu(R.menu.bottom_gm_main)
            binding.vpMain.adapter = gmViewPagerAdapter
        } else {
            binding.bottomBar.inflateMenu(R.menu.bottom_us_main)
            binding.vpMain.adapter = usViewPagerAdapter
        }
        // Each identity switch resets the view to the first tab.
        mainPagesVM.toTabAt(0)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Posting delays the jump until the view is laid out and its adapter is attached. If
            // the bundle has no key, getInt returns 0 and the first page is used.
            binding.vpMain.post {
                binding.vpMain.setCurrentItem(
                    savedInstanceState.getInt("vp_position"),
                    false
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("vp_position", binding.vpMain.currentItem)
    }

}
