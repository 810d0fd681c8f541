/*
 * Binds RoomInfo entries into item_room rows for a room list, and mixes in BaseQuickAdapter's
 * load-more module. The constructor copies the given list into a new mutable list, so later
 * changes to the caller's list do not reach the adapter. The row texts are built by private
 * helpers that put a Chinese label in front of each field.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.RoomInfo

class MyRoomListAdapter(list:List<RoomInfo>):BaseQuickAdapter<RoomInfo, BaseViewHolder>(R.layout.item_room,list.toMutableList()), LoadMoreModule {
    /**
     * The item is non-null here, so the helpers' null branches are not taken from this call.
     */
    override fun convert(helper: BaseViewHolder, item: RoomInfo) {
        item.run {
            helper.setText(R.id.text_room_name, this.romName)
            helper.setText(R.id.text_host_name, getRoomHostPersonName(this))
            helper.setText(R.id.text_current_roll_number_person_number, getRolesAndGamers(this))
            helper.setText(R.id.text_current_scripts, getCurrentScript(this))
            helper.setText(R.id.text_room_id, "No.${this.romId}")
            helper.setText(R.id.text_mod_name, "世界设定:${this.modName}")
        }
    }

    private fun getRoomHostPersonName(room: RoomInfo?): String {
        return if (room == null) "主持人 " else "主持人 " + room.gmNickName
    }

    /**
     * Returns "规则: " plus the rule name, or a label with blank padding when room is null.
     */
    private fun getRuleNmae(room: RoomInfo?): String {
        return if (room == null) "规则名称:   " else "规则: " + room?.rulName
    }

    private fun getRolesAndGamers(room: RoomInfo?): String {
        // For example, romOnline 3 gives "3人", and a null room gives "0人".
        return if (room == null) "0人" else "${room?.romOnline}人"
    }

    private fun getGameLengthAndOnlineGamers(room: RoomInfo?): String {
        // Joins the game time and the online count after their labels, for example "游戏时长: 2  在线玩家:
        // 5".
        return if (room == null) "游戏时长:   在线玩家: " else "游戏时长: " + room?.gmTime + "  在线玩家: " + room?.romOnline
    }

    private fun getCurrentScript(room: RoomInfo?): String {
        return if (room == null) "当前剧本 " else "剧本 " + room?.styName
    }

}
