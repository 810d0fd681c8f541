/*
 * Shows a receive dialog when a link-show message targets the current role, matching by rolId
 * against the role in GameInfoLocalStorage. showType 2 carries one item and also refreshes the
 * bag; showType 3 carries priced role entries and updates the role price.
 */
package com.aldetix.jingtu.thirdPart.im.handler.linkshow

import com.google.gson.reflect.TypeToken
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.chat.dialog.ReciveInfoDialog

import javax.inject.Inject

class IMLinkShowMessageHandler @Inject constructor(
    private val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val realMsg = message as IMLinkShowMessage
        // Only msgList[0] is read, so the list must hold at least one entry; showType values other
        // than 2 and 3 fall through with no effect.
        when (realMsg.msgList[0].msgInfo.showType) {
            2 -> {
                // Writing showObj back to JSON and parsing it again turns whatever object Gson
                // built for it into a typed ItemResp.
                val recivedItemResp: ItemResp= GsonUtil.getGson().fromJson(
                    GsonUtil.getGson().toJson(realMsg.msgList[0].msgInfo.showObj),
                    ItemResp::class.java
                )
                //如果id和GM收到的人的id一样
                if (recivedItemResp.rolId == local.roleGameInfoModel.roleInfoModel.rolId) {
                    chatVM.setReciveDilog(
                        ReciveInfoDialog.getInstance(1, realMsg.nickName, 0, itemInfo2ModelMapper.map(recivedItemResp)))
                    chatVM.toRefreshBagItems()
                }
            }
            3 -> {
                // The anonymous TypeToken subclass keeps the generic List<RoleInfoResp> type,
                // which a plain class literal would lose to erasure.
                val recivedItemResps: List<RoleInfoResp> = GsonUtil.getGson().fromJson(
                    GsonUtil.getGson().toJson(realMsg.msgList[0].msgInfo.showObj),
                    object : TypeToken<List<RoleInfoResp>>() {}.type
                )
                // The loop does not stop at a match, so if several entries carry the current
                // rolId, each sets the dialog and price and the last one wins.
                for (recivedResp in recivedItemResps) {
                    if (recivedResp.rolId == local.roleGameInfoModel.roleInfoModel.rolId) {
                        chatVM.setReciveDilog(
                            ReciveInfoDialog.getInstance(0, realMsg.nickName, recivedResp.rolPrice, ItemModel()))
                        chatVM.setRolePrice(recivedResp.rolPrice) //更新角色价格
                    }
                }
            }
        }
    }
}
