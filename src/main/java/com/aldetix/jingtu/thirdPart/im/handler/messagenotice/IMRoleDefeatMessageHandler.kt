/*
 * Handles a defeat notice. Only when the notice's usrId equals SpUtil.id does it change local
 * storage. It first copies the current level and money onto the message. It then applies the
 * notice's level and money, unmarks every official skill and sets HP and MP from the notice.
 * Finally it zeroes the other attributes and proficiency levels, empties the skills and both bag
 * lists, and calls onDefeated. The role card is refreshed for every defeat notice, whoever was
 * defeated.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

class IMRoleDefeatMessageHandler @Inject constructor(
    private val local: GameInfoLocalStorage
):IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val msg = message as IMRoleDefeatMessage
        //只有自己的角色被放倒时才更新本地数据
        if (msg.usrId == SpUtil.id){
            //保存老等级，老价格信息
            msg.oldRolLevel = local.roleGameInfoModel.roleAbilityModel.levelModel.level
            // The old values must be read before the writes below replace them, so onDefeated
            // receives both the old and the new level and money.
            msg.oldRolPrice = local.roleItemsModel.myMoneyAmount

            //更新身份证，能力卡的等级
            local.roleGameInfoModel.roleInfoModel.rolLevel = msg.rolLevel
            local.roleGameInfoModel.roleAbilityModel.levelModel.level = msg.rolLevel

            //更新钱包
            local.roleItemsModel.myMoneyAmount = msg.rolPrice

            //更新技能是否学习信息，全部置为false
            local.gameInfoModel.officialSkills.forEach {
                it.isLearned = false
            }

            //更新属性血量和蓝量信息
            local.roleGameInfoModel.roleAbilityModel.attrModel.nowHp = msg.attributeList.filter { it.atrType == "01" }[0].atrValueBase
            local.roleGameInfoModel.roleAbilityModel.attrModel.maxHp = msg.attributeList.filter { it.atrType == "01" }[0].atrValueMax
            local.roleGameInfoModel.roleAbilityModel.attrModel.nowMp = msg.attributeList.filter { it.atrType == "01" }[1].atrValueBase
            local.roleGameInfoModel.roleAbilityModel.attrModel.maxMp = msg.attributeList.filter { it.atrType == "01" }[1].atrValueMax

            //更新属性信息
            local.roleGameInfoModel.roleAbilityModel.attrModel.attrs.forEach {
                it.nowValue = 0
                it.maxValue = 0
            }

            //更新熟练等级信息
            local.roleGameInfoModel.roleAbilityModel.pfcs.forEach {
                it.level = 0
            }

            //清空已有技能
            local.roleGameInfoModel.roleAbilityModel.skills.clear()

            //清空已有未检查物品
            local.roleItemsModel.uncheckedBagItems.clear()

            //清空已有物品
            local.roleItemsModel.bagItems.clear()

            //通知倒地
            chatVM.onDefeated(msg)
        }

        //刷新角色卡
        chatVM.toRefreshRoleCard()
    }
}
