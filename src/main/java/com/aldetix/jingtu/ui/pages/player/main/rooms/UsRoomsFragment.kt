/*
 * Lists the rooms the user has joined, with pull-to-refresh, paging and an empty state, and starts
 * the room-entry flow from a tapped row. UsRoomsViewModel loads pages for the adapter and reports
 * back through the myRoomListResp and toStopRefresh LiveData that the fragment observes. refresh
 * resets paging to page 0 and reloads, on every onStart and on each pull-down. Entering a room
 * runs a location prompt on the first entry only, then a location check in the app view model,
 * then a role check, before the user-key dialog opens.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.FragmentUsRoomsBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.both.main.rooms.MyRoomsAdapter
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomUserKeyWithOutRoomInfoFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsRoomsFragment: BaseFragment() {
    override val layoutId: Int
        get() =R.layout.fragment_us_rooms
    // binds the fragment's view through the generated static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentUsRoomsBinding> {
        FragmentUsRoomsBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentUsRoomsBinding
    }

    /**
     * Lives as long as the fragment instance, not its view, so onDestroyViewBinding detaches it
     * from the RecyclerView when the view goes away.
     */
    private val roomsAdapter: MyRoomsAdapter by lazy { MyRoomsAdapter(ArrayList(), requireFragmentManager()) }
    /**
     * Scoped to the activity, so bottom-bar and tab changes reach the shared main pages.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    private val vm : UsRoomsViewModel by viewModels()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Hands the lazily built route to the view model before any loading starts, so every later
        // view-model call can use it.
        vm.route = route
        initViews()
        initMyRoomsRv()
        setClicks()
        initBottomBarController()

        // Shows the spinner at once; it stays until toStopRefresh fires after the load started in
        // onStart.
        binding.refreshMyRoomlist.isRefreshing = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from a room or another screen reloads the list
        // from page 0.
        refresh()
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The same listener instance added in initBottomBarController must be removed here, or the
        // controller keeps calling it and a new view adds a second copy.
        findNavController().removeOnDestinationChangedListener(destinationListener)
        binding.rvRooms.adapter =null
    }


    private fun initBottomBarController() {
        //只在本页面显示底部栏
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Held as a property so the identical instance can be removed later; the bottom bar shows only
     * while this fragment is the current destination.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if(destination.id == com.aldetix.jingtu.R.id.usRoomsFragment ) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }

    private fun initMyRoomsRv() {
        //设置 onLoadMore 监听
        roomsAdapter.loadMoreModule.setOnLoadMoreListener{
            // Passes the adapter so the view model can append the next page and update its
            // load-more state.
            vm.getMyRoomListByUser(roomsAdapter)
        }
        binding.rvRooms.apply {
            layoutManager =
                LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -6f))
            )
            adapter = roomsAdapter
        }
        vm.myRoomListResp.observe(viewLifecycleOwner) {
            // Each result turns empty-view use back on before the list is set; a null or zero-size
            // result then rebuilds the empty view through setEmptyView.
            roomsAdapter.isUseEmpty = true
            roomsAdapter.setList(it)
            if (it==null || it.size==0)  setEmptyView()
        }
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            binding.refreshMyRoomlist.isRefreshing = false
        }
        //设置 下拉刷新 监听
        binding.refreshMyRoomlist.setOnRefreshListener {
            lifecycleScope.launch {
                refresh()
            }
        }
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
                    R.id.layout_item_my_room ->
                        //如果正在进入房间, 提示用户稍安勿躁
                        if(vm.isIntoRoom.value==true){
                            showToast("正在进入房间请稍后......")
                        } else {
                        val room = roomsAdapter.getItem(position)
                            //如果是第一次请求定位权限
                            if(SpUtil.isFirstRequestLocatioon){
                                RequestLocastionDialog.getInstance().apply {
                                    setConfirmListener{
                                        App.appViewModel.isChangeLocationByEnterRoom {
                                            //以后不再请求位置
                                            SpUtil.isFirstRequestLocatioon = false
                                            enterRoomFinal(room)
                                        }
                                    }
                                }.show(childFragmentManager)
                            }
                            else {
                                App.appViewModel.isChangeLocationByEnterRoom {
                                    enterRoomFinal(room)
                                }
                            }
                    }

                    R.id.iv_mod ->{
                        val game =
                            roomsAdapter.data[position].modName
                        // Opens the mod info dialog for the tapped row's modName.
                        ModInfoFragment.getInstance(game).show(childFragmentManager)
                    }
                }
            }
        })
    }

    private fun enterRoomFinal(room: RoomInfoResp){
        // The user-key dialog for this room id opens only from the role-check callback.
        vm.isRoleInRoomCheck(room.romId, requireActivity()) {
            InputRoomUserKeyWithOutRoomInfoFragment.getInstance(
                room.romId
            ).show(childFragmentManager)
        }
    }

    private val route by lazy { UsRoomsRoute(this) }

    private fun setEmptyView() {
        val view = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        view.findViewById<TextView>(R.id.tv_my_room_emptyview).text =
            "你还没加入任何房间\n点击回到首页加入房间吧"
                view.findViewById<FrameLayout>(R.id.btn_my_room_emptyview).setOnClickListener {
                    // Switches the main pages to tab 0, the home page the empty-view text points
                    // to.
                    mainPagesVM.toTabAt(0)
                }
        roomsAdapter.isUseEmpty = false
        roomsAdapter.setEmptyView(view)
    }

    private fun refresh(){
        // Turns off load-more first, so no page request runs while the page index is reset to 0
        // and the first page reloads.
        roomsAdapter.loadMoreModule.isEnableLoadMore = false
        vm.myRoomPageIndex.value = 0
        vm.getMyRoomListByUser(roomsAdapter)
    }


    override var onBackPressed = { onActivityBackPressed(this) }
    fun initViews() {
    }
}
