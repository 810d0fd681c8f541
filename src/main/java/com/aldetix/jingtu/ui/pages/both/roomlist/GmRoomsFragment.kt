/*
 * Room list fragment that reloads from the first page each time it resumes. It uses the GM room
 * query when isGM() is true and the user's own room query otherwise, and the results go into
 * myRoomListAdapter. The binding is set in initView before the inherited initViews setup runs.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.view.View

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.databinding.FragmentUsMyRoomBinding
import com.aldetix.jingtu.ui.pages.gm.home.CreateRoomContainerFragment

import java.util.ArrayList

//GM角色下的我创建的房间，点击关卡后即可填加入该关卡作为G
class GmRoomsFragment : MyRoomsFragment() {

    lateinit var binding: FragmentUsMyRoomBinding

    override val layoutId: Int = R.layout.fragment_us_my_room

    private var myRoomListAdapter = MyRoomListAdapter(ArrayList<RoomInfo>())

    /**
     * Refreshing here, and not only at creation, reloads the list whenever the user comes back to
     * this page.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUsMyRoomBinding.bind(view)

        initViews()
    }




    private fun enterRoom(){
        if(isGM()){
            storyVM.preRoomInfo = RoomInfo()
            activity?.let {
                CreateRoomContainerFragment.instance.show(
                    it.supportFragmentManager,"create_room" )
            }
        }else{
            mainPagesVM.toTabAt(0)
        }
    }

    private fun refresh(){
        // Load-more is switched off and the page index is reset to 0 before the search, so a
        // refresh restarts paging instead of appending to the current list.
        myRoomListAdapter.loadMoreModule.isEnableLoadMore = false
        roomListVM.myRoomPageIndex.value = 0
        searchRoomList()
    }

    private fun searchRoomList(){
        if(isGM()){
            roomListVM.getGmRoomList(myRoomListAdapter)
        }else{
            roomListVM.getMyRoomListByUser(myRoomListAdapter)
        }
    }

    private fun enterRoom(roomInfo: RoomInfo){
        if(isGM()){
            gmEnterRoom(roomInfo)
        }else{
            userEnterRoom(roomInfo)
        }
    }
}
