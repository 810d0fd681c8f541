/*
 * Shows the invite log as a dialog with two tabs, where a two-column title row drives a ViewPager
 * that cannot be swiped. initView builds the title adapter, then the pager, then the listeners.
 * setClicks needs the lateinit topTitleAdapter, so it must run last. The title adapter is also
 * handed to the activity-scoped InviteLogViewModel. On resume only the visible page is refreshed,
 * and a GamePagesViewModel event sends the pager back to the first tab.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentInviteLogBinding
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class InviteLogFragment : Hilt_InviteLogFragment() {

    companion object {
        fun getInstance(): InviteLogFragment {
            return InviteLogFragment().also { it.setArguments() }
        }
    }

    override val layoutId: Int = R.layout.fragment_invite_log

    // Binding，懒加载
    private val binding by FragmentBindingDelegate { FragmentInviteLogBinding.bind(requireView()) }

    // ViewModel
    private val vm by activityViewModels<InviteLogViewModel>()

    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    //顶部Title适配器
    private lateinit var topTitleAdapter: InviteLogTopTitleAdapterSingle

    //ViewPager适配器
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter


    /**
     * The order matters: setClicks reads topTitleAdapter, which initTopLayout assigns, and
     * touching a lateinit before assignment throws.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        initTopLayout()

        initViewPager()

        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Vp刷新
        refreshChildPages()
    }

    override val dialogType: Int = 0

    /**
     * Detaches the adapter so the RecyclerView no longer references it once the view is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvTopTitle.adapter = null
    }

    /**
     * 刷新当前页面的子Fragment
     */
    private fun refreshChildPages() {
        // Only the page at the current index is refreshed, so the other tab keeps its state until
        // it is shown.
        viewPagerAdapter.refreshFragment(binding.vpRoleItem.currentItem)
    }

    /**
     * 顶部角色Title，RecyclerView
     */
    private fun initTopLayout() {
        val lis = mutableListOf("我邀请好友", "好友邀请我")
        topTitleAdapter = InviteLogTopTitleAdapterSingle()
        topTitleAdapter.setList(lis)
        // Because the view model is activity-scoped, other screens sharing it can reach this same
        // adapter instance.
        vm.setTopTitleAdapter(topTitleAdapter)
        binding.rvTopTitle.apply {
            // Two columns for the two titles, so both sit side by side in a single row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = topTitleAdapter
        }
    }


    /**
     * 初始化 ViewPager
     */
    private fun initViewPager() {
        viewPagerAdapter = InviteLogPagerAdapter(childFragmentManager, lifecycle)
        binding.vpRoleItem.apply {
            adapter = viewPagerAdapter
            // With swiping off, pages change only through title clicks or the observer below.
            // Prefetch is disabled and the inner RecyclerView caches as many views as there are
            // pages, so created pages are kept instead of recycled.
            isUserInputEnabled = false
            (this.getChildAt(0) as RecyclerView).layoutManager!!.isItemPrefetchEnabled = false
            (this.getChildAt(0) as RecyclerView).setItemViewCacheSize(viewPagerAdapter.itemCount)
        }
    }

    private fun setClicks() {
        //顶部角色title点击
        topTitleAdapter.setSingleItemClickListener { _, index, _ ->
            binding.vpRoleItem.setCurrentItem(index)
        }

        //去往角色详情
        gamePagesVM.toShowItemInfo.observe(viewLifecycleOwner) {
            // Any emission resets to the first tab, whatever its value.
            binding.vpRoleItem.setCurrentItem(0)
        }

        binding.layoutTitle.setBackListener {
            dismiss()
        }
    }
}
