/*
 * Shows the signed-in account's rooms and sends a tapped room down the host or player entry path,
 * chosen by isGM(). Each onResume and each pull-to-refresh resets the page index in
 * RoomListViewModel to 0 and asks it to fetch again. The adapter is passed along with the request
 * so the view model can drive load-more paging. Results come back through the myRoomList LiveData,
 * which replaces the shown list and falls back to an empty view when nothing came back. All four
 * view models are scoped to the hosting activity, so the selected room and the page index are
 * shared with other screens of that activity.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.databinding.FragmentUsMyRoomBinding
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.ui.pages.player.home.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel

import java.io.Serializable

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MyRoomsFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_us_my_room
    /**
     * Created once per fragment instance, so it outlives a destroyed view, while its load-more and
     * click listeners are set again on every initView.
     */
    private var myRoomListAdapter = MyRoomListAdapter(arrayListOf())

    /**
     * Built through a factory over StoryRepo.instance, and lazy so the activity is read only on
     * first use, after the fragment is attached.
     */
    val storyVM: StoryViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(StoryRepo.instance)
        ).get(StoryViewModel::class.java)
    }

    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner
        ).get(XXXViewModel::class.java)
    }

    val roomListVM: RoomListViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner
        ).get(RoomListViewModel::class.java)
    }

    val mainPagesVM: MainPagesViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner
        ).get(MainPagesViewModel::class.java)
    }

    private lateinit var binding: FragmentUsMyRoomBinding

    /**
     * Holds the running role-in-room check so a newer check can cancel an older one.
     */
    private var checkJob: Job? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUsMyRoomBinding.bind(view)
        initViews()
        initMyRoomsRv()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        checkJob?.cancel()
        checkJob = null
        super.onDestroyView()
    }

    private fun initMyRoomsRv() {

        // Fires when the list reaches its end and fetches the next page from the view model's
        // current page index, which refresh() resets to 0.
        myRoomListAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                searchRoomList()
            }
        })
        binding.rvMyRoomlist.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myRoomListAdapter
        }
        // Tied to viewLifecycleOwner so the observer is dropped with the view, and setList
        // replaces the whole shown list instead of appending to it.
        roomListVM.myRoomList.observe(viewLifecycleOwner, object : Observer<List<RoomInfo>?> {
            override fun onChanged(data: List<RoomInfo>?) {
                myRoomListAdapter.isUseEmpty = true
                myRoomListAdapter.setList(data)
                // On null or an empty list, a fresh empty view is inflated and set each time.
                if (data == null || data.size == 0) {
                    setEmptyView()
                }
            }
        })

        // Pull to refresh; the indicator is hidden again after one second
        binding.refreshMyRoomlist.setOnRefreshListener {
            refresh()
            // Handler() uses the current thread's looper, which here is the main thread where the
            // refresh callback runs.
            Handler().postDelayed({
                binding.refreshMyRoomlist?.isRefreshing = false
            }, 1000)
        }

    }

    private fun setClicks() {
        myRoomListAdapter.setOnItemClickListener { _, _, position ->
            val roomInfo = myRoomListAdapter.getItem(position)
            // Stored in the activity-scoped view model before entering, so screens sharing that
            // model can read the chosen room.
            roomListVM.selectedRoomInfo = roomInfo
            enterRoom(roomInfo)

        }
    }

    private fun setEmptyView() {
        // Inflated without a parent, and its text and button action both depend on isGM(): a host
        // is led to create a room, and a player is sent back to the first tab.
        val view = layoutInflater.inflate(R.layout.item_my_room_emptyview, null)
        val tvEmptyView = view.findViewById<TextView>(R.id.tv_my_room_emptyview)
        tvEmptyView.text =
            if (isGM()) "点击创建我的第一个房间" else "你还没加入任何房间\n点击回到首页加入房间吧"
        view.findViewById<FrameLayout>(R.id.btn_my_room_emptyview).setOnClickListener {
            enterRoom()
        }
        myRoomListAdapter.isUseEmpty = false
        myRoomListAdapter.setEmptyView(view)
    }

    private fun enterRoom() {
        if (isGM()) {
            // A blank RoomInfo is set as the starting data for the create-room screen.
            storyVM.preRoomInfo = RoomInfo()
            findNavController().navigate(R.id.action_myRoomsFragment_to_nav_create_room)
        } else {
            mainPagesVM.toTabAt(0)
        }
    }

    private fun refresh() {
        // Load-more stays off while the list restarts from the first page, so the end-of-list
        // trigger does not fire during the reset.
        myRoomListAdapter.loadMoreModule.isEnableLoadMore = false
        roomListVM.myRoomPageIndex.value = 0
        searchRoomList()
    }

    private fun searchRoomList() {
        if (isGM()) {
            roomListVM.getGmRoomList(myRoomListAdapter)
        } else {
            roomListVM.getMyRoomListByUser(myRoomListAdapter)
        }
    }

    private fun enterRoom(roomInfo: RoomInfo) {
        if (isGM()) {
            gmEnterRoom(roomInfo)
        } else {
            userEnterRoom(roomInfo)
        }
    }

    // A user may not enter a room in which they are the host
    fun userEnterRoom(roomInfo: RoomInfo) {
        if (roomInfo.gmId == ComponentHolder.appComponent.loginManager.id) {
            showToast("您不能以玩家身份进入自己为主持人的房间")
            return
        }
        check(roomInfo.romId)
    }


    fun check(roomId: String) {
        // For example, two quick taps launch two checks, but the first is cancelled, so only the
        // second result navigates.
        checkJob?.cancel()
        checkJob = MainScope().launch {
            // Suspends until the view model reports the player's state for this room, and any
            // result other than 0, 1 or 2 does nothing.
            when (xxxVM.isRoleInRoomCheck(roomId)) {
                0 -> {
                    // Enter the room directly
                    ARouter.getInstance().build("/activity/UsRoomActivity")
                        .withSerializable(
                            "mGameInfo",
                            GameInfoData.gameInfo
                        )
                        .withBoolean("isGm", false)
                        .withSerializable(
                            "enumsByList",
                            GameInfoData.enums as Serializable
                        ).navigation()
                }
                1 -> {
                    // Let the user pick a role first
                    context?.let {
                        RoomRoleContainerFragment()
                            .show((it as BaseActivity).supportFragmentManager, "room_role")
                    }

                }
                2 -> {
                    // The room requires a password
                    InputRoomPasswordFragment.getInstance().show(childFragmentManager)
                }
            }

        }

    }


    fun gmEnterRoom(roomInfo: RoomInfo) {
        MainScope().launch {
            // Opens the host room screen only when gmIntoRoom returns true, and does nothing here
            // otherwise.
            if (xxxVM.gmIntoRoom(roomInfo))
                ARouter.getInstance().build("/activity/GmRoomActivity").navigation()
        }

    }

    fun initViews() {

    }


}
