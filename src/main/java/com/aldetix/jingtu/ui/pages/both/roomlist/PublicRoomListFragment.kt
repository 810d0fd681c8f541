/*
 * Shows a paged, pull-to-refresh list of public rooms and lets a player join one by tapping a row
 * or typing a room number. Room data lives in activity-scoped view models, and an observer pushes
 * each new list into the adapter. Both join paths store the chosen room in
 * roomListVM.selectedRoomInfo, then either open a password dialog or run a membership check that
 * routes to the room screen or a role-picker dialog. The list reloads from page zero on every
 * resume and on every swipe.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jingtu.xpopup.XPopup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.player.home.RoomRoleContainerFragment
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PublicRoomListFragment : BaseFragment() {
    /**
     * Both view models are scoped to the host activity, so other fragments in the same activity
     * share the room list, the page index and the selected room.
     */
    val xxxVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java) }
    val roomListVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java) }
    private lateinit var publicRoomListAdapter: PublicRoomListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_us_public_roomlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun initViews() {
        // The adapter starts from the current list value, which must already be non-null or the !!
        // throws.
        publicRoomListAdapter = PublicRoomListAdapter(data = roomListVM.publicRoomList.value!!).apply {
            loadMoreModule?.setOnLoadMoreListener {
                // Load-more passes the adapter itself to the view model's request, which fetches
                // the next page.
                roomListVM.getPublicUserRoom(publicRoomListAdapter)
            }
            animationEnable=true
            setOnItemClickListener { adapter, _, position ->
                val roomInfo = data[position]
                roomListVM.selectedRoomInfo = roomInfo
                // An isPassword of 0 opens the password dialog, and any other value goes straight
                // to the join check.
                if (roomInfo.isPassword == 0) {
                    //房间需要密码
                    toInputPasswordPage()
                } else {
                    //直接进入房间
                    userEnterRoom(roomInfo)
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rv_public_roomlist).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = publicRoomListAdapter
        }
        // Bound to the view lifecycle, so the observer stops with the view; every emission
        // replaces the whole adapter list.
        roomListVM.publicRoomList.observe(viewLifecycleOwner){
            Timber.d("publicRoom observe: ${it.size}")
            publicRoomListAdapter.replaceData(it)
        }
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_public_roomlist).apply {
            setOnRefreshListener {
                refresh()
                // 模拟异步刷新完成
                Handler().postDelayed({
                    // The view is looked up again with safe calls, so nothing happens if the view
                    // was destroyed within that second.
                    view?.findViewById<SwipeRefreshLayout>(R.id.refresh_public_roomlist)?.isRefreshing = false
                }, 1000)
            }
        }
    }

    fun setClicks() {

        view!!.findViewById<FrameLayout>(R.id.layout_input_number).setOnClickListener @SingleClick(2000L) {
            XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .asInputConfirm("加入房间", "",
                    "请输入需要加入的房间号", "",
                    { text -> MainScope().launch {
                        var roomInfo = xxxVM.getRoomInfo(text)
                        // getRoomInfo suspends, and the fragment may be detached by the time it
                        // returns; childFragmentManager throws once detached.
                        if (!isAdded) return@launch
                        // The result is stored before the null check, so a failed lookup clears
                        // any earlier selection and then does nothing else.
                        roomListVM.selectedRoomInfo = roomInfo
                        roomInfo?.let {
                        if (it.isPassword == 0) {
                            //房间需要密码
                            toInputPasswordPage()
                        } else {
                            //直接进入房间
                            userEnterRoom(it)
                        }
                    } }
                }, {} ,"取消",2)
                .show()
        }

        view!!.findViewById<ImageView>(R.id.iv_back).expandTouchRange()
        // The back icon reuses the onBackPressed lambda, so changing that property changes this
        // button too.
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed?.invoke()
            }

        })


    }

    override var onBackPressed: (() -> Unit)? = {
        findNavController().navigateUp()
    }

    fun userEnterRoom(roomInfo: RoomInfo) {
        val id = ComponentHolder.appComponent.loginManager.id     //当前登录用户的id
        // A room's host (gmId equal to the logged-in id) is refused with a toast instead of
        // joining as a player.
        if (roomInfo.gmId == id) {
            showToast("您不能以玩家身份进入自己为主持人的房间")
        } else {
            check(roomInfo)
        }
    }

    private fun check(roomInfo: RoomInfo) {
        MainScope().launch {
            val result = xxxVM.isRoleInRoomCheck(roomInfo.romId)
            // A result of 0 opens the room screen as a non-host, 1 shows the role picker, and any
            // other value does nothing.
            when (result) {
                0 -> { //进入房间
                    ARouter.getInstance().build("/activity/UsRoomActivity").withSerializable("mGameInfo", GameInfoData.gameInfo).withBoolean("isGm", false).withSerializable("enumsByList",GameInfoData.enums as Serializable).navigation()
                }
                1 -> { //弹出房间列表以选择身份加入
                    // If the fragment is detached when the check returns, context is null and the
                    // role picker is skipped.
                    context?.let {
                        RoomRoleContainerFragment().apply {
                            show((it as BaseActivity).supportFragmentManager, "room_role")
                        }
                    }
                }
            }
        }
    }


    fun toInputPasswordPage() {
        // The password dialog is shown through childFragmentManager, so it is tied to this
        // fragment.
        InputRoomPasswordFragment().apply {
            show(childFragmentManager, "input_room_password")
        }
    }


    fun refresh() {
        // Load-more is turned off and the page index is set to 0 before the request, so the fetch
        // starts again from the first page.
        publicRoomListAdapter.loadMoreModule?.isEnableLoadMore = false
        roomListVM.publicRoomPageIndex.value = 0
        roomListVM.getPublicUserRoom(publicRoomListAdapter)
    }
}
