/*
 * Binds each room record to a list row showing its name, host, online count, script and room
 * number, plus flags for the room, password, chat mode and custom server. Tapping the
 * custom-server flag copies the room's server fields into a CustomServerResp and shows a notice
 * dialog through the FragmentManager passed in. Taps on the row and the mod icon are registered as
 * child clicks, so the screen that owns the adapter handles them. Paging support comes from
 * LoadMoreModule.
 */
package com.aldetix.jingtu.ui.pages.both.main.rooms

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.databinding.ItemMyRoomBinding
import com.aldetix.jingtu.ui.pages.both.customserver.CustomServerInfoNoticeDialog
import com.aldetix.jingtu.utils.SpUtil

class MyRoomsAdapter(list: MutableList<RoomInfoResp>, val fragmentManager: FragmentManager) :
    BaseQuickAdapter<RoomInfoResp, BaseViewHolder>(R.layout.item_my_room, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RoomInfoResp) {
        val bind = ItemMyRoomBinding.bind(holder.itemView)
        // The room flag needs both romFlag equal to 1 and a non-official server from SpUtil.
        // Either condition failing hides it.
        bind.layoutRoomFlag.visibility =
            if (item.romFlag == 1 && !SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
        bind.layoutCustomFlag.visibility =
            if (item.csiId != "0") View.VISIBLE else View.GONE
        bind.tvRoomName.text = item.romName
        bind.tvRoomHostPerson.text = getRoomHostPersonName(item)
        bind.tvRoomPlayerNum.text = getRolesAndGamers(item)
        bind.tvRoomCurrentScript.text = getCurrentScript(item)
        bind.tvRoomNumber.text = "No." + item.romId
        bind.ivNeedPassword.visibility =
            if (item.isPassword != 0) View.GONE else View.VISIBLE
        // The listener is set again on every bind, so a recycled row always opens the dialog for
        // the room it shows now.
        bind.layoutCustomFlag.setOnClickListener {
            val customServerInfoNoticeDialog =
                CustomServerInfoNoticeDialog.getInstance(
                    CustomServerResp(
                        csiId = item.csiId,
                        csiName = item.csiName,
                        gmNickName = item.csiGmName,
                        usrNickName = item.csiUsrName
                    )
                )
            customServerInfoNoticeDialog.show(fragmentManager)
        }
        // Only the exact string "0" selects the text icon. Any other value, null included, shows
        // the voice icon.
        if (item.isMute == "0") {
            bind.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_text)
        } else {
            bind.ivChatVoice.setImageResource(R.drawable.icon_chat_mode_voice)
        }
        val mod = GameInfoData.getMod(item.modFlag)
        bind.ivMod.expandTouchRange()
        bind.ivMod.setImageResource(mod.modIcon)
    }

    init {
        // These ids must exist in item_my_room for the owner's child-click listener to receive the
        // taps.
        addChildClickViewIds(R.id.layout_item_my_room, R.id.iv_mod)
    }

    /**
     * Prefixes the host label to gmNickName. A null record yields the label alone.
     */
    private fun getRoomHostPersonName(resp: RoomInfoResp?): String {
        return if (resp != null) {
            "主持人 " + resp.gmNickName
        } else "主持人 "
    }

    private fun getRolesAndGamers(resp: RoomInfoResp?): String {
        return if (resp != null) {
            "${resp.romOnline}人"
        } else {
            "0人"
        }
    }

    private fun getCurrentScript(resp: RoomInfoResp?): String {
        return if (resp != null) {
            "剧本 " + resp.styName
        } else "当前剧本 "
    }


}
