/*
 * Turns one role attribute from the backend response into the attribute model the role card shows.
 * Fields are copied one to one: atrName becomes name, atrValueBase the current value and
 * atrValueMax the maximum.
 */
package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

import javax.inject.Inject

/**
 * 后端返回的角色属性实体转换为角色属性ui展示的model的映射器.
 */
class AttrResp2AttrModelMapper @Inject constructor()
    : Mapper<RoleInfoResp.AttrResp, AttrModel> {

    override fun map(input: RoleInfoResp.AttrResp): AttrModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: RoleInfoResp.AttrResp): AttrModel {
        return AttrModel(
            rolAtrId = resp.rolAtrId
            , atrId = resp.atrId
            , name = resp.atrName
            , nowValue = resp.atrValueBase
            , maxValue = resp.atrValueMax
        )
    }
}
