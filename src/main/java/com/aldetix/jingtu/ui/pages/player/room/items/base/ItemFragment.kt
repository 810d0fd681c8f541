/*
 * Shows a three-title top bar above a ViewPager2 of item pages and keeps the two in step. The page
 * adapter depends on isGM(): a host gets the host adapter, anyone else gets the role adapter.
 * Tapping a title moves the pager to the same index. A toShowItemInfo event from the shared
 * activity-scoped view model jumps back to the first page. initView binds the layout first,
 * because the other setup steps use the binding, and the title adapter is built before setClicks
 * attaches its listener.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.TopTitleAdapterSingle
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ItemFragment as a subclass of BaseFragment, so this class gets BaseFragment
 * through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ItemFragment : Hilt_ItemFragment() {

    companion object {
        fun newInstance(): ItemFragment {
            return ItemFragment()
        }
    }

    override val layoutId = R.layout.fragment_room_role_items
    private lateinit var binding: FragmentRoomRoleItemsBinding
    private lateinit var topTitleAdapter: TopTitleAdapterSingle

    /**
     * Scoped to the activity, so it is shared with the other room pages.
     */
    private val gamePagesVM: GamePagesViewModel by activityViewModels()




    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomRoleItemsBinding.bind(view)

        initTopLayout()
        initViewPager()

        setClicks()
    }

    private fun initTopLayout() {
        topTitleAdapter = TopTitleAdapterSingle(mutableListOf("我的物品", "拾取区", "商店"))
        // The span count of 3 matches the three titles, so they sit in one row.
        binding.rvTopTitle.layoutManager = GridLayoutManager(binding.rvTopTitle.context, 3)
        binding.rvTopTitle.adapter = topTitleAdapter
    }

    private fun initViewPager() {
        // Both adapters take childFragmentManager and lifecycle, so their pages are child
        // fragments tied to this fragment.
        val adapter = if (isGM()) {
            // 当前的主持人物品页（gm/room/item），不是本类里旧的嵌套适配器
            com.aldetix.jingtu.ui.pages.player.room.items.base.GmItemViewPagerAdapter(childFragmentManager, lifecycle)
        } else {
            com.aldetix.jingtu.ui.pages.player.room.items.base.RoleItemViewPagerAdapter(childFragmentManager, lifecycle)
        }

        binding.vpRoleItem.adapter = adapter
        binding.vpRoleItem.isUserInputEnabled = false// 禁止滑动切页
        // This cast assumes the ViewPager2's first child is its internal RecyclerView.
        val recyclerView = binding.vpRoleItem.getChildAt(0) as RecyclerView
        // A cache size equal to the page count keeps every page view cached, so switching tabs
        // does not rebind pages.
        recyclerView.setItemViewCacheSize(adapter.itemCount)
    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener {
            // The clicked title's index is used as the page index, so the title order must match
            // the adapter's page order.
            binding.vpRoleItem.setCurrentItem(it)
        }

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        gamePagesVM.toShowItemInfo.observe(viewLifecycleOwner) {
            // show story my item
            binding.vpRoleItem.setCurrentItem(0)
        }
    }
}
