/*
 * Shows a paged, pull-to-refresh list of public rooms and lets the user join one by tapping a row
 * or by typing a room id. The list lives in an activity-scoped RoomListViewModel, and this screen
 * only binds it to a PublicRoomListAdapter. Tapping or looking up a room first stores it as the
 * selected room, then opens a password dialog when isPassword is 0 or runs the entry check. The
 * entry check refuses rooms hosted by the logged-in user, then asks XXXViewModel whether to open
 * UsRoomActivity or the role dialog. refresh reads the lateinit adapter, so initViews must have
 * run before onResume.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.databinding.FragmentUsPublicRoomlistBinding
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.player.enterroom.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PublicRoomsFragment : BaseDialogFragment() {
    override val layoutId = R.layout.fragment_us_public_roomlist

    override var onBackPressed: (() -> Unit)? = {findNavController().navigateUp()}

    /**
     * Both view models come from the host activity's ViewModelStore, so their state outlives this
     * fragment's view and is shared with anything else in that activity.
     */
    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }
    internal val roomListVM : RoomListViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java)
    }

    lateinit var binding: FragmentUsPublicRoomlistBinding
    private lateinit var publicRoomListAdapter: PublicRoomListAdapter


    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUsPublicRoomlistBinding.bind(view)
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun initViews() {
        // The adapter starts from the view model's current list, and the !! throws if
        // publicRoomList has no value yet. Load-more hands the adapter itself to
        // getPublicUserRoom.
        publicRoomListAdapter = PublicRoomListAdapter(roomListVM.publicRoomList.value!!).apply {
            this.loadMoreModule?.setOnLoadMoreListener { roomListVM.getPublicUserRoom(publicRoomListAdapter)}
            this.animationEnable = true
            this.setOnItemClickListener { adapter, view, position ->
                val selectedRoomId = this.data[position] as RoomInfo
                roomListVM.setSelectedRoomInfo(selectedRoomId)
                // isPassword equal to 0 opens the password dialog, and any other value tries to
                // enter the room directly.
                if (selectedRoomId.isPassword == 0) toInputPasswordPage() else userEnterRoom(selectedRoomId)
            }
        }
        //Initialize rv_public_roomlist
        requireView().findViewById<RecyclerView>(R.id.rv_public_roomlist).apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = publicRoomListAdapter
        }

        //roomList Observe
        roomListVM.publicRoomList.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the adapter's whole list through setList. The observer is
            // tied to the view lifecycle, so it stops when the view is destroyed.
            Timber.d("publicRoom observe: ${it.size}")
            publicRoomListAdapter.setList(it)
        })


        //Initialize refresh_public_roomlist
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_public_roomlist).apply {
            this.setOnRefreshListener {
                refresh()
                // The handler is built on the thread running the listener, and the indicator is
                // cleared after 1000 ms whether or not the request has finished.
                val handler = Handler()
                // stop the refresh indicator after one second
                handler.postDelayed({
                    // view is null if the fragment's view was destroyed during that second, and
                    // then nothing is changed.
                    val refresh = view?.findViewById<SwipeRefreshLayout>(R.id.refresh_public_roomlist)
                    refresh?.isRefreshing  = false
                },1000)
            }
        }
    }

    fun setClicks() {
        // input_number
        requireView().findViewById<FrameLayout>(R.id.layout_input_number).setOnClickListener(object: View.OnClickListener {
            @SingleClick(2000)
            override fun onClick(v: View?) {
                toInputRoomIdDialog()
            }
        })

        //btn back
        requireView().findViewById<ImageView>(R.id.iv_back).apply { expandTouchRange(this) }.setOnClickListener { back() }

    }

    internal fun userEnterRoom(roomInfo: RoomInfo) {
        // A room whose gmId equals the logged-in id only shows a toast and never reaches the
        // check.
        if (roomInfo.gmId == ComponentHolder.appComponent.loginManager.getId()) {
            showToast("您不能以玩家身份进入自己为主持人的房间")
        } else {
            check(roomInfo)
        }
    }
    private fun check(roomInfo: RoomInfo) {
        MainScope().launch {
            // A result of 0 navigates to the room activity and 1 shows the role dialog; any other
            // result does nothing. The cast of GameInfoData.enums throws if that value is not
            // Serializable.
            when(xxxVM.isRoleInRoomCheck(roomInfo.romId)) {
                0 -> {
                    ARouter.getInstance()
                        .build("/activity/UsRoomActivity")
                        .withSerializable("mGameInfo", GameInfoData.gameInfo)
                        .withBoolean("isGm",false)
                        .withSerializable("enumsByList",GameInfoData.enums as Serializable)
                        .navigation()
                }
                1 -> {
                    // This assumes the host context is a BaseActivity, and the cast throws
                    // otherwise.
                    context?.let { RoomRoleContainerFragment.getInstance().show((it as BaseActivity).supportFragmentManager,"room_role") }
                }
            }
        }
    }

    internal fun toInputPasswordPage() {
        InputRoomPasswordFragment.getInstance().show(childFragmentManager, "input_room_password")
    }

    internal fun toInputRoomIdDialog() {
        var dialog = InputRoomIdFragment.getInstance().apply {
            // The text is read when confirm is pressed, not when the dialog is created.
            this.setConfrimListener { findRoomAndEnter(this.getEditedString()) }
        }
        dialog.show(childFragmentManager,"phone_bind_to_wechat")
    }
    internal fun findRoomAndEnter(roomId: String) {
        MainScope().launch {
            // The result is stored as the selected room even when it is null. The isAdded check
            // follows the suspension, so no dialog is shown on a detached fragment.
            val roomInfo: RoomInfo? = xxxVM.getRoomInfo(roomId)
            roomListVM.setSelectedRoomInfo(roomInfo)
            if (!isAdded) return@launch
            roomInfo?.let {
                //输入密码
                if (it.isPassword == 0) {
                    toInputPasswordPage()
                } else {//进入房间
                    userEnterRoom(it)
                }
            }
        }
    }
    internal fun refresh() {
        // Load-more is switched off and the page index is set to 0 before the request. For
        // example, after pages 0 to 2 have loaded, the next request fetches page 0 again.
        publicRoomListAdapter.loadMoreModule?.isEnableLoadMore = false
        roomListVM.publicRoomPageIndex.value = 0
        roomListVM.getPublicUserRoom(publicRoomListAdapter)
    }
}
