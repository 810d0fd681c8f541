/*
 * Sets up the role card page each time its view is created. It adds the top info fragment, then
 * builds the title row and the pager, both chosen by the same App.instance.isInGame check, and
 * links title taps to pager pages. When the activity-scoped RoleCardViewModel signals
 * toRefreshRoleCard, the page asks the view model to refresh the top part and refreshes only the
 * pager's current page.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentRoomRoleCardBinding
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 玩家的人物卡：顶部是角色信息（RoleCardTopFragment），下面是 背景/能力 两页；
 * 房间外（角色页的人物卡，UsOutRoleCardFragment）另有 物品 一页（OutRoleCardViewPagerAdapter）。
 */
@AndroidEntryPoint(BaseFragment::class)
class RoleCardFragment : Hilt_RoleCardFragment() {

    override val layoutId: Int = R.layout.fragment_room_role_card

    private val binding by viewBinding<FragmentRoomRoleCardBinding>()

    /**
     * Activity-scoped, so it is shared with any other fragment of the same activity that asks for
     * it.
     */
    private val roleCardVM by activityViewModels<RoleCardViewModel>()

    /**
     * Both adapters are set in initView before setClicks and the refresh callback use them; a
     * different call order would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter
    private lateinit var topTitleAdapter: RoleCardTitleAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTopFragment()
        initTitleRv()
        initViewPager()
        setClicks()

        // Registered after the pager exists, because refreshChildPages reads viewPagerAdapter.
        roleCardVM.toRefreshRoleCard.runOnce(viewLifecycleOwner) { refreshChildPages() }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clearing the adapter removes the RecyclerView's reference to it when the view is torn
        // down.
        binding.rvTopTitle.adapter = null
    }

    /**
     * 刷新顶部的 Fragment 和当前显示的页面
     */
    private fun refreshChildPages() {
        roleCardVM.toRefreshRoleCardTop()
        // Only the visible page is refreshed here; the other pages keep their current content.
        viewPagerAdapter.refreshFragment(binding.vpRoleCard.currentItem)
    }

    private fun initTopFragment() {
        // After recreation the child manager restores the tagged top fragment, so it is added only
        // the first time.
        if (childFragmentManager.findFragmentByTag(TAG_TOP) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_top, RoleCardTopFragment(), TAG_TOP)
                .commit()
        }
    }

    private fun initTitleRv() {
        topTitleAdapter = RoleCardTitleAdapter()
        // The position of a title is the page index of RoleCardViewPagerAdapter (in a room) or
        // OutRoleCardViewPagerAdapter (out of a room).
        val titles = if (App.instance.isInGame) mutableListOf("背景", "能力") else mutableListOf("背景", "能力", "物品")
        topTitleAdapter.setList(titles)
        binding.rvTopTitle.apply {
            // One grid column per title keeps all the titles on a single row.
            layoutManager = GridLayoutManager(context, titles.size)
            addItemDecoration(
                GridLayoutDecoration(titles.size, AutoSizeUtils.dp2px(BaseApplication.appContext, 3), 0)
            )
            adapter = topTitleAdapter
        }
    }

    private fun initViewPager() {
        // The same isInGame check as initTitleRv keeps title positions and page indexes aligned.
        viewPagerAdapter = if (App.instance.isInGame) RoleCardViewPagerAdapter(childFragmentManager, lifecycle)
        else OutRoleCardViewPagerAdapter(childFragmentManager, lifecycle)
        binding.vpRoleCard.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewPagerAdapter
            // Swiping is turned off, so only title taps change the page.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(viewPagerAdapter.itemCount)
        }
    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpRoleCard.currentItem = position
        }
    }

    companion object {
        private const val TAG_TOP = "rolecard_top"
    }
}
