/*
 * Shows the in-game room menu as a four-column grid of four entries that run invite,
 * modifyRoomInfo, leaveTemp and closeRoom. initView runs the base setup before initRv, which reads
 * binding and roomInfoResp and assigns houseSettingAdapter, the adapter the click listener reads
 * from. Tapping a cell runs the function stored in that cell's item.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint(BaseGameSettingMenuDialog::class)
class GmOldGameSettingMenuDialog : Hilt_GmOldGameSettingMenuDialog() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRv()
    }

    /**
     * List order is grid order. The second title must match the adapter's comparison text exactly,
     * or the room id is not shown.
     */
    override fun getSettingItems(): MutableList<GameSettingItem> {
        val list = mutableListOf<GameSettingItem>()
        list.add(GameSettingItem("邀请玩家", R.drawable.icon_room_setting_invite, invite))
        list.add(GameSettingItem("房间设置", R.drawable.icon_room_setting_setting, modifyRoomInfo))
        list.add(GameSettingItem("暂离房间", R.drawable.icon_room_setting_leave_temp, leaveTemp))
        list.add(GameSettingItem("解散房间", R.drawable.icon_room_setting_close_room, closeRoom))
        return list
    }

    private fun initRv() {
        // The feedback layout shows only on the official server with GM mode off.
        val isVailid =
            SpUtil.isOfficialServer() && !SpUtil.isGmMode()
        binding.layoutFeedback.isVisible = isVailid
        // The room id is passed in so the adapter can label the room settings cell.
        houseSettingAdapter = GameSettingMenuAdapter(roomInfoResp.romId)

        val rvHouseSetting = binding.rvHouseSetting
        // The span count of 4 matches the column count given to GridLayoutDecoration.
        rvHouseSetting.layoutManager = GridLayoutManager(rvHouseSetting.context, 4)
        rvHouseSetting.addItemDecoration(
            GridLayoutDecoration(
                4,
                AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 33f),
                AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 0f)
            )
        )
        rvHouseSetting.adapter = houseSettingAdapter

        houseSettingAdapter.setList(getSettingItems())
        houseSettingAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the same list passed to setList, so the tapped cell's own
                // function runs.
                houseSettingAdapter.getItem(position).function.invoke()
            }
        })
    }

    /**
     * leaveGame is passed as the callback to vm.pauseRoomState instead of being called directly.
     */
    override fun leaveFun() {
        vm.pauseRoomState { leaveGame() }
    }
}
