/*
 * Shows the signed-in user's rooms in a pull-to-refresh list and turns a tap on a row or on the
 * empty view into entering or creating a room. refresh() resets the page index to 0 and calls
 * searchRoomList(), which asks RoomListViewModel for the host's or the player's rooms depending on
 * isGM(). The myRoomList LiveData observer then fills the adapter. All three view models are
 * scoped to the host activity, so other screens under the same activity share their state. The
 * adapter is created in initViews() from onViewCreated, which runs before onResume() calls
 * refresh().
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.ui.pages.gm.main.createroom.CreateRoomContainerFragment
import com.aldetix.jingtu.ui.pages.player.UsMainActivity
import com.aldetix.jingtu.ui.pages.player.home.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 我的房间列表
 */
class MyRoomListFragment : BaseFragment() {
    companion object {
        val TYPE_ALL = 0
        var TYPE_MINE = 1
        private set
        var SERRCH_ALL = "*"
        private set
    }
    /**
     * Assigned only in initViews(). refresh() and searchRoomList() read it, so they must not run
     * before onViewCreated.
     */
    private lateinit var myRoomListAdapter : MyRoomListAdapter

    /**
     * Built with a factory that supplies StoryRepo.instance. Being lazy, it is created on first
     * use, when the fragment is already attached to its activity.
     */
    val storyVM : StoryViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(
                StoryRepo.instance
            )
        ).get(StoryViewModel::class.java)
    }

    val xxxVM : XXXViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }

    val roomListVM : RoomListViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_us_house, container, false)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        myRoomListAdapter = MyRoomListAdapter(ArrayList()).apply {
            animationEnable = true
            // Each load-more event requests another page through the same path a refresh uses.
            loadMoreModule?.setOnLoadMoreListener {
                searchRoomList()
            }
            setOnItemClickListener{adapter,view,pos->
                val myRoomInfo = data[pos]
                // The tapped room is stored in the activity-scoped view model before entering, so
                // later screens can read it from there.
                roomListVM.selectedRoomInfo = myRoomInfo
                enterRoom(myRoomInfo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_my_roomlist).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myRoomListAdapter

        }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Every emission replaces all rows. For an empty list, the custom empty view is installed
        // after the replace.
        roomListVM.myRoomList.observe(viewLifecycleOwner, Observer{ it->
            myRoomListAdapter.isUseEmpty = true
            myRoomListAdapter.replaceData(it)
            if (it.size == 0) setEmptyView()
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_roomlist).apply {
            setOnRefreshListener {
                refresh()
                // The spinner is cleared after a fixed 1000 ms, whether or not the reload has
                // finished.
                Handler().postDelayed({
                    // the fragment's view may already be gone when this runs
                    this@MyRoomListFragment.view
                        ?.findViewById<SwipeRefreshLayout>(R.id.refresh_my_roomlist)
                        ?.isRefreshing = false
                }, 1000)
            }
        }
    }
    @SuppressLint("InflateParams")
    private fun setEmptyView(){
        // The view is inflated with no parent and handed straight to the adapter as its empty
        // view.
        val emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        emptyView.findViewById<TextView>(R.id.tv_my_room_emptyview).text =
            if (isGM()) "点击创建我的第一个房间"
            else "你还没加入任何房间\n点击回到首页加入房间吧"
        // The no-argument enterRoom() opens the create-room dialog for a host. A player is
        // switched to the home tab instead.
        emptyView.setOnClickListener {
            enterRoom()
        }
        myRoomListAdapter.apply {
            isUseEmpty = false
            setEmptyView(emptyView)
        }
    }
    private fun enterRoom(){
        if (isGM()) {
            // A fresh RoomInfo is set first, so the create-room dialog starts from an empty room.
            storyVM.preRoomInfo = RoomInfo()
            activity?.run {
                CreateRoomContainerFragment().show(
                    this.supportFragmentManager,
                    "create_room"
                )
            }
        }else{
            (activity as UsMainActivity).findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.action_home
        }
    }
    private fun refresh(){
        // Load-more is turned off while the list resets to page 0. It is not turned back on here.
        myRoomListAdapter.loadMoreModule?.isEnableLoadMore = false
        roomListVM.myRoomPageIndex.value = 0
        searchRoomList()
    }
    private fun searchRoomList(){
        if (isGM()){
            roomListVM.getGmRoomList(myRoomListAdapter)
        }else{
            roomListVM.getMyRoomListByUser(myRoomListAdapter)
        }
    }

    private fun enterRoom(roomInfo: RoomInfo){
        if (isGM()) gmEnterRoom(roomInfo)
        else userEnterRoom(roomInfo)
    }

    fun userEnterRoom(roomInfo: RoomInfo){
        // A player whose login id equals the room's gmId is stopped with a toast and no check is
        // run.
        if (roomInfo.gmId == ComponentHolder.appComponent.loginManager.id){
            showToast("您不能以玩家身份进入自己为主持人的房间")
            return
        }
        check(roomInfo.romId)
    }
    /**
     * The coroutine runs on a new MainScope that is not tied to this fragment, so its result can
     * arrive after detach. State 1 opens the role dialog on the activity's fragment manager. State
     * 0 navigates with the shared GameInfoData. State 2 opens the password dialog as a child
     * fragment. Any other value does nothing.
     */
    fun check(roomId:String){
        MainScope().launch {
            val state = xxxVM.isRoleInRoomCheck(roomId)
            when(state){
                1->{
                    // A null context means the fragment was detached while the check was pending.
                    if(context == null)return@launch
                    RoomRoleContainerFragment().show((context as BaseActivity).supportFragmentManager, "room_role")
                }
                0->{
                    ARouter.getInstance().build("/activity/UsRoomActivity")
                        .withSerializable("mGameInfo", GameInfoData.gameInfo)
                        .withBoolean("isGm", false)
                        .withSerializable("enumsByList", GameInfoData.enums as Serializable)
                        .navigation()
                }
                2->{
                    // childFragmentManager requires the fragment to still be added.
                    if(!isAdded)return@launch
                    InputRoomPasswordFragment().show(childFragmentManager, "input_room_password")
                }
            }
        }
    }
    fun gmEnterRoom(roomInfo: RoomInfo){
        MainScope().launch {
            // The host navigates to the room screen only when gmIntoRoom returns true. Otherwise
            // nothing is shown here.
            val entered = xxxVM.gmIntoRoom(roomInfo)
            if (entered) ARouter.getInstance().build("/activity/GmRoomActivity").navigation()
        }
    }

}
