/*
 * Keeps the locally stored role's attributes in step with attribute changes the GM pushes in an IM
 * message. roleGameInfoModel exposes the model held by GameInfoLocalStorage. onAttrsUpdatedByGm
 * writes each received attribute into that same stored model, so later readers of local storage
 * see the new values.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.us.rolecard.AttrResp2AttrModelMapper
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleAttrUpdatedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.replace
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val attrMapper: AttrResp2AttrModelMapper,
) : BaseRepo() {

    val roleGameInfoModel: RoleGameInfoModel
        get() = local.roleGameInfoModel

    /**
     * 收到属性变更的广播
     */
    fun onAttrsUpdatedByGm(msg: IMRoleAttrUpdatedMessage) {
        msg.attrList.forEach { respAttr ->
            val attrModel = local.roleGameInfoModel.roleAbilityModel.attrModel
            // Each local attribute whose atrId matches is swapped for the mapped incoming one; an
            // incoming id with no local match leaves the list unchanged.
            attrModel.attrs.forEach { localAttr ->
                if (respAttr.atrId == localAttr.atrId) {
                    attrModel.attrs
                        .replace(localAttr, attrMapper.map(respAttr))
                }
            }


            //同步更新体力精神潜力
            if (respAttr.atrName == "体力") {
                // Names are matched exactly: 体力 and 精神 also set current and maximum from
                // atrValueBase and atrValueMax, while 潜力 stores a freshly mapped model.
                attrModel.nowHp = respAttr.atrValueBase
                attrModel.maxHp = respAttr.atrValueMax
            }
            if (respAttr.atrName == "精神") {
                attrModel.nowMp = respAttr.atrValueBase
                attrModel.maxMp = respAttr.atrValueMax
            }
            if (respAttr.atrName == "潜力") {
                attrModel.ptModel = attrMapper.map(respAttr)
            }
        }
    }
}
