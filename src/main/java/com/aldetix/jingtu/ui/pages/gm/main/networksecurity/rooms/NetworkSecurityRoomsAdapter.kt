/*
 * Fills each room row from a RoomInfoResp with the room name, host, online count, script, number,
 * server label and four status icons. BaseQuickAdapter calls convert once per bound row, and the
 * three private helpers build the prefixed text strings. LoadMoreModule gives the list paged
 * loading, and the init block registers the views whose clicks go to the adapter's child-click
 * listener.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.ItemNetworkSecurityRoomBinding

class NetworkSecurityRoomsAdapter(list: MutableList<RoomInfoResp>) :
    BaseQuickAdapter<RoomInfoResp, BaseViewHolder>(R.layout.item_network_security_room, list),
    LoadMoreModule {

    init {
        // Registering these ids makes taps on the whole row and on the mode icon reach the
        // child-click listener, which can tell them apart by view id.
        addChildClickViewIds(
            R.id.layout_item_network_security_room,
            R.id.iv_mod
        )
    }

    override fun convert(holder: BaseViewHolder, item: RoomInfoResp) {
        // Binding is rebuilt from the holder's existing itemView on every convert call, so no
        // binding is cached in the holder.
        val b = ItemNetworkSecurityRoomBinding.bind(holder.itemView)

        b.tvRoomName.text = item.romName
        b.tvRoomHostPerson.text = getRoomHostPersonName(item)
        b.tvRoomPlayerNum.text = getRolesAndGamers(item)
        b.tvRoomCurrentScript.text = getCurrentScript(item)
        // For example, romId 1024 shows as "No.1024".
        b.tvRoomNumber.text = "No.${item.romId}"
        b.ivNeedPassword.visibility = if (item.isPassword == 0) View.VISIBLE else View.GONE

        if (item.isMute == "0") {
            b.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_text)
        } else {
            b.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_voice)
        }

        // The mode looked up from modFlag supplies the drawable for the mode icon.
        val mod = GameInfoData.getMod(item.modFlag)
        b.ivMod.setImageResource(mod.modIcon)

        // Any romStt other than 1, 2 or 3 sets no image, so the light keeps whatever a recycled
        // row last showed.
        when (item.romStt) {
            1 -> b.ivStateLight.setImageResource(R.drawable.icon_room_state_green)
            2 -> b.ivStateLight.setImageResource(R.drawable.icon_room_state_yellow)
            3 -> b.ivStateLight.setImageResource(R.drawable.icon_room_state_red)
        }

        // Only serverType "P" gives the first label; null or any other value gives the second.
        b.tvServer.text = if (item.serverType == "P") "自由服" else "官方服"

    }

    private fun getRoomHostPersonName(roomResp: RoomInfoResp?): String {
        return if (roomResp != null) {
            "主持人 ${roomResp.gmNickName}"
        } else {
            "主持人 "
        }
    }

    /**
     * For example, romOnline 5 gives "5人".
     */
    private fun getRolesAndGamers(roomResp: RoomInfoResp?): String {
        return if (roomResp == null) {
            "0人"
        } else {
            "${roomResp.romOnline}人"
        }
    }

    private fun getCurrentScript(roomResp: RoomInfoResp?): String {
        return if (roomResp == null) {
            return "当前剧本 "
        } else {
            "剧本 ${roomResp.styName}"
        }
    }

}
