/*
 * Shows a paged, pull-to-refresh list of the user's recharge card records inside a dialog
 * fragment, fed by an activity-scoped view model. Refresh resets the page index and requests data,
 * and scrolling to the end requests further pages. Results arrive through myFollowList, which
 * replaces the list or shows an empty view.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserCardBuyedListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class UserCardBuyedListFragment() : Hilt_UserCardBuyedListFragment() {

    companion object {
        fun getInstance() = UserCardBuyedListFragment().apply {
            setArguments()
        }
    }

    override val layoutId: Int = R.layout.fragment_user_card_buyed_list
    /**
     * Bound on demand from requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding: FragmentUserCardBuyedListBinding by FragmentBindingDelegate {
        FragmentUserCardBuyedListBinding.bind(requireView())
    }

    override val dialogType: Int = 0

    /**
     * Scoped to the host activity, so the page index and loaded list survive this fragment being
     * recreated.
     */
    private val vm: UserCardBuyedListViewModel by activityViewModels()


    private val roomsAdapter: UserCardBuyedListAdapter by lazy {
        UserCardBuyedListAdapter(mutableListOf(), requireFragmentManager())
    }


    // 筛选弹窗
    private var filterPopup: SimpleFilterPopup? = null


    /**
     * refresh runs before initMyRoomsRv attaches the observers, but LiveData still hands its
     * latest value to an observer attached later.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    /**
     * The adapter is a lazy fragment field that outlives the view, so it is detached from the
     * RecyclerView being destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOrders.adapter = null

    }

    /**
     * Resetting the page index before getFollowList makes the request start from the first page.
     */
    private fun initData() {
        vm.followPageIndex.value = 0
        vm.getFollowList(roomsAdapter, false)

    }

    /**
     * 初始化房间列表
     */
    private fun initMyRoomsRv() {
        roomsAdapter.loadMoreModule.apply {
            // Unlike refresh, this leaves the page index where the view model left it, so each
            // load-more continues from there.
            setOnLoadMoreListener { vm.getFollowList(roomsAdapter, false) }
        }

        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
            )
            adapter = roomsAdapter
        }
        //观察roomlive
        vm.myFollowList.observe(viewLifecycleOwner) { list ->
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(list)
            // A null or empty result swaps in the purchase-empty view.
            if (list == null || list.size == 0) {
                setEmptyView()
            }
        }

        // The view model signals here when the pull-to-refresh spinner should stop.
        vm.toStopRefreshFollow.observe(viewLifecycleOwner) { binding.refreshMyOrderlist.isRefreshing = false }
        binding.refreshMyOrderlist.setOnRefreshListener {

            refresh()
        }
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }


    }

    fun initViews() {

        refresh()
    }

    private fun setClicks() {

        binding.layoutTitle.setBackListener {
            dismiss()
        }
        roomsAdapter.setOnItemChildClickListener @SingleClick { adapter, view, position ->

            when (view.id) {

            }
        }


    }

    private fun setEmptyView() {
        // Reuses the room-list empty layout with purchase text and its action button hidden.
        val myTeamEmptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        val emptyViewTv = myTeamEmptyView.findViewById<TextView>(R.id.tv_my_room_emptyview)
        emptyViewTv.text = "你还没有过购买哦~"
        val emptyViewBtn = myTeamEmptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        emptyViewBtn.visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(myTeamEmptyView)
    }


    /**
     * 刷新数据
     */
    private fun refresh() {
        // Load-more is switched off first, so a scroll to the end cannot request another page
        // while the first page is being refetched.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }


    /**
     * System back closes the dialog, as the title bar's back button does in setClicks.
     */
    override var onBackPressed: () -> Unit = { dismiss() }
}
