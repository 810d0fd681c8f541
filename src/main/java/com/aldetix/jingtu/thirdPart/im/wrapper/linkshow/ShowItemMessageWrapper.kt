/*
 * Builds a linkShow chat message that shows one item. A labeled text card of the item's fields and
 * the item re-encoded in ItemResp form both go inside a single link entry. SpUtil's GM-mode and
 * official-server flags decide which card lines appear and where the GM nickname comes from.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.linkshow

import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

class ShowItemMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper,
    private val local: GameInfoLocalStorage
) {
    fun getWrappedMessage(item: ItemModel): UnifiedMessage {
        // In GM mode the count is left out of both the chat text and the card.
        val content = if (SpUtil.isGmMode) {
            "展示物品【${item.name}】"
        } else {
            "展示物品【${item.name} x ${item.count}】"
        }
        val linkShowBusData = arrayListOf<IMLinkShowMessage.Href>()
        val buffer = StringBuffer()
        // GM模式或物品没有GM昵称时，用房间的GM昵称
        val gmNickName = if (SpUtil.isGmMode) {
            local.gameInfoModel.roomInfoModel.gmNickName
        } else {
            // Falls back to the room's GM nickname when the item's own is blank. The card's GM
            // line is skipped if the chosen name is null or blank.
            item.gmNickName.ifBlank {
                local.gameInfoModel.roomInfoModel.gmNickName
            }
        }
        if (!gmNickName.isNullOrBlank()) {
            buffer.append("【GM】"+gmNickName+"\n")
        }
        buffer.append("【名称】"+item.name+"\n")
        if (!SpUtil.isGmMode) {
            buffer.append("【数量】"+item.count+"\n")
        }
        buffer.append("【种类】"+item.type+"\n")
        buffer.append("【品质】"+item.rarity+"\n")
        buffer.append("【重量】"+item.weight+"\n")
        // 仅官方服显示效果
        if (SpUtil.isOfficialServer) {
            // Strips any label already in the text so the line never reads 【效果】【效果】. The story
            // line below is handled the same way.
            buffer.append("【效果】"+item.explain.replace("【效果】","")+"\n")
        }
        buffer.append("【故事】"+item.desc.replace("【故事】",""))
        // Serializing an ItemResp and parsing it back as Any turns it into Gson's generic maps and
        // lists. An empty desc is sent as 无故事, and fields not taken from the item are filled with
        // empty strings or zero.
        linkShowBusData.add(IMLinkShowMessage.Href(item.name, IMLinkShowMessage.Href.HrefInfo(1,"",
            GsonUtil.gson.fromJson(GsonUtil.gson.toJson(item.run{ItemResp("",name,if (desc.isEmpty()) "无故事" else desc,explain,price,typeId,weight,count,rarityId,methodId,
                durableValue,durableMax,"",rolItmId,itmId,"","","",itmBelong,"","","",this.gmNickName,"","","",0,"",0,"",
                itmDurTemp,modFlag,styName,0,"",isMagic,0,nameOfficial,descOfficial,"","",0,0,csiId,csiName,"",0,0,0,gubId,dbiId,itmUrl)
        }), Any::class.java))))
        return commonWrapper.getCommonUnifiedMessage().apply {
            funType = "linkShow"
            busType = 100
            msgJson = GsonUtil.gson.toJson(linkShowBusData)
            this.content = content
        }
    }
}
