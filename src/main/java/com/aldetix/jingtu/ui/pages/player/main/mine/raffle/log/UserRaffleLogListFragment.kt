/*
 * Shows the user's raffle records in a dismissible dialog list with pull-to-refresh and paged
 * loading. The data comes from an activity-scoped view model. A refresh resets the view model's
 * page index to 0 and asks it to fetch through the adapter, while load-more fetches again without
 * the reset. Each myFollowList emission replaces the whole adapter list, and a null or empty list
 * swaps in an empty view. A toStopRefreshFollow emission ends the refresh spinner.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserJingchenListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 抽奖记录
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class UserRaffleLogListFragment : Hilt_UserRaffleLogListFragment() {

    private var filterPopup: SimpleFilterPopup? = null

    override val layoutId: Int = R.layout.fragment_user_jingchen_list

    /**
     * Built from requireView(), so it is valid only while the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate {
        FragmentUserJingchenListBinding.bind(requireView())
    }

    /**
     * Created on first access, which is the refresh triggered from initViews.
     */
    private val roomsAdapter by lazy {
        UserRaffleLogListAdapter(
            ArrayList(),
            requireFragmentManager()
        )
    }

    /**
     * Scoped to the host activity, so the page index outlives this dialog and has to be reset on
     * every refresh.
     */
    private val vm: UserRaffleLogListViewModel by activityViewModels()

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    /**
     * Detaches the adapter so the destroyed RecyclerView no longer references it.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvOrders.adapter = null
    }

    private fun initData(){
        // Restarts paging from the first page. The load-more listener skips this reset, so its
        // fetch continues from the current index.
        vm.followPageIndex.value = 0
        vm.getFollowList(roomsAdapter, false)
    }

    private fun initMyRoomsRv() {
        roomsAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getFollowList(roomsAdapter, false)
        }

        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
            )
            adapter = roomsAdapter
        }

        // The observer is attached after initViews has already requested data, and LiveData still
        // delivers the latest value on attach.
        vm.myFollowList.observe(viewLifecycleOwner) {
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            if (it == null || it.size == 0) {
                //这里绘制一个emptyVIew
                setEmptyView()
            }
        }

        // Any emission stops the spinner, and the value itself is ignored.
        vm.toStopRefreshFollow.observe(viewLifecycleOwner) {
            binding.refreshMyOrderlist.isRefreshing = false
        }
        binding.refreshMyOrderlist.setOnRefreshListener {
            refresh()
        }

        binding.layoutTitle.setBackListener {
            dismiss()
        }

    }

    fun initViews(){
        refresh()
        binding.tvTitle.text = "*仅能查询180天内的许愿记录"
        binding.ivTitle.apply {
            setImageResource(R.drawable.bg_user_raffle_log)
        }
    }

    private fun setClicks() {
        roomsAdapter.setOnItemChildClickListener @SingleClick { adapter, view, position ->
            when (view.id) {
            }
        }

        binding.layoutNotice.setOnClickListener {
            // Shown through childFragmentManager, so the notice dialog is tied to this fragment.
            ItemGmNameDescDialog.getInstance("", 4).show(childFragmentManager)
        }
    }

    private fun setEmptyView() {
        // Inflated without a parent and used only as the adapter's empty view, with its action
        // button hidden.
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "最近半年都没有抽过奖哦~"
        emptyView.findViewById<View>(R.id.btn_my_room_emptyview).visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Load-more is turned off while the first page reloads.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false // 不需要加载更多了
        initData() // 重新初始化数据
    }

    companion object {
        fun getInstance() =
            UserRaffleLogListFragment().apply {
                setArguments()
            }
    }
}
