/*
 * Shows the reward list, fetched page by page through a view model scoped to the activity. Opening
 * the view and pulling to refresh both call refresh, which turns off load-more, resets
 * followPageIndex to 0 and asks the view model for data. Load-more requests call the same fetch
 * without resetting the index. The view model replies through myFollowList, which replaces the
 * adapter's rows, and through toStopRefreshFollow, which stops the refresh spinner.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserRewardGmListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class UserRewardGmListFragment : Hilt_UserRewardGmListFragment() {
    override val layoutId = R.layout.fragment_user_reward_gm_list
    private val binding: FragmentUserRewardGmListBinding by FragmentBindingDelegate {
        FragmentUserRewardGmListBinding.bind(requireView())
    }

    /**
     * Lazy creation means requireFragmentManager runs on first use, once the fragment is attached,
     * not at construction.
     */
    private val roomsAdapter: UserRewardGmListAdapter by lazy {
        UserRewardGmListAdapter(mutableListOf(), requireFragmentManager())
    }

    private var filterPopup: SimpleFilterPopup? = null
    /**
     * Because the view model belongs to the activity, it and its page index outlive this
     * fragment's view.
     */
    private val vm by activityViewModels<UserRewardGmListViewModel>()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    /**
     * The adapter is a field of the fragment and outlives the view, so the RecyclerView's
     * reference to it is cleared here.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOrders.adapter = null
    }


    private fun initData() {
        // Resetting to 0 makes the next fetch start from the first page.
        vm.followPageIndex.value = 0
        vm.getFollowList(roomsAdapter, false)
    }

    private fun initMyRoomsRv() {
        roomsAdapter.also {
            it.loadMoreModule.setOnLoadMoreListener {
                // No index reset here, so paging continues from the view model's current
                // followPageIndex.
                vm.getFollowList(roomsAdapter, false)
            }
        }
        with(binding.rvOrders) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
            )
            adapter = roomsAdapter
        }

        // Every emission replaces the whole adapter list through setList, and an empty or null
        // list installs the custom empty view.
        vm.myFollowList.observe(viewLifecycleOwner) {
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            if (it == null || it.size == 0) {
                setEmptyView()
            }
        }

        // The emitted value is ignored, and any emission just stops the spinner.
        vm.toStopRefreshFollow.observe(viewLifecycleOwner) {
            binding.refreshMyOrderlist.isRefreshing = false
        }

        binding.refreshMyOrderlist.setOnRefreshListener { refresh() }

        binding.layoutTitle.setBackListener { findNavController().navigateUp() }
    }

    fun initViews() {
        refresh()
    }

    private fun setClicks() = roomsAdapter.run {
        setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.btn_followed -> {

                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text =
            "你还没有赞赏任何主持人哦~"
        // Hiding the empty view's button leaves only the message.
        emptyView.findViewById<View>(R.id.btn_my_room_emptyview).visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Load-more is turned off so reaching the list end cannot start a page fetch while the
        // first page reloads.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }
}
