/*
 * Shows a role's items as two pages, bag and storage, whose fragments depend on one of three
 * modes. initView runs its steps in a required order. initData sets mode before initViewPager
 * reads it. initTopLayout creates myBagTitleAdapter before setClicks uses it. The mode is also
 * written to the activity-scoped view model, so other fragments of the same activity see it. On
 * later resumes the visible page is refreshed.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUsRoomItemMyBinding
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemBagFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemStorageFragment
import com.aldetix.jingtu.ui.pages.gm.room.item.my.MyBagTitleAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagFragment
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsItemBagOutCardFragment
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageFragment
import com.aldetix.jingtu.ui.pages.player.room.items.storage.UsItemStorageOutCardFragment
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class ItemMyFragment : Hilt_ItemMyFragment() {

    /**
     * Bound lazily from requireView(), so the binding is only usable while the fragment's view
     * exists.
     */
    private val binding: FragmentUsRoomItemMyBinding by FragmentBindingDelegate {
        FragmentUsRoomItemMyBinding.bind(requireView())
    }
    /**
     * Scoped to the host activity, so the mode and bag search set here are shared with other
     * fragments of that activity.
     */
    private val vm: ItemMyViewModel by activityViewModels()
    lateinit var myBagTitleAdapter: MyBagTitleAdapter
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter

    private var mode = MODE_GAME_ROLE

    companion object {
        fun newInstance() = ItemMyFragment()

        // 角色游戏中查看物品
        const val MODE_GAME_ROLE = 0
        // GM查看角色物品
        const val MODE_GAME_GM_CHECK = 1
        // 角色卡模式查看物品
        const val MODE_ROLE_CARD = 2
    }


    override val layoutId: Int = R.layout.fragment_us_room_item_my

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initTopLayout()
        initViewPager()
        setClicks()
    }

    private fun initData() {
        Timber.d("MODE!!!:${findNavController().graph}")
        Timber.d("MODE!!!:${findNavController().graph.label}")
        // The role-card start destination is checked first, so even in GM mode a graph starting at
        // usRolesFragment gives MODE_ROLE_CARD.
        mode = if (findNavController().graph.startDestinationId == R.id.usRolesFragment) {
            MODE_ROLE_CARD
        } else if (SpUtil.isGmMode()) {
            MODE_GAME_GM_CHECK
        } else {
            MODE_GAME_ROLE
        }
        vm.mode = mode
        // GM check mode skips searchRoleBags; only the two role modes trigger the search here.
        if (mode == MODE_GAME_ROLE || mode == MODE_ROLE_CARD) {
            vm.searchRoleBags()
        }
        Timber.d("MODE!!!:${mode}")
    }

    private fun initTopLayout() {
        myBagTitleAdapter = MyBagTitleAdapter()
        // Title order must match page order: position 0 is the bag, 1 is storage, because
        // setClicks passes the tab position straight to the pager.
        myBagTitleAdapter.setList(mutableListOf("背包", "仓库"))
        binding.rvMyBagTitle.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = myBagTitleAdapter
        }
    }

    private fun initViewPager() {
        viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
        Timber.d("MODE!!!:${mode}")
        // Each mode puts its bag fragment at index 0 and its storage fragment at index 1.
        when (mode) {
            MODE_GAME_ROLE -> viewPagerAdapter.setFragments(
                UsItemBagFragment(),
                UsItemStorageFragment()
            )
            MODE_GAME_GM_CHECK -> viewPagerAdapter.setFragments(
                GmCheckRoleItemBagFragment(),
                GmCheckRoleItemStorageFragment()
            )
            MODE_ROLE_CARD -> viewPagerAdapter.setFragments(
                UsItemBagOutCardFragment(),
                UsItemStorageOutCardFragment()
            )
        }
        // Swiping is turned off, so pages change only through the title tabs.
        binding.vpMyItem.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewPagerAdapter
            //禁用滑动
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).apply {
                //设置缓存
                setItemViewCacheSize(viewPagerAdapter.itemCount)
            }
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
    }

    private fun setClicks() {
        // Switches pages without animation, jumping directly to the tapped tab's page.
        myBagTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpMyItem.setCurrentItem(position, false)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Drops the title adapter from the RecyclerView when the view is torn down, so the view no
        // longer holds a reference to it.
        binding.rvMyBagTitle.adapter = null
    }

    override fun onResume() {
        // The refresh depends on isBeenResumed() and reaches only the page at
        // vpMyItem.currentItem, not both pages.
        if (isBeenResumed()) {
            refreshChildPages()
        }
        super.onResume()
    }

    private fun refreshChildPages() {
        viewPagerAdapter.refreshFragment(binding.vpMyItem.currentItem)
    }


}
