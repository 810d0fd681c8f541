/*
 * Shows a pull-to-refresh, pageable list of rooms with filters, and turns taps on it into a
 * mod-info dialog or a request to enter a room invisibly. The same route object goes to both the
 * page view model and the view model shared across the nav_network_security graph. LiveData from
 * the page view model fills the adapter and ends refresh or load-more. A change to any filter
 * position reloads the data. Setup runs in initView in a fixed order: the route is set first, then
 * the views, then the observers, then the click handlers.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentNetworkSecurityRoomsBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.filterpopup.NetworkSecurityRoomFilterPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class NetworkSecurityRoomsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_network_security_rooms
    private val binding: FragmentNetworkSecurityRoomsBinding by viewBinding()
    /**
     * Lazy, so one route instance exists per fragment, and vm and navVM share that instance.
     */
    private val route by lazy { NetworkSecurityRoomsRoute(this) }
    private val vm: NetworkSecurityRoomsViewModel by viewModels()
    /**
     * Scoped to the nav_network_security graph, so every destination in that graph sees the same
     * instance and the route it was last given.
     */
    private val navVM: NetworkSecurityNavViewModel by navGraphViewModels(R.id.nav_network_security) { defaultViewModelProviderFactory }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set before the list, observers and clicks are wired, since their callbacks call into the
        // view models.
        vm.setRoute(route)
        navVM.route = route
        initViews()
        initBindings()
        setClicks()

        // 设置超级GM模式与GM模式
        SpUtil.setSuperGmMode(true)
        SpUtil.setGmMode(true)
    }

    override fun onResume() {
        super.onResume()

        // Asks the refresh layout to refresh on every resume, which runs the refresh listener set
        // in initViews.
        binding.layoutRefresh.autoRefresh()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // roomsAdapter is held by the fragment and outlives the view, so it is detached here to
        // keep it from pointing at a destroyed RecyclerView.
        binding.rvPublicRoomlist.adapter = null
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    //region 房间列表
    private val roomsAdapter by lazy { NetworkSecurityRoomsAdapter(mutableListOf()) }

    fun initViews() {
        binding.rvPublicRoomlist.run {
            layoutManager = LinearLayoutManager(context)

            // Converts -6 dp to pixels for the list decoration.
            val offset = AutoSizeUtils.dp2px(BaseApplication.appContext, -6f)
            addItemDecoration(LinearLayoutDecoration(offset))

            adapter = roomsAdapter
        }

        // 观察房间列表数据
        vm.rooms.observe(viewLifecycleOwner) {
            // setList replaces the whole list, so each emission must be the full list to display,
            // including pages already loaded.
            roomsAdapter.setList(it)
        }

        // 刷新
        binding.layoutRefresh.setOnRefreshListener {
            vm.refreshData()
        }

        // 加载更多
        binding.layoutRefresh.setOnLoadMoreListener {
            // Load-more calls the search directly instead of refreshData, so paging progress is
            // tracked inside the view model.
            vm.searchNetworkSecurityRooms()
        }
    }

    private fun initBindings() {
        // 观察是否需要自动停止刷新数据
        vm.stopRefreshing.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission ends the refresh animation.
            binding.layoutRefresh.finishRefresh()
        }

        // 观察是否需要自动停止加载数据
        vm.stopLoading.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishLoadMore()
        }

        // 观察是否需要标志为数据已全部加载完毕，了无更多数据
        vm.finishedLoading.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        }

        // 观察在进行搜索时依据哪一种服务器
        vm.serverPosition.observe(viewLifecycleOwner) {
            // LiveData also delivers its current value when the observer starts, so a filter that
            // already holds a value triggers refreshData once per view creation.
            vm.refreshData()
        }

        // 观察在进行搜索时依据语音类型进行搜索
        vm.voiceTypePosition.observe(viewLifecycleOwner) {
            vm.refreshData()
        }

        // 观察依据房间状态进行搜索
        vm.statePosition.observe(viewLifecycleOwner) {
            vm.refreshData()
        }
    }

    fun setClicks() {
        //标题返回
        binding.layoutTitle.setBackListener {
            back()
        }
        //输入房号
        binding.layoutInputNumber.setOnClickListener {
            route.toInputRoomIdFragment()
        }

        roomsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            // 防止快速重复点击
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.iv_mod -> {
                        // The position indexes the adapter's current data, which is the list last
                        // passed to setList.
                        val roomInfo = roomsAdapter.data[position]
                        val modFragment = ModInfoFragment.getInstance(roomInfo.modName)
                        modFragment.show(childFragmentManager)
                    }

                    R.id.layout_item_network_security_room -> {
                        // 点击房间，尝试隐身进入
                        val item = roomsAdapter.data[position]
                        navVM.enterRoomInvisible(item.romId)
                    }
                }
            }
        })

        binding.layoutFilter.setOnClickListener {
            // The arrow points up while the popup is open, and the dismiss listener turns it back
            // down.
            binding.ivFilter.setImageResource(R.drawable.icon_arrow_up)
            // 过滤器弹窗
            val popup = NetworkSecurityRoomFilterPopup(this, vm)
            popup.setOnDismissListener {
                binding.ivFilter.setImageResource(R.drawable.icon_arrow_down)
            }
            popup.show(
                binding.ivFilter,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 230f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 12f)
            )
        }
    }
    //endregion
}
