/*
 * Shows a pull-to-refresh, load-more list of balance records, backed by a view model scoped to the
 * activity. initView first calls refresh, which turns off load-more, resets the page index to 0
 * and requests data. It then attaches the adapter and observes the list and stop-refresh signals,
 * and finally wires the click handlers. Each list the view model publishes replaces the adapter's
 * contents, and an empty result gets a custom empty view.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentUserJingchenListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UserJingchenListFragment : BaseFragment() {

    override var onBackPressed: (() -> Unit) = { findNavController().navigateUp() }

    override val layoutId: Int = R.layout.fragment_user_jingchen_list


    /**
     * Because this view model is scoped to the activity, the page index and the list outlive this
     * fragment's view and are shared with anything else in the same activity.
     */
    private val vm: UserJingchenListViewModel by activityViewModels()
    private val binding: FragmentUserJingchenListBinding by viewBinding()

    /**
     * The adapter is created lazily, once per fragment instance, so it can outlive the
     * RecyclerView it is attached to.
     */
    private val roomsAdapter: UserJingchenListAdapter by lazy {
        UserJingchenListAdapter(mutableListOf(), requireFragmentManager())
    }

    private var filterPopup: SimpleFilterPopup? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapter unregisters the destroyed RecyclerView from the adapter, which
        // lives on in the lazy field.
        binding.rvOrders.adapter = null
    }



    private fun initData() {
        // Resetting to 0 makes the next getFollowList call fetch the first page.
        vm.followPageIndex.value = 0
        vm.getFollowList(roomsAdapter, false)
    }


    private fun initMyRoomsRv() {
        roomsAdapter.loadMoreModule.run {
            // Scrolling near the end requests another page, continuing from whatever page index
            // the view model holds.
            setOnLoadMoreListener {
                vm.getFollowList(roomsAdapter, false)
            }
        }
        binding.rvOrders.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
            )
            adapter = roomsAdapter
        }

        // setList replaces the whole dataset with each published value, so the view model is
        // expected to publish the complete list so far.
        vm.myFollowList.observe(viewLifecycleOwner) {
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            if (it.isNullOrEmpty()) {
                setEmptyView()
            }
        }
        vm.toStopRefreshFollow.observe(viewLifecycleOwner) {
            // The view model signals when loading ends so the swipe spinner stops whether or not
            // data arrived.
            binding.refreshMyOrderlist.isRefreshing = false
        }
        binding.refreshMyOrderlist.setOnRefreshListener {
            refresh()
        }

        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }

    }

    fun initViews(){
        refresh()

        binding.tvTitle.text = "*仅能查询180天内的记录"
        binding.ivTitle.setImageResource(R.drawable.bg_user_jingchen_log)
    }

    private fun setClicks(){
        roomsAdapter.run {
            setOnItemChildClickListener @SingleClick { adapter, view, position ->
                when(view.id){

                }
            }
        }

        binding.layoutNotice.setOnClickListener {
            // The dialog is shown on childFragmentManager, which ties it to this fragment's
            // lifecycle.
            ItemGmNameDescDialog.getInstance("", 4).show(childFragmentManager)
        }


    }


    @SuppressLint("InflateParams")
    private fun setEmptyView() {
        // No parent is available here, so the view is inflated with a null root; this is why the
        // lint warning is suppressed.
        val emptyView =
            layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        val tvContent =
            emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview)
        tvContent.text = "你还没有获得过镜尘哦~"

        val toCreateRoom = emptyView.findViewById<View>(R.id.btn_my_room_emptyview)
        // The shared empty layout's action button is hidden, so only the message shows.
        toCreateRoom.visibility = View.GONE
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(emptyView)
    }

    private fun refresh(){
        // Load-more is switched off before the page index is reset, so a scroll-triggered page
        // request cannot run during the first-page reload.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        initData()
    }

}
