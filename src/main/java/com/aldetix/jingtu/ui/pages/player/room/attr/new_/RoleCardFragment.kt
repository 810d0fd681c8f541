/*
 * Builds a two-tab role card screen from a fixed top fragment, a two-column title strip and a
 * ViewPager2 that holds a background page and an ability page. initView wires these in a fixed
 * order. setClicks must run after initTitleRecyclerView, because it uses the lateinit
 * topTitleAdapter created there. Tapping a title moves the pager to the page at the same position,
 * and swiping is turned off, so the title strip is the only way to change page.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleCardBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

class RoleCardFragment : BaseFragment() {

    private lateinit var binding: FragmentRoomRoleCardBinding

    /**
     * The view model is scoped to the host activity, so other screens in that activity that ask
     * for RoleCardViewModel get the same instance. The activity must be attached when this is
     * first read.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner, RoleInfoViewModelFactory(RoleInfoRepo.getInstance())).get(
            RoleCardViewModel::class.java
        )
    }

    private lateinit var topTitleAdapter: RoleCardTitleAdapter

    override val layoutId = R.layout.fragment_room_role_card

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomRoleCardBinding.bind(view)
        initTopFragment()
        initTitleRecyclerView()
        initViewPager()
        setClicks()
    }

    private fun initTopFragment() {
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_top, RoleCardTopFragment())
            .commit()
    }

    private fun initTitleRecyclerView() {
        topTitleAdapter = RoleCardTitleAdapter(mutableListOf("背景", "能力"))

        binding.rvTopTitle.apply {
            // A span count of 2 matches the two titles, so they sit side by side in one row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@RoleCardFragment.topTitleAdapter
        }
    }

    private fun initViewPager() {
        val viewPagerAdapter = RoleCardViewPagerAdapter(requireActivity())
        // ViewPager2's first child is its internal RecyclerView. Caching as many item views as
        // there are pages keeps both pages alive instead of rebinding them on each switch.
        binding.vpRoleCard.apply {
            adapter = viewPagerAdapter
            isUserInputEnabled = false
            // 设置RecyclerView的一些属性
            (getChildAt(0) as RecyclerView).itemViewCacheSize = viewPagerAdapter.itemCount
        }
    }

    private fun setClicks() {
        // Title position i selects pager page i. This depends on the title list order matching
        // PAGE_ROLE_BACKGROUND (0) and PAGE_ROLE_ABILITY (1).
        topTitleAdapter.setSingleItemClickListener { position ->
            binding.vpRoleCard.setCurrentItem(position)
        }
    }


    class RoleCardViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Both page fragments are created when the adapter is built and stored by page constant.
         * createFragment returns them by position.
         */
        val fragments = SparseArray<BaseFragment>().apply {
            put(PAGE_ROLE_BACKGROUND, RoleBackgroundFragment())
            put(PAGE_ROLE_ABILITY, RoleAbilityFragment())
        }

        /**
         * The item count follows the number of stored pages, which is two here.
         */
        override fun getItemCount(): Int = fragments.size()

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        companion object {
            const val PAGE_ROLE_BACKGROUND  = 0
            const val PAGE_ROLE_ABILITY = 1
        }
    }


}
