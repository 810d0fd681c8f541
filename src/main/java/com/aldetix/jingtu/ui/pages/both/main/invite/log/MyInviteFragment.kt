/*
 * Shows a two-tab invite screen whose tab bar is a two-column title list, with the selected tab
 * and all list data kept in the activity-scoped InviteLogViewModel. Choosing tab 0 shows rvList
 * with the invite-count rows, and choosing tab 1 shows layoutLog with the invited-user log. The
 * log loads on the first switch to tab 1 and again on pull-to-refresh, and load-more adds pages,
 * all through vm.getFollowList with logAdapter. The view model ends the refresh spinner by
 * emitting toStopRefreshFollow.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentMyInviteBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class MyInviteFragment : BaseFragment() {

    companion object {
        fun newInstance(): MyInviteFragment = MyInviteFragment()
    }
    override val layoutId = R.layout.fragment_my_invite
    /**
     * Binds to the view that is already inflated through requireView, so the binding can only be
     * read between view creation and view destruction.
     */
    private val binding: FragmentMyInviteBinding by FragmentBindingDelegate {
        FragmentMyInviteBinding.bind(requireView())
    }

    private lateinit var topTitleAdapter: InviteLogMyInviteTitleAdapterSingle
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()
    private val vm by activityViewModels<InviteLogViewModel>()

    /** 是否是首次 加载数据列表 */
    private var isFirstQueryList = true

    /**
     * setClicks has to run after initTopLayout, because it reads the lateinit topTitleAdapter that
     * initTopLayout assigns.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initTopLayout()
        initViewPager()
        setClicks()
    }

    override fun onResume() {
        // Resets followPageIndex to 0 before super.onResume on every resume, including a return
        // from another screen.
        vm.followPageIndex.value = 0
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Clears the title adapter when the view is destroyed, so the RecyclerView releases its
        // reference to it.
        binding.rvTopTitle.adapter = null
    }

    private fun initData() {
        vm.getInviteUserNum()
    }

    private fun initTopLayout() {
        topTitleAdapter = InviteLogMyInviteTitleAdapterSingle()
        topTitleAdapter.setList(mutableListOf("我的奖励", "受邀请者奖励"))
        binding.rvTopTitle.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = topTitleAdapter
        }

        // This is the first access to the lazy roomsAdapter, so the adapter is created here,
        // before rvList is set up below.
        vm.myInviteNumList.observe(viewLifecycleOwner) {
            roomsAdapter.setList(it)
        }

        vm.myInviteUserList.observe(viewLifecycleOwner) {
            logAdapter.setList(it)
            // With isUseEmpty on, the adapter shows the view set by setEmptyView when the list is
            // empty.
            logAdapter.isUseEmpty = true
            logAdapter.setList(it)
            // A null or empty list hides the log header and divider and shows the empty view; any
            // later non-empty list makes both visible again.
            if (it == null || it.size == 0) {
                setEmptyView()
            } else {
                binding.layoutLogTitle.visibility = View.VISIBLE
                binding.ivInviteDrive.visibility = View.VISIBLE
            }
        }

        binding.rvList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
                )
            )
            it.adapter = roomsAdapter
        }

        binding.rvLogList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
                )
            )
            it.adapter = logAdapter
        }

        // Value 0 shows rvList and hides layoutLog, and value 1 does the reverse; any other value
        // only updates the highlighted title.
        vm.selectPagePosition.observe(viewLifecycleOwner) {
            topTitleAdapter.setSelected(it)
            if (it == 0) {
                binding.rvList.visibility = View.VISIBLE
                binding.layoutLog.visibility = View.GONE
            } else if (it == 1) {
                // Only the first switch to tab 1 starts a load, so switching back and forth keeps
                // the loaded list; after that, only pull-to-refresh reloads it.
                if (isFirstQueryList) {
                    refresh()
                    isFirstQueryList = false
                }
                binding.rvList.visibility = View.GONE
                binding.layoutLog.visibility = View.VISIBLE
            }
        }


        vm.toStopRefreshFollow.observe(viewLifecycleOwner) {
            // Any emission stops the spinner, whatever the value.
            binding.refreshMyOrderlist.isRefreshing = false
        }

        //上拉加载更多
        logAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.getFollowList(logAdapter)
        }
        //下拉刷新列表
        binding.refreshMyOrderlist.setOnRefreshListener {
            refresh()
        }
    }

    private val roomsAdapter: MyInviteNumAdapter by lazy { MyInviteNumAdapter(arrayListOf()) }
    private val logAdapter: MyInviteLogAdapter by lazy { MyInviteLogAdapter(arrayListOf()) }


    private fun setEmptyView() {
        // Inflated with no parent, and the text is set before the view is handed to the adapter.
        val emptyView = layoutInflater.inflate(R.layout.item_list_emptyview, null)
        val tv = emptyView.findViewById<TextView>(R.id.tv_item_emptyview)
        tv.text = "还没有邀请玩家"
        binding.layoutLogTitle.visibility = View.GONE
        binding.ivInviteDrive.visibility = View.GONE
        logAdapter.setEmptyView(emptyView)
    }

    private fun refresh() {
        // Load-more is turned off before the request, so a load-more call does not start while the
        // list is being fetched from the start.
        logAdapter.loadMoreModule.isEnableLoadMore = false
        vm.getFollowList(logAdapter)
    }

    private fun setClicks() {
        // The clicked index goes to the view model, and the selectPagePosition observer then
        // switches the visible list.
        topTitleAdapter.setSingleItemClickListener { _, i, _ ->
            vm.setSelectPagePosition(i)
        }
    }

    private fun initViewPager() {
    }
}
