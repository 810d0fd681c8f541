/*
 * Shows the paged list of rewards the user has received. On view creation refresh resets the page
 * index in an activity-scoped view model and asks it to load the first page. Scrolling to the end
 * asks it for the next page. The view model's list LiveData replaces the adapter contents and
 * shows an empty view when nothing arrives. A second LiveData ends the swipe-refresh spinner.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward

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
class GmRewardListFragment : Hilt_GmRewardListFragment() {

    override val layoutId = R.layout.fragment_user_reward_gm_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }


    private var filterPopup: SimpleFilterPopup? = null
    /**
     * Binds lazily against requireView(), so it is usable only while the fragment's view exists.
     */
    private val binding: FragmentUserRewardGmListBinding by FragmentBindingDelegate {
        FragmentUserRewardGmListBinding.bind(requireView())
    }
    /**
     * Created on first access with an empty list; the view model fills it through setList and the
     * load-more module.
     */
    private val roomsAdapter by lazy {
        GmRewardListAdapter(
            ArrayList(),
            requireFragmentManager()
        )
    }

    /**
     * Detaches the adapter, because the lazy adapter field outlives the destroyed view.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOrders.adapter = null
    }

    /**
     * Scoped to the activity, so the page index and list survive fragment recreation; this is why
     * initData resets the index.
     */
    private val vm: GmRewardListViewModel by activityViewModels()
    private fun initData() {
        // The index must be back at 0 before the request, or the refresh would continue from the
        // last loaded page.
        vm.getFollowPageIndex().value = 0
        vm.getFollowList(roomsAdapter, false)

    }

    private fun initMyRoomsRv() {
        // Each load-more request uses whatever page index the view model currently holds.
        roomsAdapter.loadMoreModule.setOnLoadMoreListener { // 上拉加载更多
            vm.getFollowList(roomsAdapter, false)
        }
        binding.layoutTitle.updateTitle("被赞赏记录")
        binding.tvTitle.setText("被赞赏记录")
        binding.rvOrders.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        0f
                    )
                )
            )
            adapter = roomsAdapter
        }
        //显示列表
        vm.getMyFollowList().observe(viewLifecycleOwner) { orderItems ->
            roomsAdapter.isUseEmpty = true
            // setList replaces every item rather than appending; a null or empty result then
            // switches to the empty view.
            roomsAdapter.setList(orderItems)
            if (orderItems == null || orderItems.size == 0) {
                setEmptyView()
            }
        }
        //停止刷新
        vm.getToStopRefreshFollow().observe(viewLifecycleOwner) {
            // Fires on each stop signal from the view model, whether the load succeeded or not.
            binding.refreshMyOrderlist.isRefreshing = false
        }
        //刷新列表
        binding.refreshMyOrderlist.setOnRefreshListener {
            // A pull-to-refresh goes through the same path as the initial load.
            refresh()
        }
        binding.layoutTitle.setBackListener {
            this.findNavController().navigateUp()
        }
    }

    fun initViews() {
        refresh()
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.btn_followed -> {

                    }


                }

            }
        })

    }

    private fun setEmptyView() {
        // Inflated without a parent; the adapter attaches it when showing the empty state.
        val view = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        val changeStyle = view.findViewById<TextView>(R.id.tv_my_room_emptyview)
        changeStyle.text = "你还没有收到任何赞赏哦~"
        // The shared empty layout's button is hidden, so only the message appears.
        view.findViewById<View>(R.id.btn_my_room_emptyview).visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(view)
    }


    private fun refresh() {
        // Load-more is turned off before the page index is reset, so a scroll-triggered request
        // does not run during the first-page reload.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

    /**
     * The system back press does the same thing as the title bar's back button.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

}
