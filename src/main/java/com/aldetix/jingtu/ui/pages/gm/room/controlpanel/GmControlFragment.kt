/*
 * Hosts the GM control panel: a two-cell title row above a ViewPager2 whose pages come from
 * GmControlViewPagerAdapter. Tapping a title sets the pager's current item to that title's
 * position. Swiping is turned off, so the titles are the only way to change page. initView must
 * build the title adapter before setClicks attaches its click listener to it.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmControlBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardTitleAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmControlFragment : BaseFragment() {

    private lateinit var topTitleAdapter: RoleCardTitleAdapter
    private lateinit var viewPagerAdapter: GmControlViewPagerAdapter

    override val layoutId: Int = R.layout.fragment_gm_control

    // Binds the fragment's root view through the generated bind(View) method
    private val binding: FragmentGmControlBinding by FragmentBindingDelegate {
        // The static bind method is invoked with a null receiver on requireView(), so this works
        // only once the fragment's view exists.
        FragmentGmControlBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGmControlBinding
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTitleRecyclerView()
        initViewPager()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        destroyingBinding.apply {
            binding.rvTopTitle.adapter = null
        }
    }

    private fun initTitleRecyclerView() {
        topTitleAdapter = RoleCardTitleAdapter()
        // Title order must match the page indices in GmControlViewPagerAdapter, because a tapped
        // position is used directly as the page index: 0 is the dice page and 1 is the function
        // page.
        topTitleAdapter.setList(
            mutableListOf(
                "判定",
                "控制台"
            )
        )
        binding.rvTopTitle.apply {
            // Two spans put both titles side by side in a single row.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext, 3f
                    ), 0
                )
            )
            adapter = topTitleAdapter
        }
    }

    private fun initViewPager() {
        viewPagerAdapter = GmControlViewPagerAdapter(childFragmentManager, lifecycle)

        //改为不可左右滑动
        binding.vpGmControl.apply {
            adapter = viewPagerAdapter
            isUserInputEnabled = false
            // ViewPager2's first child is its internal RecyclerView. Caching itemCount views (2
            // here) keeps both pages' views cached instead of recycled when switching.
            val  rvChild = (getChildAt(0) as RecyclerView).apply {
                setItemViewCacheSize(viewPagerAdapter.itemCount)
            }

            (rvChild).layoutManager?.isItemPrefetchEnabled = false
        }


    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpGmControl.currentItem = position
        }
    }
}
