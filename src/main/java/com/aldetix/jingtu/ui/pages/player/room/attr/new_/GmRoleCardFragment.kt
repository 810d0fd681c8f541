/*
 * Builds the GM's role-card screen, made of a child top fragment, a three-title row, a horizontal
 * avatar list and a three-page ViewPager2. The avatars come from RoomViewModel's member list with
 * its first entry left out. The first time that list yields any avatar, that avatar's role info is
 * requested, and after that requests come only from avatar taps. Tapping a title switches the
 * pager page. initView must set bind first and create both adapters before setClicks attaches
 * their listeners.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoomGmRoleCardBinding
import com.aldetix.jingtu.ui.pages.gm.room.GmRoleCardHeadListAdapter
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class GmRoleCardFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_room_gm_role_card
    private lateinit var bind: FragmentRoomGmRoleCardBinding
    private lateinit var topTitleAdapter: RoleCardTitleAdapter
    private lateinit var headViewAdapter: GmRoleCardHeadListAdapter

    /**
     * These view models are scoped to the host activity, so the fragment shares their state with
     * the activity's other screens; the cast assumes the fragment is attached.
     */
    private val roomPagesVM:RoomPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomPagesViewModel::class.java)
    }

    private val roomVM: RoomViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomViewModel::class.java)
    }

    /**
     * The factory supplies RoleInfoRepo to RoleCardViewModel.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())).get(RoleCardViewModel::class.java)
    }

    /**
     * Ensures the automatic first-avatar lookup happens once; later member updates do not override
     * the GM's own selection.
     */
    var isFirstCreated = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind = FragmentRoomGmRoleCardBinding.bind(view)
        initTopFragment()  // 顶部
        initTitleRecyclerView()  // 第二栏标题
        initHeadView() // 头像列表
        initViewPager()  // viewpager显示内容
        setBindings()
        setClicks()
    }

    private fun initTopFragment() {

        childFragmentManager.beginTransaction()
            .add(R.id.fragment_top, GmRoleCardTopFragment())
            .commit()
    }

    private fun initTitleRecyclerView() {
        // The title order must match GmRoleAttrViewPagerAdapter's PAGE_ constants, because a
        // title's position is passed straight to setCurrentItem.
        topTitleAdapter = RoleCardTitleAdapter(mutableListOf("背景","能力","物品"))

        bind.rvTopTitle.apply {
            // A span count of 3 places all three titles on a single row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = topTitleAdapter
        }
    }

    private fun initHeadView() {
        headViewAdapter = GmRoleCardHeadListAdapter(mutableListOf())

        bind.rvRoleHeads.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = headViewAdapter
        }
        roomVM.memberList.observe(viewLifecycleOwner,object:Observer<List<RoleInfo>> {
            override fun onChanged(t: List<RoleInfo>?) {
                // This skips index 0. With four members, the avatars show members 1 to 3, and
                // avatar position 0 is member 1.
                headViewAdapter.setList(t!!.subList(1,t.size))

                findFirstRoleInfo()

            }
        })
    }

    fun findFirstRoleInfo() {
        // If no avatars remain, the flag stays true and the lookup is retried on the next member
        // update.
        if(isFirstCreated && headViewAdapter.data.size > 0) {
            val roleInfo = headViewAdapter.getItem(0)
            roleInfoVM.searchUserInfoByGM(requireActivity(),roleInfo)

            isFirstCreated = false
        }
    }

    private fun initViewPager() {
        val adapter = GmRoleAttrViewPagerAdapter(childFragmentManager, lifecycle)

        bind.vpRoleCard.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
            // With swiping disabled, pages change only through title taps. Child 0 is ViewPager2's
            // internal RecyclerView, and caching itemCount (3) views keeps every page's view from
            // being recycled.
            isUserInputEnabled = false
            // 提升 ViewPager2 内 RecyclerView 的缓存策略
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(adapter.itemCount)

        }
    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener { position ->
            bind.vpRoleCard.setCurrentItem(position)
        }

        // The tap position indexes the adapter's data, which already excludes the member skipped
        // at index 0.
        headViewAdapter.setSingleItemClickListener {
            val roleInfo = headViewAdapter.getItem(it)
            roleInfoVM.searchUserInfoByGM(requireActivity(),roleInfo)

        }
    }

    private fun setBindings() {

    }

}
