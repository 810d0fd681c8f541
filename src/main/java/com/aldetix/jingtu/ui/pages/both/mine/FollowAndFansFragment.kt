/*
 * Shows a two-tab follow/fans screen in which a two-column title strip selects the page of a
 * ViewPager2 whose swiping is turned off. Besides tapping the strip, the only in-screen page
 * change is a reset to the first page when the activity-scoped GamePagesViewModel emits
 * toShowItemInfo. The title adapter is passed to the activity-scoped FollowAndFansViewModel. A GM
 * id published once on toOpenGmInfoDialog navigates to the GM info destination.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentFollowAndFansBinding
import com.aldetix.jingtu.ui.customview.views.TopTitleAdapterSingle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class FollowAndFansFragment : BaseFragment() {
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    private val vm: FollowAndFansViewModel by activityViewModels()

    /**
     * The call order matters: setClicks and refreshChildPages read lateinit adapters that
     * initTopLayout and initViewPager create, and they throw if run first.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTopLayout()
        initViewPager()
        setClicks()

        vm.toOpenGmInfoDialog.runOnce(viewLifecycleOwner){gmid->
            val bottomSheetFragAndActFrag =
                FollowAndFansFragmentDirections.actionFollowAndFansFragmentToUsGmInfoFragment(
                    gmid
                )
            findNavController().navigate(bottomSheetFragAndActFrag)
        }
        refreshChildPages()
    }

    override fun onResume() {
        super.onResume()
    }

    //刷新当前页对应的fragment
    private fun refreshChildPages() {
        // Only the page currently shown is refreshed.
        viewPagerAdapter.refreshFragment(binding.vpRoleItem.currentItem)
    }

    private lateinit var topTitleAdapter: TopTitleAdapterSingle
    private fun initTopLayout() {
        topTitleAdapter = TopTitleAdapterSingle()
        topTitleAdapter.setList(mutableListOf("关注", "粉丝"))
        vm.setTopTitleAdapter(topTitleAdapter)
        // Two grid columns place the two titles side by side in one row.
        binding.rvTopTitle.layoutManager = GridLayoutManager(binding.rvTopTitle.context, 2)
        binding.rvTopTitle.adapter = topTitleAdapter
    }

    private lateinit var viewPagerAdapter: BaseViewPagerAdapter
    private fun initViewPager() {
        viewPagerAdapter = FollowAndFansPagerAdapter(childFragmentManager, lifecycle)
        binding.vpRoleItem.adapter = viewPagerAdapter
        //取消滑动
        binding.vpRoleItem.isUserInputEnabled = false
        (binding.vpRoleItem.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false

        (binding.vpRoleItem.getChildAt(0) as RecyclerView).setItemViewCacheSize(
            viewPagerAdapter.itemCount
        )

    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpRoleItem.currentItem = position
        }

        gamePagesVM.toShowItemInfo
            .observe(viewLifecycleOwner) {
                // Whatever page is showing, this returns to the first one, the follow list.
                binding.vpRoleItem.currentItem = 0
            }

        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override val layoutId: Int
        get() = R.layout.fragment_follow_and_fans
    /**
     * The binding is made lazily from the fragment's root view, so it can only be read after that
     * view exists.
     */
    private val binding by FragmentBindingDelegate<FragmentFollowAndFansBinding> {
        FragmentFollowAndFansBinding.bind(requireView())
    }
}
