/*
 * Shows a game master the role cards of the room's players: a horizontal row of role heads, a
 * three-tab title grid, a top child fragment and a paged card area. The fragment-scoped vm
 * supplies roles and runs searchUserInfoByGM for the chosen role. Its toUpdateRoleCardAfterSearch
 * signal then refreshes the top fragment and the visible page. isFirstCreated links the roles
 * observer and onResume, so the first role is picked automatically only until the first resume.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentRoomGmRoleCardBinding
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardHeadViewAdapter
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top.GmCheckRoleCardTopFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardTitleAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmRoleCardFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_room_gm_role_card

    private val binding by viewBinding<FragmentRoomGmRoleCardBinding>()

    /**
     * vm belongs to this fragment, while roleCardVM is shared through the activity.
     */
    private val vm by viewModels<GmCheckRoleViewModel>()
    private lateinit var headViewAdapter : GmCheckRoleCardHeadViewAdapter
    private lateinit var viewPagerAdapter : GmCheckRoleCardViewPagerAdapter
    private lateinit var topTitleAdapter: RoleCardTitleAdapter

    private val roleCardVM by activityViewModels<RoleCardViewModel>()

    private var lastSelectRolePosition = 0

    /**
     * The adapters are created before setClicks attaches listeners to them, so the init calls must
     * keep this order; the lateinit fields would throw otherwise.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTopFragment()
        initTitleRv()
        initHeadView()
        initViewPager()
        setBindings()
        setClicks()

        vm.toUpdateRoleCardAfterSearch.runOnce(viewLifecycleOwner){
            refreshChildPages()
        }
        roleCardVM.toRefreshRoleCardTop()
        roleCardVM.toRefreshRoleCard.runOnce(viewLifecycleOwner) { refreshCurrentItemData() }
    }

    override fun onResume() {
        vm.getRoomMembers()
        // The first resume only clears the flag, which stops findFirstRoleInfo from
        // auto-selecting; later resumes search the current role again unless isBeenResumed()
        // reports true.
        if (isFirstCreated){
            isFirstCreated = false
        }else{
            if (!isBeenResumed()){
                refreshCurrentItemData()
            }
        }
        super.onResume()
    }

    /**
     * Does nothing when the head adapter has no selected item.
     */
    private fun refreshCurrentItemData() {
        headViewAdapter.selectedItem?.let { vm.searchUserInfoByGM(it) }
    }


    var isFirstCreated = true
    /**
     * Detaches the adapters so the RecyclerViews no longer hold them once the view binding is
     * destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.apply {
            rvRoleHeads.adapter = null
            rvTopTitle.adapter = null
        }
    }


    /**
     * 刷新顶部的 Fragment 和当前显示的页面
     */
    private fun refreshChildPages() {
        // The tag must match the one given in initTopFragment, or the top fragment is not found
        // and not refreshed.
        val topFrg  = childFragmentManager.findFragmentByTag("gm_rolecard_top")
        // Calls onResume directly so the already-resumed top fragment reloads its data.
        if (topFrg!=null && topFrg.isAdded && topFrg.isResumed) topFrg.onResume()
        val c = binding.vpRoleCard.currentItem
        // Only the page currently shown is refreshed; other cached pages keep their old data.
        viewPagerAdapter.refreshFragment(c)
    }

    private fun initTopFragment() {
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_top, GmCheckRoleCardTopFragment(), "gm_rolecard_top")
            .commit()
    }

    /**
     * 初始化标题的recycleView和Adapter
     */
    private fun initTitleRv() {
        topTitleAdapter = RoleCardTitleAdapter()
        // The title positions 0 to 2 double as ViewPager page indexes in setClicks, so order and
        // count must match the pager's pages.
        val titleList = mutableListOf("背景", "能力", "物品")
        topTitleAdapter.setList(titleList)

        binding.rvTopTitle.apply {
            // Three columns put all three titles in one row.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridLayoutDecoration(
                    3,
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 3),
                    0
                )
            )
            adapter = topTitleAdapter
        }
    }

    /**
     * 信息的初始化
     */
    private fun initHeadView() {
        headViewAdapter = GmCheckRoleCardHeadViewAdapter()
        binding.rvRoleHeads.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = headViewAdapter
        }
        // Each emission replaces the whole head list and may start the first-role search.
        vm.roles.observe(viewLifecycleOwner) {
            headViewAdapter.setList(it)
            findFirstRoleInfo()
        }
    }

    /**
     * 如果是第一次查询到，那么就选择第一个。
     */
    fun findFirstRoleInfo() {
        if (isFirstCreated) {
            // An empty role list triggers no search.
            if (headViewAdapter.data.size > 0) {
                val roleName = headViewAdapter.getItem(0)
                vm.searchUserInfoByGM(roleName)
            }
        }
    }

    /**
     * viewPager2 的 adapter 和基本设置
     */
    private fun initViewPager() {
        viewPagerAdapter = GmCheckRoleCardViewPagerAdapter(
            childFragmentManager, lifecycle
        )
        binding.vpRoleCard.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewPagerAdapter
            // Swiping is disabled, so pages change only through title clicks.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(viewPagerAdapter.getItemCount())
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
    }

    /**
     * 各种监听设置
     */
    private fun setClicks() {
        // The clicked title position is used directly as the page index.
        topTitleAdapter.setSingleItemClickListener { view, position, entity ->
            binding.vpRoleCard.currentItem = position
        }

        headViewAdapter.setSingleItemClickListener { view, position, entity ->
            val roleName = headViewAdapter.getItem(position)
            vm.searchUserInfoByGM(roleName)
        }
        binding.layoutRefresh.setOnRefreshListener {
            // Pull-to-refresh repeats the search for the selected role, and 1000 is passed as the
            // delay before the refresh indicator closes.
            headViewAdapter.selectedItem?.let { vm.searchUserInfoByGM(it) }
            it.finishRefresh(1000)
        }
    }

    private fun setBindings() {
    }
}
